/*
 * Holds one patrol-lesson record as a flat bean: shared record fields, patrol log and sign fields,
 * and course and class fields, all filled and read through get/set pairs. Most accessors return or
 * assign a field unchanged. The exceptions concern lesson times. getLessonTimeB and getLessonTimeE
 * build a fresh Calendar from the LessonTimeBegin and LessonTimeEnd dates, and setLessonTimeB and
 * setLessonTimeE write those same Date fields, so the public LessonTimeB and LessonTimeE fields
 * are reached only directly. Several booleans have both a getX and an isX accessor over one field.
 */
package online.pelviro.qxt2.module_tour_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * 巡课信息,可以用[课程字段]获取本节课程，用[巡课字段]获取本节巡课日志数据！
 */
public class InspectionLogEntity {


    //公共字段
    private String ID;/**ID*/
    /**
     * Ids are plain strings; nothing here checks their format or presence.
     */
    private String AgencyID;/**机构ID*/

    /**
     * Audit values such as users, timestamp, and creation and update times stay as raw strings;
     * only the lesson begin and end times are typed as Date.
     */
    private String CreateUser;
    private String UpdateUser;
    private String Timestamp;
    private String CreateDept;/**创建部门*/
    private String CreateTime;/**创建时间*/
    /**
     * IsDeleted is an int while IsDisabled is a boolean; getIsDeleted returns the number as given,
     * with no mapping to true or false.
     */
    private int IsDeleted;/**是否删除*/
    private boolean IsDisabled;/**是否禁用*/
    private String UpdateTime;/**更新时间*/

    //巡课字段
    private String LogID;/**巡课日志ID*/
    /**
     * Ordinal and OrdinalText are stored separately; setting one does not update the other.
     */
    private int Ordinal;/**第几节课*/

    private String LessonID;/**课程ID*/
    private String OrdinalText;/**第几节课(一节)*/
    private String LogText;/**巡课日志*/
    /**
     * LogDevice and LogDeviceText are stored separately; the text is not looked up from the device
     * value.
     */
    private String LogDevice;/**巡课设备*/
    private String LogDeviceText;/**日志录入设备*/
    /**
     * LogImages, LogImageUrls and LogImagesUrl are three independent fields; none of them is built
     * from another here.
     */
    private String LogImages;/**日志图片*/

    private String SignID;/**本次巡课签到ID*/
    /**
     * SignIn and SignOut each have a getX and an isX accessor that return the same field.
     */
    private boolean SignIn;/**是否签到*/
    private String SignInText;/**签到状态*/
    /**
     * Sign-in and sign-out times are raw strings, not Date, so no date pattern applies to them.
     */
    private String SignInTime;/**签到时间*/
    private boolean SignOut;/**是否下课*/
    private String SignOutText;/**下课点名状态*/
    private String SignOutTime;/**下课点名时间*/

    private List<String> LogImageUrls;//图片路径

    /**
     * Status is kept as the raw int; its values are not interpreted in this class.
     */
    private int Status;//本日志状态

    //课程字段
    private String OpenClassID;/**班级ID*/
    /**
     * TeacherID and TeacherName describe the class's head teacher, while InspectionTeacherName and
     * InspectionTeacherTel further down describe the patrol teacher; both pairs are set
     * independently.
     */
    private String TeacherID;/**班主任ID*/
    private String ProductID;/**产品ID*/
    private String SchoolID;/**学校ID*/
    /**
     * NumberOfStudents is a string while StudentCount is an int, and the two are not linked.
     */
    private String NumberOfStudents;/**上课人数*/
    private String MaterialLocation;//教材放置点

    private int StudentCount;/**班级人数*/
    private String ProductType;/**产品类型*/
    private String ProductTypeText;
    /**
     * ProductCategories and ProductCourseTypes are separate lists of CourseType, and
     * ProductCategoriesText is not rebuilt from either of them.
     */
    private List<CourseType> ProductCategories;/**课程类型:语文,数学,艺术普...*/
    private String ProductCategoriesText;/**课程类型:语文,数学,艺术普...*/
    private List<CourseType> ProductCourseTypes;/**课程类型:语文,数学,艺术普...*/

