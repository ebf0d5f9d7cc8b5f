/*
 * Models one evaluation entry. It carries a recorded evaluation (dimension, category, content,
 * score, type, lesson, class, student and teacher ids, audit fields) and dictionary-style fields
 * (code, parentId, dictKey, dictValue, sort). It also keeps view state: whether the entry may be
 * changed, whether it is selected, whether its child list is shown, and a nested listEntry of the
 * same type. Entries can therefore form a tree. All state sits in plain fields behind getters and
 * setters, with no validation.
 */
package online.pelviro.qxt2.common_base.entity;

import java.util.List;

public class EvaluationEntryItemEntity {

    private String Id;
    private String ProductCategoriesId;
    private String ProductCategoriesName;
    private String EvaluateDimension;
    private String EvaluateDimensionName;
    private String EvaluateCategory;
    private String EvaluateContent;
    /**
     * An int score with no range check; 0 until set.
     */
    private int EvaluateScore;
    private String EvaluateType;
    private String EvaluateTypeName;
    /**
     * IsSummaryEvaluate, IsVisible, Status, IsDeleted and IsDisabled are int flags rather than
     * booleans, and each starts at 0.
     */
    private int IsSummaryEvaluate;
    private int IsVisible;
    private String LessonID;
    private String OpenClassID;
    private String StudentID;
    private String TeacherID;
    private String CreateUser;
    private String CreateDept;
    /**
     * CreateTime and UpdateTime stay raw strings; nothing here parses them.
     */
    private String CreateTime;
    private String UpdateUser;
    private String UpdateTime;
    private int Status;
    private int IsDeleted;
    private int IsDisabled;


    private String code;
    /**
     * Holds another entry's id as a string, which this class never resolves. Linking by parentId
     * and nesting through listEntry are separate and are not kept consistent here.
     */
    private String parentId;
    private String dictKey;
    private String dictValue;
    /**
     * Starts at 0; the class applies no ordering itself.
     */
    private int sort;
    /**
     * 是否可以修改
     */
    private boolean isCanModify = true;

    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * DisabledName is a text field stored independently of the int IsDisabled flag.
     */
    private String DisabledName;
    /**
     * Starts as false and is only stored; nothing here reads it to decide anything.
     */
    private boolean llShowList;
    private String entry;
    /**
     * null until setListEntry runs, so code that walks children must check for null.
     */
    private List<EvaluationEntryItemEntity> listEntry;

    public String getCode() {
        return code;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getDictKey() {
        return dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getDisabledName() {
        return DisabledName;
    }

    public String getEntry() {
        return entry;
    }

    public String getEvaluateCategory() {
        return EvaluateCategory;
    }

    public String getEvaluateContent() {
        return EvaluateContent;
    }

    public String getEvaluateDimension() {
        return EvaluateDimension;
    }

    public String getEvaluateDimensionName() {
        return EvaluateDimensionName;
    }

    public int getEvaluateScore() {
        return EvaluateScore;
    }

    public String getEvaluateType() {
        return EvaluateType;
    }

    public String getEvaluateTypeName() {
        return EvaluateTypeName;
    }

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsDisabled() {
        return IsDisabled;
    }

    public int getIsSummaryEvaluate() {
        return IsSummaryEvaluate;
    }

    public int getIsVisible() {
        return IsVisible;
    }

    public String getLessonID() {
        return LessonID;
    }

    public List<EvaluationEntryItemEntity> getListEntry() {
        return listEntry;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProductCategoriesId() {
        return ProductCategoriesId;
    }

    public String getProductCategoriesName() {
        return ProductCategoriesName;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * True for a new instance because the field is initialised to true; only setCanModify(false)
     * turns it off.
     */
    public boolean isCanModify() {
        return isCanModify;
    }

    public boolean isLlShowList() {
        return llShowList;
    }

    /**
     * False for a new instance, since the field has no initialiser.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter drops the "is" prefix, so isCanModify() and setCanModify form one boolean
     * property pair.
     */
    public void setCanModify(boolean canModify) {
        isCanModify = canModify;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setDisabledName(String DisabledName) {
        this.DisabledName = DisabledName;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public void setEvaluateCategory(String EvaluateCategory) {
        this.EvaluateCategory = EvaluateCategory;
    }

    public void setEvaluateContent(String EvaluateContent) {
        this.EvaluateContent = EvaluateContent;
    }

    public void setEvaluateDimension(String EvaluateDimension) {
        this.EvaluateDimension = EvaluateDimension;
    }

    public void setEvaluateDimensionName(String EvaluateDimensionName) {
        this.EvaluateDimensionName = EvaluateDimensionName;
    }

    public void setEvaluateScore(int EvaluateScore) {
        this.EvaluateScore = EvaluateScore;
    }

    public void setEvaluateType(String EvaluateType) {
        this.EvaluateType = EvaluateType;
    }

    public void setEvaluateTypeName(String EvaluateTypeName) {
        this.EvaluateTypeName = EvaluateTypeName;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setIsDisabled(int IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setIsSummaryEvaluate(int IsSummaryEvaluate) {
        this.IsSummaryEvaluate = IsSummaryEvaluate;
    }

    public void setIsVisible(int IsVisible) {
        this.IsVisible = IsVisible;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through this
     * entry.
     */
    public void setListEntry(List<EvaluationEntryItemEntity> listEntry) {
        this.listEntry = listEntry;
    }

    public void setLlShowList(boolean llShowList) {
        this.llShowList = llShowList;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductCategoriesId(String ProductCategoriesId) {
        this.ProductCategoriesId = ProductCategoriesId;
    }

    public void setProductCategoriesName(String ProductCategoriesName) {
        this.ProductCategoriesName = ProductCategoriesName;
    }

    /**
     * Pairs with isSelect() as a boolean property, in the same way as setCanModify.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }
}
