/*
 * Holds the data of one course product and the class offering behind it: descriptive text, image
 * and document links, prices, enrollment dates, capacity, and nested lists of weekly session
 * times, grade and class links, teachers, grades and study plans. Two nested static classes model
 * one weekly session slot and one grade and class assignment. No method derives one field from
 * another, so paired fields such as a type's code and text, or a time's string and integer forms,
 * stay in step only if callers set both. The Date fields carry fastjson format annotations, so
 * they are written and read as "yyyy-MM-dd HH:mm:ss" text.
 */
package online.pelviro.qxt2.view_product.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.OpenClassTeachers;

//      课程 及 详情的Bean
public class ProductDetailsItem {
    private String CoverImage;  //课程详情 封面
    /**
     * Kept apart from CoverImage, so setting one leaves the other unchanged.
     */
    private String CoverImageUrl;  //封面地址
    private String Introduction;  //课程介绍
    /**
     * The accessors are named isLessons and setLessons, so under JavaBeans naming the property is
     * "lessons", not "isLessons".
     */
    private boolean IsLessons;  //是否是 串课
    private String ServiceGuarantee;  //无忧承诺
    private String TeachingPlanUrl;   //教游计划
    private String SyllabusUrl;  //教学大纲
    private String TravelPlan; //行程安排
    /**
     * Like every List field in this class, this starts as null because nothing initialises it, so
     * callers must check for null before iterating.
     */
    private List<String> TravelPlanUrls; //行程安排图片
    private String TeachingMaterialsExplain;  //教材说明
    private String ResultDescription;  //搜索结果中的说明
    private String TeachingMaterialsType;   //教材类型
    /**
     * As a primitive float it reads 0.0 when never set, so an unset price cannot be told apart
     * from a price of zero.
     */
    private float MaterialPrice;   //教材费用
    private String ProductTypeText;   //种类文本
    /**
     * Holds the code form, while ProductTypeText holds the display form; neither setter updates
     * the other.
     */
    private String ProductType;    //种类  代码比如 1,2,3
    /**
     * The list and ProductCourseTypeTexts are stored separately, so changing the list does not
     * rebuild the text.
     */
    private List<CourseType> ProductCourseTypes;  //课程种类
    private String ProductCourseTypeTexts;   //课程种类文本
    /**
     * Same type as ProductCourseTypes but an independent list with its own text field,
     * ProCourseTypeTexts.
     */
    private List<CourseType> ProCourseTypes;  //项目种类
    private String ProCourseTypeTexts; //项目种类文本
    private float ProductPrice;    //报价
    private String ProductObjectives;  //适合对象
    private String ProductName;    //标题
    private List<String> OrderCoverImageUrls;   //轮播图
    private List<String> PropagandaImageUrls;  //宣传单
    private String ProductID;    //产品ID
    /**
     * Written through setBtnClick and read back through isBtnClick.
     */
    private boolean BtnClick;

    /**
     * fastjson uses this pattern both when writing and when parsing, so a time of half past two in
     * the afternoon appears as 14:30:00 after the date part.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date EnrollBeginDate ;   //报名开始时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date EnrollEndDate;   //报名结束时间
    private int FrequencyOfClasses;   //开课次数
    private String ActiveClassName;   //活动名称
    private int ApplyCount;   //订单总数

    /**
     * Stored as an int, not a boolean, so any value a caller passes in is kept exactly as given.
     */
    private int IsSubsidy; //是否包涵补助
    /**
     * Can be set through either the float or the int overload of setReduce.
     */
    private float Reduce; //减免金额

    private String SchoolID;
    private String CompanyName;  //公司名字

    private String ClassroomID;
    private String ClassroomName;

    /**
     * Reads 0 until set, and nothing here compares it with ApplyCount.
     */
    private int ClassPeopleMaximum;  //人数上限
    private int CourseCount; //课程数量
    /**
     * A String, unlike the enrollment dates, so no JSONField pattern applies and the text is kept
     * exactly as received.
     */
    private String OpenClassBeginDate; //课程开始时间
    private String OpenClassEndDate;    //课程结束时间