    /**
     * fastjson reads and writes this Date using the given pattern, where HH is the 24-hour hour;
     * getLessonTimeB builds its Calendar from this field.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss") private Date LessonTimeBegin;/**上课开始时间*/
    /**
     * A public field with the same pattern; no accessor in this class reads or writes it, since
     * the LessonTimeB getter and setter use LessonTimeBegin.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss") public Date LessonTimeB;
    /**
     * Separate preformatted text; it is not derived from LessonTimeBegin.
     */
    private String LessonTimeBE;/**格式化后的上课开始时间*/
    @JSONField(format="yyyy-MM-dd HH:mm:ss") private Date LessonTimeEnd;/**上课结束时间*/
    /**
     * Same arrangement as LessonTimeB: the LessonTimeE accessors use LessonTimeEnd, not this
     * field.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss") public Date LessonTimeE;
    private String LessonStatus;/**课程状态*/
    private String LessonStatusText;
    /**
     * SumLessons, CompleteCount and CourseCount are independent ints, and CourseCountText is not
     * computed from CourseCount.
     */
    private int SumLessons;/*课程总数*/
    private int CompleteCount;/*完成数*/
    private int CourseCount;/*课程总数*/
    private String CourseCountText;/*课程总数 文本*/
    private String ProductName;/*产品名称*/
    private String Address;/*地址(上课地址)*/
    private String OpenClassExternalID;/*班级外部ID*/
    private String SchoolName;/*校区名称*/
    private String OpenClassExternalCode;/*班级编码*/
    private String Tel;
    private String TeacherName;/*班主任名称*/
    /**
     * BeginsClassTime and BeginsClassTimeStr are both strings; the formatted one is not computed
     * from the raw one.
     */
    private String BeginsClassTime;/*开课时间*/
    private String BeginsClassTimeStr;/*格式化后的开课时间*/
    private String FrequencyOfClasses;/*课次(上课节数)*/
    private String ClassroomName;
    private String ClassroomAddress;//上课点位

    /**
     * Tels and TeacherNames are single strings kept apart from Tel and TeacherName; no splitting
     * or joining happens here.
     */
    private String Tels;
    private String TeacherNames;
    private List<String> teachingStatusNames;// 本节巡课教学状态 多个--分类


