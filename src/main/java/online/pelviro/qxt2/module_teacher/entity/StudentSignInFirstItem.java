/*
 * Carries one student's data as a mutable bean: ids for the student, class, grade and school,
 * birthday and guardian contact, enrollment and payment status codes with display names, and
 * per-status lesson counts. It has no logic. Each getter returns its field and each setter
 * overwrites it, so values stay exactly as the last caller set them. Unset ints read as 0,
 * booleans as false, and strings and DictEntity references as null.
 */
package online.pelviro.qxt2.module_teacher.entity;

import online.pelviro.qxt2.common_base.entity.DictEntity;

public class StudentSignInFirstItem {

    /**
     * The absent, late, vacate and normal counts are separate ints next to LessonCount. Nothing
     * here sums them or checks them against LessonCount, and each stays 0 until set.
     */
    private int AbsentLessonCount;
    private String Birthday;
    private String ClassId;
    private String CreaterDate;
    /**
     * Status codes sit beside their display names: EnrollmentStatusName here, and
     * PaymentStatusName and PaymentCancleStatusName below. Setting one never updates the other, so
     * callers must set both to keep them in step.
     */
    private int EnrollmentStatus;
    private String EnrollmentStatusName;
    private String GradeId;
    private String Guardian1Name;
    private String Guardian1Phone;
    /**
     * Boolean flags start as false, and their getters use the get prefix, as in getIsSumit, rather
     * than is.
     */
    private boolean IsSumit;
    private boolean IsUploadLearn;
    private int LateLessonCount;
    private int LessonCount;
    private String SchoolId;
    /**
     * Sex is held both as a DictEntity and as the separate SexId and SexName strings. All three
     * are set independently, and nothing here keeps them consistent.
     */
    private DictEntity Sex;
    private String SexId;
    private String SexName;
    private String StudentCode;
    /**
     * StudentId, StudentCode and UserID are three distinct string keys, and none is derived from
     * another here.
     */
    private String StudentId;
    private String StudentName;
    private String UserID;
    private int VacateLessonCount;
    private int NormalLessonCount;
    /**
     * Nation is held only as a DictEntity, with no id and name string pair like the one Sex has.
     */
    private DictEntity Nation;
    private String PaymentCancleStatusName;
    private int PaymentStatus;
    private int PaymentCancleStatus;
    private String PaymentStatusName;

    /**
     * The no-argument constructor sets nothing, so every field starts at its Java default until a
     * setter runs.
     */
    public StudentSignInFirstItem() {
    }

    public int getAbsentLessonCount() {
        return AbsentLessonCount;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public int getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public String getEnrollmentStatusName() {
        return EnrollmentStatusName;
    }

    public String getGradeId() {
        return GradeId;
    }

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public String getGuardian1Phone() {
        return Guardian1Phone;
    }

    public boolean getIsSumit() {
        return IsSumit;
    }

    public boolean getIsUploadLearn() {
        return IsUploadLearn;
    }

    public int getLateLessonCount() {
        return LateLessonCount;
    }

    public int getLessonCount() {
        return LessonCount;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    /**
     * Returns the stored DictEntity reference, not a copy.
     */
    public DictEntity getSex() {
        return Sex;
    }

    public String getSexId() {
        return SexId;
    }

    public String getSexName() {
        return SexName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getUserID() {
        return UserID;
    }

    public int getVacateLessonCount() {
        return VacateLessonCount;
    }

    public void setAbsentLessonCount(int AbsentLessonCount) {
        this.AbsentLessonCount = AbsentLessonCount;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public void setCreaterDate(String CreaterDate) {
        this.CreaterDate = CreaterDate;
    }

    public void setEnrollmentStatus(int EnrollmentStatus) {
        this.EnrollmentStatus = EnrollmentStatus;
    }

    public void setEnrollmentStatusName(String EnrollmentStatusName) {
        this.EnrollmentStatusName = EnrollmentStatusName;
    }

    public void setGradeId(String GradeId) {
        this.GradeId = GradeId;
    }

    public void setGuardian1Name(String Guardian1Name) {
        this.Guardian1Name = Guardian1Name;
    }

    public void setGuardian1Phone(String Guardian1Phone) {
        this.Guardian1Phone = Guardian1Phone;
    }

    public void setIsSumit(boolean IsSumit) {
        this.IsSumit = IsSumit;
    }

    public void setIsUploadLearn(boolean IsUploadLearn) {
        this.IsUploadLearn = IsUploadLearn;
    }

    public void setLateLessonCount(int LateLessonCount) {
        this.LateLessonCount = LateLessonCount;
    }

    public void setLessonCount(int LessonCount) {
        this.LessonCount = LessonCount;
    }

    public void setSchoolId(String SchoolId) {
        this.SchoolId = SchoolId;
    }

    public void setSex(DictEntity Sex) {
        this.Sex = Sex;
    }

    public void setSexId(String SexId) {
        this.SexId = SexId;
    }

    public void setSexName(String SexName) {
        this.SexName = SexName;
    }

    public void setStudentCode(String StudentCode) {
        this.StudentCode = StudentCode;
    }

    public void setStudentId(String StudentId) {
        this.StudentId = StudentId;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setVacateLessonCount(int VacateLessonCount) {
        this.VacateLessonCount = VacateLessonCount;
    }

    /**
     * Assigns without this. because the lowercase parameter name does not shadow the
     * NormalLessonCount field.
     */
    public void setNormalLessonCount(int normalLessonCount) {
        NormalLessonCount = normalLessonCount;
    }

    public int getNormalLessonCount() {
        return NormalLessonCount;
    }

    public void setNation(DictEntity Nation) {
        this.Nation = Nation;
    }

    public DictEntity getNation() {
        return Nation;
    }

    public void setPaymentCancleStatusName(String PaymentCancleStatusName) {
        this.PaymentCancleStatusName = PaymentCancleStatusName;
    }

    public String getPaymentCancleStatusName() {
        return PaymentCancleStatusName;
    }

    public void setPaymentStatus(int PaymentStatus) {
        this.PaymentStatus = PaymentStatus;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentCancleStatus(int PaymentCancleStatus) {
        this.PaymentCancleStatus = PaymentCancleStatus;
    }

    public int getPaymentCancleStatus() {
        return PaymentCancleStatus;
    }

    public void setPaymentStatusName(String PaymentStatusName) {
        this.PaymentStatusName = PaymentStatusName;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }
}
