/*
 * Data holder for one student's sign-in row, with PascalCase fields and nearly all times kept as
 * Strings. Two getters derive display text instead of just returning a field: getSexText
 * recomputes a sex label from Sex on every call, and getSignInStatusName fills a status label from
 * SignInStatus only when none is stored. Every other accessor is a plain get or set with no
 * checks, and the item does not relate Sex to StudentSex or SexName to StudentSexName.
 */
package online.pelviro.qxt2.common_base.entity;

public class StudentSignInItem {

    private String ClassName;
    private String CreateDept;
    /**
     * Creation, update, modify and sign-in times are raw Strings, so no parsing or format check
     * happens in this class.
     */
    private String CreateTime;
    private String CreateUser;

    private String EarlyLeaveTime;
    private String GradeName;
    private String ID;
    private int IsDeleted;
    private int IsEvaluate;
    private int IsSummaryEvaluate;
    private String LateTime;
    private String LessonId;
    private String LessonTimeB;
    private String ModifyDate;
    private String ModifyUserId;
    private String OpenClassId;
    private String Sex;
    private String SexName;
    /**
     * Holds only what getSexText last computed or setSexText last stored; the getter overwrites it
     * on every read.
     */
    private String SexText;
    private String SignInDateBegin;
    private String SignInDateEnd;
    /**
     * Holds a status code; getSignInStatusName maps NoSignIn, Absenteeism, Late, PrivacyLeave,
     * SickLeave and Normal to labels.
     */
    private String SignInStatus;
    private String SignInStatusName;
    private int Status;
    private String StudentCode;
    private String StudentId;
    private String StudentName;
    private String StudentSex;
    private String StudentSexName;
    private String StudentSignInId;
    private String TeacherId;
    private String UpdateTime;

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    /**
     * Declared below the accessors that use it; the order of fields has no effect here.
     */
    private String UpdateUser;




    public void setEarlyLeaveTime(String EarlyLeaveTime) {
        this.EarlyLeaveTime = EarlyLeaveTime;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getEarlyLeaveTime() {
        return EarlyLeaveTime;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String GradeName) {
        this.GradeName = GradeName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(int IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    public int getIsSummaryEvaluate() {
        return IsSummaryEvaluate;
    }

    public void setIsSummaryEvaluate(int IsSummaryEvaluate) {
        this.IsSummaryEvaluate = IsSummaryEvaluate;
    }

    /**
     * A second accessor pair for IsSummaryEvaluate; it returns the int, not a boolean, and shares
     * the field with getIsSummaryEvaluate and setIsSummaryEvaluate.
     */
    public int isSummaryEvaluate() {
        return IsSummaryEvaluate;
    }

    public void setSummaryEvaluate(int IsSummaryEvaluate) {
        this.IsSummaryEvaluate = IsSummaryEvaluate;
    }

    public String getLateTime() {
        return LateTime;
    }

    public void setLateTime(String LateTime) {
        this.LateTime = LateTime;
    }

    public String getLessonId() {
        return LessonId;
    }

    public void setLessonId(String LessonId) {
        this.LessonId = LessonId;
    }

    public String getLessonTimeB() {
        return LessonTimeB;
    }

    public void setLessonTimeB(String LessonTimeB) {
        this.LessonTimeB = LessonTimeB;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getModifyUserId() {
        return ModifyUserId;
    }

    public void setModifyUserId(String ModifyUserId) {
        this.ModifyUserId = ModifyUserId;
    }

    public String getOpenClassId() {
        return OpenClassId;
    }

    public void setOpenClassId(String OpenClassId) {
        this.OpenClassId = OpenClassId;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getSexName() {
        return SexName;
    }

    public void setSexName(String SexName) {
        this.SexName = SexName;
    }

    /**
     * Only the exact string "M" gives 男; any other value, including null, lowercase "m" or an
     * empty string, gives 女. The result is written into SexText, so a value set through setSexText
     * is replaced on the next read.
     */
    public String getSexText() {
        if ("M".equals(getSex())){
            SexText = "男";
        }else {
            SexText = "女";
        }
        return SexText;
    }

    public void setSexText(String SexText) {
        this.SexText = SexText;
    }

    public String getSignInDateBegin() {
        return SignInDateBegin;
    }

    public void setSignInDateBegin(String SignInDateBegin) {
        this.SignInDateBegin = SignInDateBegin;
    }

    public String getSignInDateEnd() {
        return SignInDateEnd;
    }

    public void setSignInDateEnd(String SignInDateEnd) {
        this.SignInDateEnd = SignInDateEnd;
    }

    public String getSignInStatus() {
        return SignInStatus;
    }

    public void setSignInStatus(String SignInStatus) {
        this.SignInStatus = SignInStatus;
    }

    public String getSignInStatusName() {
        // Fills the label only when none is stored (null or empty) and a code exists; the null
        // check also keeps the switch from throwing, since switching on a null String raises a
        // NullPointerException.
        if((SignInStatusName == null || SignInStatusName.length() == 0) && getSignInStatus() != null) {
            // Example: code "Late" with no stored label gives 迟到 and stores it, so a later
            // setSignInStatus("Normal") still returns 迟到. A code that matches no case leaves the
            // label as it was.
            switch (getSignInStatus()) {
                case "NoSignIn":
                    SignInStatusName = "未签到";
                    break;
                case "Absenteeism":
                    SignInStatusName = "缺课";
                    break;
                case "Late":
                    SignInStatusName = "迟到";
                    break;
                case "PrivacyLeave":
                    SignInStatusName = "请假";
                    break;
                case "SickLeave":
                    SignInStatusName = "病假";
                    break;
                case "Normal":
                    SignInStatusName = "正常";
                    break;
            }
        }
        return SignInStatusName;
    }

    /**
     * A non-empty label set here stops the getter from deriving one; setting null or an empty
     * string lets it derive again on the next read.
     */
    public void setSignInStatusName(String SignInStatusName) {
        this.SignInStatusName = SignInStatusName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public void setStudentCode(String StudentCode) {
        this.StudentCode = StudentCode;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String StudentId) {
        this.StudentId = StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * Separate from Sex; getSexText reads only Sex, so setting StudentSex does not change the
     * derived label.
     */
    public String getStudentSex() {
        return StudentSex;
    }

    public void setStudentSex(String StudentSex) {
        this.StudentSex = StudentSex;
    }

    public String getStudentSexName() {
        return StudentSexName;
    }

    public void setStudentSexName(String StudentSexName) {
        this.StudentSexName = StudentSexName;
    }

    public String getStudentSignInId() {
        return StudentSignInId;
    }

    public void setStudentSignInId(String StudentSignInId) {
        this.StudentSignInId = StudentSignInId;
    }

    public String getTeacherId() {
        return TeacherId;
    }

    public void setTeacherId(String TeacherId) {
        this.TeacherId = TeacherId;
    }

}