    private String ActiveClassName;/*当前活动名称(仅限有当前活动有效)*/
    private String InspectionTeacherName;/*督课老师名称*/
    private String InspectionTeacherTel;/*督课老师电话*/


    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAddress() {
        return Address;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public String getBeginsClassTime() {
        return BeginsClassTime;
    }

    public String getBeginsClassTimeStr() {
        return BeginsClassTimeStr;
    }

    public String getClassroomAddress() {
        return ClassroomAddress;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public int getCompleteCount() {
        return CompleteCount;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getCourseCountText() {
        return CourseCountText;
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

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getID() {
        return ID;
    }

    public String getInspectionTeacherName() {
        return InspectionTeacherName;
    }

    public String getInspectionTeacherTel() {
        return InspectionTeacherTel;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * Returns the same field as isDisabled, so either can be used.
     */
    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusText() {
        return LessonStatusText;
    }

    /**
     * Creates a new Calendar in the default time zone and locale on each call and sets it to
     * LessonTimeBegin, so callers may change the result without touching this object. For a begin
     * time of 08:30 the result has HOUR_OF_DAY 8 and MINUTE 30. LessonTimeBegin must be set, since
     * Calendar.setTime dereferences its argument.
     */
    public Calendar getLessonTimeB() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeBegin);
        return calendar;
    }

    public String getLessonTimeBE() {
        return LessonTimeBE;
    }

    public Date getLessonTimeBegin() {
        return LessonTimeBegin;
    }

    /**
     * Works like getLessonTimeB but builds the Calendar from LessonTimeEnd, which likewise must be
     * non-null.
     */
    public Calendar getLessonTimeE() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeEnd);
        return calendar;
    }

    public Date getLessonTimeEnd() {
        return LessonTimeEnd;
    }

    public String getLogDevice() {
        return LogDevice;
    }

    public String getLogDeviceText() {
        return LogDeviceText;
    }

    public String getLogID() {
        return LogID;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this
     * object.
     */
    public List<String> getLogImageUrls() {
        return LogImageUrls;
    }

    public String getLogImages() {
        return LogImages;
    }

    /**
     * Returns LogImagesUrl, whose field is declared near the end of the class; Java lets members
     * be used before their declaration.
     */
    public String getLogImagesUrl() {
        return LogImagesUrl;
    }

    public String getLogText() {
        return LogText;
    }

    public String getMaterialLocation() {
        return MaterialLocation;
    }

    public String getNumberOfStudents() {
        return NumberOfStudents;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOrdinalText() {
        return OrdinalText;
    }

    public List<CourseType> getProductCategories() {
        return ProductCategories;
    }

    public String getProductCategoriesText() {
        return ProductCategoriesText;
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

    public String getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getSignID() {
        return SignID;
    }

    public boolean getSignIn() {
        return SignIn;
    }

    public String getSignInText() {
        return SignInText;
    }

    public String getSignInTime() {
        return SignInTime;
    }

    public boolean getSignOut() {
        return SignOut;
    }

    public String getSignOutText() {
        return SignOutText;
    }

    public String getSignOutTime() {
        return SignOutTime;
    }

    public int getStatus() {
        return Status;
    }

    public int getStudentCount() {
        return StudentCount;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherNames() {
        return TeacherNames;
    }

    public List<String> getTeachingStatusNames() {
        return teachingStatusNames;
    }

    public String getTel() {
        return Tel;
    }

    public String getTels() {
        return Tels;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    /**
     * WorkID is likewise declared after the methods.
     */
    public String getWorkID() {
        return WorkID;
    }

    public boolean isDisabled() {
        return IsDisabled;
    }

    public boolean isSignIn() {
        return SignIn;
    }

    public boolean isSignOut() {
        return SignOut;
    }

    /**
     * Setters assign without validation, and null is accepted for every reference field.
     */
    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAgencyID(String agencyID) {
        AgencyID = agencyID;
    }

    public void setBeginsClassTime(String beginsClassTime) {
        BeginsClassTime = beginsClassTime;
    }

    public void setBeginsClassTimeStr(String beginsClassTimeStr) {
        BeginsClassTimeStr = beginsClassTimeStr;
    }

    public void setClassroomAddress(String classroomAddress) {
        ClassroomAddress = classroomAddress;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCompleteCount(int completeCount) {
        CompleteCount = completeCount;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCourseCountText(String courseCountText) {
        CourseCountText = courseCountText;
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

    /**
     * setDisabled and setIsDisabled both assign IsDisabled, so calling either has the same effect.
     */
    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setInspectionTeacherName(String inspectionTeacherName) {
        InspectionTeacherName = inspectionTeacherName;
    }

    public void setInspectionTeacherTel(String inspectionTeacherTel) {
        InspectionTeacherTel = inspectionTeacherTel;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setIsDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonStatus(String lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonStatusText(String lessonStatusText) {
        LessonStatusText = lessonStatusText;
    }

    /**
     * Writes LessonTimeBegin, exactly as setLessonTimeBegin does; the public LessonTimeB field is
     * left unchanged.
     */
    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeBegin = lessonTimeB;
    }

    public void setLessonTimeBE(String lessonTimeBE) {
        LessonTimeBE = lessonTimeBE;
    }

    public void setLessonTimeBegin(Date lessonTimeBegin) {
        LessonTimeBegin = lessonTimeBegin;
    }

    /**
     * Writes LessonTimeEnd, exactly as setLessonTimeEnd does; the public LessonTimeE field is left
     * unchanged.
     */
    public void setLessonTimeE(Date lessonTimeE) {
        LessonTimeEnd = lessonTimeE;
    }

    public void setLessonTimeEnd(Date lessonTimeEnd) {
        LessonTimeEnd = lessonTimeEnd;
    }

    public void setLogDevice(String logDevice) {
        LogDevice = logDevice;
    }

    public void setLogDeviceText(String logDeviceText) {
        LogDeviceText = logDeviceText;
    }

    public void setLogID(String logID) {
        LogID = logID;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setLogImageUrls(List<String> logImageUrls) {
        LogImageUrls = logImageUrls;
    }

    public void setLogImages(String logImages) {
        LogImages = logImages;
    }

    public void setLogImagesUrl(String logImagesUrl) {
        LogImagesUrl = logImagesUrl;
    }

    public void setLogText(String logText) {
        LogText = logText;
    }

    public void setMaterialLocation(String materialLocation) {
        MaterialLocation = materialLocation;
    }

    public void setNumberOfStudents(String numberOfStudents) {
        NumberOfStudents = numberOfStudents;
    }

    public void setOpenClassExternalCode(String openClassExternalCode) {
        OpenClassExternalCode = openClassExternalCode;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOrdinalText(String ordinalText) {
        OrdinalText = ordinalText;
    }

    public void setProductCategories(List<CourseType> productCategories) {
        ProductCategories = productCategories;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        ProductCategoriesText = productCategoriesText;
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

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setSignID(String signID) {
        SignID = signID;
    }

    public void setSignIn(boolean signIn) {
        SignIn = signIn;
    }

    public void setSignInText(String signInText) {
        SignInText = signInText;
    }

    public void setSignInTime(String signInTime) {
        SignInTime = signInTime;
    }

    public void setSignOut(boolean signOut) {
        SignOut = signOut;
    }

    public void setSignOutText(String signOutText) {
        SignOutText = signOutText;
    }

    public void setSignOutTime(String signOutTime) {
        SignOutTime = signOutTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentCount(int studentCount) {
        StudentCount = studentCount;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public void setTeacherNames(String teacherNames) {
        TeacherNames = teacherNames;
    }

    public void setTeachingStatusNames(List<String> teachingStatusNames) {
        this.teachingStatusNames = teachingStatusNames;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setTels(String tels) {
        Tels = tels;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public void setWorkID(String workID) {
        WorkID = workID;
    }

    /**
     * Declared after all methods; where a field sits in the class body has no effect on its
     * accessors.
     */
    private String LogImagesUrl;/**日志图片地址*/

    private String WorkID;


}
