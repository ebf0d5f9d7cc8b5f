/*
 * A data holder for one product's details, with nested types for weekly course times and
 * grade-class links, and no logic beyond storing and returning values. Fastjson's JSONField
 * annotations set the text pattern used when its Date fields are converted to and from JSON. Each
 * accessor reads or writes one field directly, with two exceptions: getBtnClick, which ignores its
 * field, and the course-time type's compareTo, which orders entries by week. No setter checks its
 * input, and no call order is needed.
 */
package online.pelviro.qxt2.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.OpenClassTeachers;
import online.pelviro.qxt2.common_base.entity.OpenPeriodPaymentsEntity;

/**
 * Lists are stored by reference: each setter keeps the caller's list as given, and each getter
 * hands that same list back. Later changes made through either side are therefore seen by every
 * holder of the object.
 */
public class ProductDetailsItem {
    private String ActiveClassName;
    /**
     * No code here links ApplyCount to ClassPeopleMaximum. A count above the maximum is stored
     * without complaint.
     */
    private int ApplyCount;
    /**
     * Read through isBtnClick. getBtnClick never reads this field.
     */
    private boolean BtnClick;
    private int ClassPeopleMaximum;
    private String ClassroomID;
    private String ClassroomName;
    private String CompanyName;
    /**
     * The amounts and prices are float, which holds about seven significant digits. A value such
     * as 0.1f is stored only approximately, and no rounding or arithmetic happens in this class.
     */
    private float CourseAmount;
    private int CourseCount;
    private String CoverImage;
    private String CoverImageUrl;
    /**
     * Fastjson uses this pattern, year-month-day then 24-hour hour:minute:second, to turn JSON
     * text into a Date and back. Text in any other layout does not match the pattern.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date EnrollBeginDate;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date EnrollEndDate;
    private int FrequencyOfClasses;
    private String Introduction;
    /**
     * IsSubsidy is an int while IsLessons is a boolean. Its accepted values are not defined in
     * this class.
     */
    private int IsSubsidy;
    /**
     * Its accessors are isLessons and setLessons. Under JavaBeans naming, the bean property is
     * therefore lessons, not isLessons.
     */
    private boolean IsLessons;
    private float MaterialPrice;
    /**
     * Kept as raw Strings, unlike the enrollment dates, so no date pattern is applied or checked.
     */
    private String OpenClassBeginDate;
    /**
     * This list and OpenClass_Course_Time share an element type but are separate fields. Setting
     * one leaves the other unchanged.
     */
    private List<OpenClassCourseTimeBean> OpenClassCourseTimes;
    private String OpenClassEndDate;
    private String OpenClassExternalCode;
    /**
     * Holds the nested OpenClassGradeClasses type declared at the end of this class. The field and
     * the type share a name.
     */
    private List<OpenClassGradeClasses> OpenClassGradeClasses;
    /**
     * Independent of OpenClass_GradeNames. The two strings are never synchronised.
     */
    private String OpenClassGradeNames;
    private List<OpenClassTeachers> OpenClassTeachers;
    private List<OpenClassCourseTimeBean> OpenClass_Course_Time;
    private String OpenClass_GradeNames;
    private List<OpenPeriodPaymentsEntity> OpenPeriodPayments;
    /**
     * The only field of the outer class with a lowercase first letter. Its setter uses this.
     * because the parameter shares its name.
     */
    private String paymentFrequencyName;
    private String OrderCoverImage;
    private String OrderCoverImageUrl;
    /**
     * A list separate from the single OrderCoverImageUrl string. Nothing keeps the two consistent.
     */
    private List<String> OrderCoverImageUrls;
    /**
     * ProCourseTypeTexts/ProCourseTypes and ProductCourseTypeTexts/ProductCourseTypes are four
     * separate fields. Neither text field is built from either list here.
     */
    private String ProCourseTypeTexts;
    private List<CourseType> ProCourseTypes;
    private String ProductCourseTypeTexts;
    private List<CourseType> ProductCourseTypes;
    private String ProductID;
    private String ProductName;
    private String ProductObjectives;
    private float ProductPrice;
    private String ProductType;
    private String ProductTypeText;
    private List<String> PropagandaImageUrls;
    /**
     * Written through two setReduce overloads, one taking int and one taking float.
     */
    private float Reduce;
    private String SchoolID;
    private String TeachingMaterialsExplain;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public int getApplyCount() {
        return ApplyCount;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public String getClassroomID() {
        return ClassroomID;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public float getCourseAmount() {
        return CourseAmount;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public String getCoverImageUrl() {
        return CoverImageUrl;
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

    public String getIntroduction() {
        return Introduction;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public List<OpenClassCourseTimeBean> getOpenClassCourseTimes() {
        return OpenClassCourseTimes;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public List<OpenClassGradeClasses> getOpenClassGradeClasses() {
        return OpenClassGradeClasses;
    }

    public String getOpenClassGradeNames() {
        return OpenClassGradeNames;
    }

    public List<OpenClassTeachers> getOpenClassTeachers() {
        return OpenClassTeachers;
    }

    public List<OpenClassCourseTimeBean> getOpenClass_Course_Time() {
        return OpenClass_Course_Time;
    }

    public String getOpenClass_GradeNames() {
        return OpenClass_GradeNames;
    }

    public List<OpenPeriodPaymentsEntity> getOpenPeriodPayments() {
        return OpenPeriodPayments;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public String getOrderCoverImageUrl() {
        return OrderCoverImageUrl;
    }

    public List<String> getOrderCoverImageUrls() {
        return OrderCoverImageUrls;
    }
    public String getPaymentFrequencyName() {
        return paymentFrequencyName;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public List<CourseType> getProCourseTypes() {
        return ProCourseTypes;
    }

    public String getProductCourseTypeTexts() {
        return ProductCourseTypeTexts;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductObjectives() {
        return ProductObjectives;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public String getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public List<String> getPropagandaImageUrls() {
        return PropagandaImageUrls;
    }

    public float getReduce() {
        return Reduce;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getTeachingMaterialsExplain() {
        return TeachingMaterialsExplain;
    }

    /**
     * Returns the stored flag set by setBtnClick, unlike getBtnClick.
     */
    public boolean isBtnClick() {
        return BtnClick;
    }

    /**
     * Getter for IsLessons. The name drops the field's Is prefix.
     */
    public boolean isLessons() {
        return IsLessons;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setApplyCount(int applyCount) {
        ApplyCount = applyCount;
    }

    public void setBtnClick(boolean btnClick) {
        BtnClick = btnClick;
    }

    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setClassroomID(String classroomID) {
        ClassroomID = classroomID;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCourseAmount(float courseAmount) {
        CourseAmount = courseAmount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        CoverImageUrl = coverImageUrl;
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

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setIsSubsidy(int isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    /**
     * Setter paired with isLessons. It writes the IsLessons field.
     */
    public void setLessons(boolean lessons) {
        IsLessons = lessons;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassCourseTimes(List<OpenClassCourseTimeBean> openClassCourseTimes) {
        OpenClassCourseTimes = openClassCourseTimes;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        OpenClassExternalCode = openClassExternalCode;
    }

    public void setOpenClassGradeClasses(List<OpenClassGradeClasses> openClassGradeClasses) {
        OpenClassGradeClasses = openClassGradeClasses;
    }

    public void setOpenClassGradeNames(String openClassGradeNames) {
        OpenClassGradeNames = openClassGradeNames;
    }

    public void setOpenClassTeachers(List<OpenClassTeachers> openClassTeachers) {
        OpenClassTeachers = openClassTeachers;
    }

    public void setOpenClass_Course_Time(List<OpenClassCourseTimeBean> openClass_Course_Time) {
        OpenClass_Course_Time = openClass_Course_Time;
    }

    public void setOpenClass_GradeNames(String openClass_GradeNames) {
        OpenClass_GradeNames = openClass_GradeNames;
    }

    public void setOpenPeriodPayments(List<OpenPeriodPaymentsEntity> openPeriodPayments) {
        OpenPeriodPayments = openPeriodPayments;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public void setOrderCoverImageUrl(String orderCoverImageUrl) {
        OrderCoverImageUrl = orderCoverImageUrl;
    }

    public void setOrderCoverImageUrls(List<String> orderCoverImageUrls) {
        OrderCoverImageUrls = orderCoverImageUrls;
    }

    public void setPaymentFrequencyName(String paymentFrequencyName) {
        this.paymentFrequencyName = paymentFrequencyName;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProCourseTypes(List<CourseType> proCourseTypes) {
        ProCourseTypes = proCourseTypes;
    }

    public void setProductCourseTypeTexts(String productCourseTypeTexts) {
        ProductCourseTypeTexts = productCourseTypeTexts;
    }

    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductObjectives(String productObjectives) {
        ProductObjectives = productObjectives;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setPropagandaImageUrls(List<String> propagandaImageUrls) {
        PropagandaImageUrls = propagandaImageUrls;
    }

    /**
     * The int argument widens to float on assignment. Ints beyond 2^24 may not survive exactly:
     * 16777217 is stored as 16777216.
     */
    public void setReduce(int reduce) {
        Reduce = reduce;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setTeachingMaterialsExplain(String teachingMaterialsExplain) {
        TeachingMaterialsExplain = teachingMaterialsExplain;
    }

    /**
     * Chosen for float arguments. A call such as setReduce(5) with an int literal resolves to the
     * int overload.
     */
    public void setReduce(float reduce) {
        Reduce = reduce;
    }

    /**
     * Always returns true and never reads BtnClick. Code that calls this getter sees true even
     * after setBtnClick(false), while isBtnClick returns false.
     */
    public boolean getBtnClick() {
        return true;
    }


    /**
     * One weekly time slot linked to a class by OpenClassID. It implements Comparable, so lists of
     * it can be sorted by week.
     */
    public static class OpenClassCourseTimeBean implements Comparable<OpenClassCourseTimeBean> {
        /**
         * BeginTime and BeginTime_Int are separate fields, and EndTime/EndTime_Int likewise.
         * Setting the string does not update the int, nor the reverse.
         */
        private String BeginTime;
        private int BeginTime_Int;
        private String CreateDept;
        /**
         * Parsed and written with the same year-month-day hour:minute:second pattern as the outer
         * class's dates.
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date CreateTime;
        private String CreateUser;
        private String EndTime;
        private int EndTime_Int;
        private String Id;
        /**
         * IsDeleted and Status are plain ints. Their meaning is not interpreted anywhere in this
         * class.
         */
        private int IsDeleted;
        private String OpenClassID;
        private int Status;
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date UpdateTime;
        private String UpdateUser;
        /**
         * Week is the only field compareTo looks at.
         */
        private int Week;

        public String getBeginTime() {
            return BeginTime;
        }

        public int getBeginTime_Int() {
            return BeginTime_Int;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public Date getCreateTime() {
            return CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getEndTime_Int() {
            return EndTime_Int;
        }

        public String getId() {
            return Id;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public String getOpenClassID() {
            return OpenClassID;
        }

        public int getStatus() {
            return Status;
        }

        public Date getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateUser() {
            return UpdateUser;
        }

        public int getWeek() {
            return Week;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public void setBeginTime_Int(int beginTime_Int) {
            BeginTime_Int = beginTime_Int;
        }

        public void setCreateDept(String createDept) {
            CreateDept = createDept;
        }

        public void setCreateTime(Date createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(String createUser) {
            CreateUser = createUser;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setEndTime_Int(int endTime_Int) {
            EndTime_Int = endTime_Int;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setIsDeleted(int isDeleted) {
            IsDeleted = isDeleted;
        }

        public void setOpenClassID(String openClassID) {
            OpenClassID = openClassID;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setUpdateTime(Date updateTime) {
            UpdateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            UpdateUser = updateUser;
        }

        public void setWeek(int week) {
            Week = week;
        }

        /**
         * Orders slots by Week, ascending, ignoring every other field.
         */
        @Override
        public int compareTo(OpenClassCourseTimeBean o) {
            // Integer.compare returns the sign without subtracting, so even Integer.MIN_VALUE
            // against 1 orders correctly. Example: weeks 3, 1, 3 sort to 1, 3, 3. List.sort is
            // stable, so the two week-3 slots keep their input order. A TreeSet or TreeMap keyed
            // on these beans would keep only one of them, because equal weeks compare as 0.
            return Integer.compare(this.getWeek(), o.getWeek());
        }
    }
    /**
     * Holds one grade-and-class link for a class, keyed by openClassId. Unlike the outer class and
     * OpenClassCourseTimeBean, its field names start lowercase, so each setter assigns through
     * this.
     */
    public static class OpenClassGradeClasses {
        private String classId;
        private String className;
        private String createDept;

        /**
         * Uses the same Date pattern as the other Date fields when converted by fastjson.
         */
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date createTime;
        private String createUser;
        private String gradeId;
        private String gradeName;
        private String id;
        /**
         * isDeleted and status are ints with no values defined here.
         */
        private int isDeleted;
        private String openClassId;
        /**
         * startYear is a plain int with no range check. Zero is stored if it is never set.
         */
        private int startYear;
        private int status;
        @JSONField(format = "yyyy-MM-dd HH:mm:ss")
        private Date updateTime;
        private String updateUser;

        /**
         * Returns the stored class identifier. It is null until setClassId is called.
         */
        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getCreateDept() {
            return createDept;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        /**
         * id is this record's own identifier. openClassId refers to the class it belongs to.
         */
        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getOpenClassId() {
            return openClassId;
        }

        public int getStartYear() {
            return startYear;
        }

        public int getStatus() {
            return status;
        }

        public Date getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        /**
         * Setters in this nested type store their argument unchanged. Null is accepted and
         * overwrites any earlier value.
         */
        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCreateDept(String createDept) {
            this.createDept = createDept;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Sets the link back to the owning class. Nothing here checks that it matches the outer
         * object's identifiers.
         */
        public void setOpenClassId(String openClassId) {
            this.openClassId = openClassId;
        }

        public void setStartYear(int startYear) {
            this.startYear = startYear;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Replaces the stored update time with the given Date object.
         */
        public void setUpdateTime(Date updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }


}
