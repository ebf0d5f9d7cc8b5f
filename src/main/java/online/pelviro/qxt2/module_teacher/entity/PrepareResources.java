/*
 * Describes one lesson-level teaching resource file. It holds the same kinds of fields as the
 * product resource record, plus a lesson ID and a file type string. Values are stored and returned
 * as set, without checks.
 */
package online.pelviro.qxt2.module_teacher.entity;

public class PrepareResources {
    private String CreateDept;//创建人所属部门
    private String CreateTime;//创建时间
    private String CreateUser;//创建人
    private String FileID;//教学资源文件ID
    /**
     * The file type is free text with no mapping here, so any branching on it happens in the
     * caller and must match the source's values.
     */
    private String FileType;//资源文件类型
    private String FileUrl;//文件URL
    private String ID;//主键id
    /**
     * IsDeleted and Status are primitive int flags, so a missing value reads as 0 rather than
     * null.
     */
    private int IsDeleted;//是否删除
    /**
     * LessonID and ProductID are independent fields; nothing here checks that the lesson belongs
     * to the product.
     */
    private String LessonID;//课程ID
    private String ProductID;//产品ID
    private int Status;//状态
    /**
     * The create and update times and users are strings with no parsing.
     */
    private String UpdateTime;//修改时间
    private String UpdateUser;//修改人

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getFileID() {
        return FileID;
    }

    public String getFileType() {
        return FileType;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getID() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getProductID() {
        return ProductID;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setFileID(String fileID) {
        FileID = fileID;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    /**
     * Uses this. because the parameter name matches the field exactly.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