    /**
     * One weekly session slot of an open class, holding audit fields, the weekday and start and
     * end times; instances sort by weekday through compareTo.
     */
    public static class OpenClassCourseTimeBean implements Comparable<OpenClassCourseTimeBean> {
        // 创建部分
        private String CreateDept; //创建部门
        private String CreateUser; //创建人
        /**
         * Uses the same fastjson date pattern as the outer class's date fields.
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date CreateTime; //创建时间

        // 更新部分
        private String UpdateUser; //更新人
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date UpdateTime;   //更新时间

        private int IsDeleted;  //删除标记
        private String Id;  //ID

        // 班级部分
        private String OpenClassID;  //班级ID
        /**
         * The only sort key used by compareTo.
         */
        private int Week;    //星期几
        /**
         * The string form is stored apart from BeginTime_Int, and neither setter updates the
         * other.
         */
        private String BeginTime;  //开始时间
        private String EndTime;  //结束时间
        /**
         * The integer form is set on its own through setBeginTime_Int and never derived from
         * BeginTime.
         */
        private int BeginTime_Int;  //开始时间 整数
        private int EndTime_Int;  //结束时间 整数
        private int Status; //状态

        // 按星期排序
        @Override
        public int compareTo(OpenClassCourseTimeBean o) {
            // Integer.compare returns a negative value when this week is lower. For example, a
            // slot with Week 1 against one with Week 3 gives a negative result, so Week 1 comes
            // first. Slots with the same Week compare as 0, so a stable sort such as List.sort
            // keeps their existing order, and a sorted set using this ordering keeps only one of
            // them.
            return Integer.compare(this.getWeek(), o.getWeek());
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public Date getCreateTime() {
            return CreateTime;
        }

        public String getUpdateUser() {
            return UpdateUser;
        }

        public Date getUpdateTime() {
            return UpdateTime;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public String getId() {
            return Id;
        }

        public String getOpenClassID() {
            return OpenClassID;
        }

        public int getWeek() {
            return Week;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getBeginTime_Int() {
            return BeginTime_Int;
        }

        public int getEndTime_Int() {
            return EndTime_Int;
        }

        public int getStatus() {
            return Status;
        }

        public void setCreateDept(String createDept) {
            CreateDept = createDept;
        }

        public void setCreateUser(String createUser) {
            CreateUser = createUser;
        }

        public void setCreateTime(Date createTime) {
            CreateTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            UpdateUser = updateUser;
        }

        public void setUpdateTime(Date updateTime) {
            UpdateTime = updateTime;
        }

        public void setIsDeleted(int isDeleted) {
            IsDeleted = isDeleted;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setOpenClassID(String openClassID) {
            OpenClassID = openClassID;
        }

        public void setWeek(int week) {
            Week = week;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setBeginTime_Int(int beginTime_Int) {
            BeginTime_Int = beginTime_Int;
        }

        public void setEndTime_Int(int endTime_Int) {
            EndTime_Int = endTime_Int;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }

    /**
     * OpenClassCourseTimes and OpenClass_Course_Time are two independent lists of the same element
     * type; setting one leaves the other untouched.
     */
    private List<OpenClassCourseTimeBean> OpenClassCourseTimes;  //班级课程  时间
    private List<OpenClassCourseTimeBean> OpenClass_Course_Time;  //班级课程  时间
    private List<StudyPlansEntity> StudyPlans;   //学习计划

    /**
     * Kept separate from OpenClass_GradeNames and from the Grades list, and no method builds one
     * from another.
     */
    private String OpenClassGradeNames;   //年级的Name 集合
    private String OpenClass_GradeNames;  //年级集合
    private List<CourseGrades> Grades;  //年级

    /**
     * The field shares its name with the imported OpenClassTeachers type. Java keeps type names
     * and variable names apart, so both uses compile.
     */
    private List<OpenClassTeachers> OpenClassTeachers;  //班级的老师

    private String OrderCoverImage;   //轮播图
    private String OrderCoverImageUrl;  //轮播图地址
    private String OpenClassExternalCode;  //班级外部编码

    //  年级部分
    public static class OpenClassGradeClasses {
        /**
         * Links an open class, by openClassId, to a grade and a class by their ids, carrying
         * gradeName and className alongside. Its fields use lower camel case, unlike the outer
         * class.
         */
        private String id;  //ID
        private String openClassId;  //开班ID
        private String gradeId;  //年级ID
        private String classId;  //班级ID
        private int status;  //状态
        private int startYear;  //开始年份
        private String createDept;  //创建部门
        private String createUser;  //创建人
        /**
         * Uses the same fastjson date pattern as the other date fields.
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date createTime;  //创建时间
        private String updateUser;  //更新人
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date updateTime;  //更新时间
        private int isDeleted;  //删除标记

        /**
         * The display names are stored with the ids rather than looked up, so they match gradeId
         * and classId only if the caller keeps them matched.
         */
        private String gradeName;  //年级名字
        private String className;  //班级名字

        public String getId() {
            return id;
        }

        public String getOpenClassId() {
            return openClassId;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getClassId() {
            return classId;
        }

        public int getStatus() {
            return status;
        }

        public int getStartYear() {
            return startYear;
        }

        public String getCreateDept() {
            return createDept;
        }

        public String getCreateUser() {
            return createUser;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public Date getUpdateTime() {
            return updateTime;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getClassName() {
            return className;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpenClassId(String openClassId) {
            this.openClassId = openClassId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStartYear(int startYear) {
            this.startYear = startYear;
        }

        public void setCreateDept(String createDept) {
            this.createDept = createDept;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUpdateTime(Date updateTime) {
            this.updateTime = updateTime;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }

    /**
     * The field has the same name as the nested class. A type context resolves to the class and an
     * expression resolves to this list.
     */
    private List<OpenClassGradeClasses> OpenClassGradeClasses;  //年级班级

    private String OtherDocumentsUrl;   //其他文档

    public boolean getBtnClick() {
        return true;
    }

    /**
     * Returns the flag last stored by setBtnClick, which defaults to false.
     */
    public boolean isBtnClick() {
        return BtnClick;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public boolean isLessons() {
        return IsLessons;
    }

    public String getServiceGuarantee() {
        return ServiceGuarantee;
    }

    public String getTeachingPlanUrl() {
        return TeachingPlanUrl;
    }

    public String getSyllabusUrl() {
        return SyllabusUrl;
    }

    public String getTravelPlan() {
        return TravelPlan;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<String> getTravelPlanUrls() {
        return TravelPlanUrls;
    }

    public String getTeachingMaterialsExplain() {
        return TeachingMaterialsExplain;
    }

    public String getResultDescription() {
        return ResultDescription;
    }

    public String getTeachingMaterialsType() {
        return TeachingMaterialsType;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getProductType() {
        return ProductType;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public String getProductCourseTypeTexts() {
        return ProductCourseTypeTexts;
    }

    public List<CourseType> getProCourseTypes() {
        return ProCourseTypes;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public String getProductObjectives() {
        return ProductObjectives;
    }

    public String getProductName() {
        return ProductName;
    }

    public List<String> getOrderCoverImageUrls() {
        return OrderCoverImageUrls;
    }

    public List<String> getPropagandaImageUrls() {
        return PropagandaImageUrls;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getClassroomID() {
        return ClassroomID;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public List<OpenClassCourseTimeBean> getOpenClassCourseTimes() {
        return OpenClassCourseTimes;
    }

    /**
     * Returns only this list; entries set through setOpenClassCourseTimes do not appear here.
     */
    public List<OpenClassCourseTimeBean> getOpenClass_Course_Time() {
        return OpenClass_Course_Time;
    }

    public List<StudyPlansEntity> getStudyPlans() {
        return StudyPlans;
    }

    public int getApplyCount() {
        return ApplyCount;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public float getReduce() {
        return Reduce;
    }

    public Date getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public Date getEnrollEndDate() {
        return EnrollEndDate;
    }

    public int getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getOpenClassGradeNames() {
        return OpenClassGradeNames;
    }

    public String getOpenClass_GradeNames() {
        return OpenClass_GradeNames;
    }

    public List<CourseGrades> getGrades() {
        return Grades;
    }

    public List<OpenClassTeachers> getOpenClassTeachers() {
        return OpenClassTeachers;
    }

    public List<OpenClassGradeClasses> getOpenClassGradeClasses() {
        return OpenClassGradeClasses;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public String getOtherDocumentsUrl() {
        return OtherDocumentsUrl;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public void setReduce(float reduce) {
        Reduce = reduce;
    }

    /**
     * Java widens the int argument to float, so 5 is stored as 5.0f, the same as calling the float
     * overload.
     */
    public void setReduce(int reduce) {
        Reduce = reduce;
    }

    /**
     * Sets IsLessons, which isLessons then returns.
     */
    public void setLessons(boolean lessons) {
        IsLessons = lessons;
    }

    public void setApplyCount(int applyCount) {
        ApplyCount = applyCount;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setServiceGuarantee(String serviceGuarantee) {
        ServiceGuarantee = serviceGuarantee;
    }

    public void setTeachingPlanUrl(String teachingPlanUrl) {
        TeachingPlanUrl = teachingPlanUrl;
    }

    public void setSyllabusUrl(String syllabusUrl) {
        SyllabusUrl = syllabusUrl;
    }

    public void setTravelPlan(String travelPlan) {
        TravelPlan = travelPlan;
    }

    public void setTravelPlanUrls(List<String> travelPlanUrls) {
        TravelPlanUrls = travelPlanUrls;
    }

    public void setTeachingMaterialsExplain(String teachingMaterialsExplain) {
        TeachingMaterialsExplain = teachingMaterialsExplain;
    }

    public void setResultDescription(String resultDescription) {
        ResultDescription = resultDescription;
    }

    public void setTeachingMaterialsType(String teachingMaterialsType) {
        TeachingMaterialsType = teachingMaterialsType;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public void setProductCourseTypeTexts(String productCourseTypeTexts) {
        ProductCourseTypeTexts = productCourseTypeTexts;
    }

    public void setProCourseTypes(List<CourseType> proCourseTypes) {
        ProCourseTypes = proCourseTypes;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductObjectives(String productObjectives) {
        ProductObjectives = productObjectives;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setOrderCoverImageUrls(List<String> orderCoverImageUrls) {
        OrderCoverImageUrls = orderCoverImageUrls;
    }

    public void setPropagandaImageUrls(List<String> propagandaImageUrls) {
        PropagandaImageUrls = propagandaImageUrls;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setClassroomID(String classroomID) {
        ClassroomID = classroomID;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    /**
     * Stores the caller's list reference as given, without sorting it. Callers that need weekday
     * order must sort it themselves, for example with Collections.sort, which uses the compareTo
     * of the nested class.
     */
    public void setOpenClassCourseTimes(List<OpenClassCourseTimeBean> openClassCourseTimes) {
        OpenClassCourseTimes = openClassCourseTimes;
    }

    public void setOpenClass_Course_Time(List<OpenClassCourseTimeBean> openClass_Course_Time) {
        OpenClass_Course_Time = openClass_Course_Time;
    }

    public void setStudyPlans(List<StudyPlansEntity> studyPlans) {
        StudyPlans = studyPlans;
    }

    public void setEnrollBeginDate(Date enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(Date enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setFrequencyOfClasses(int frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setOpenClassGradeClasses(List<OpenClassGradeClasses> openClassGradeClasses) {
        OpenClassGradeClasses = openClassGradeClasses;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public void setOpenClassGradeNames(String openClassGradeNames) {
        OpenClassGradeNames = openClassGradeNames;
    }

    public void setOpenClass_GradeNames(String openClass_GradeNames) {
        OpenClass_GradeNames = openClass_GradeNames;
    }

    public void setGrades(List<CourseGrades> grades) {
        Grades = grades;
    }

    public void setOpenClassTeachers(List<OpenClassTeachers> openClassTeachers) {
        OpenClassTeachers = openClassTeachers;
    }

    public void setOrderCoverImageUrl(String orderCoverImageUrl) {
        OrderCoverImageUrl = orderCoverImageUrl;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public void setOtherDocumentsUrl(String otherDocumentsUrl) {
        OtherDocumentsUrl = otherDocumentsUrl;
    }

    public void setBtnClick(boolean btnClick) {
        BtnClick = btnClick;
    }

    public String getOrderCoverImageUrl() {
        return OrderCoverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        OpenClassExternalCode = openClassExternalCode;
    }
}
