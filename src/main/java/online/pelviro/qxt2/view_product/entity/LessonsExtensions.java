/*
 * Carries one lesson record and its enrollment, payment, opening, product and teacher fields as a
 * mutable bean that is mapped to and from JSON. Most accessors just read or write one field. The
 * four Date fields carry a fastjson pattern of "yyyy-MM-dd HH:mm:ss". A few getters derive their
 * result instead. getLessonID and getTeacherID read the first entry of LessonTeachings.
 * getProductTypeName joins the category texts from ProductCourseTypes and caches the result. The
 * lesson time getters wrap the stored Date in a new Calendar. Because getProductTypeName writes
 * its result back into its field, ProductCourseTypes must be set before the first read for the
 * join to happen.
 */
package online.pelviro.qxt2.view_product.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;

/**
 * 课程扩展
 */
public class LessonsExtensions implements Serializable {

    private String ActiveClassName;
    private String BeginsClassTime;
    private String CreateDept;
    /**
     * fastjson writes and parses this Date as text in the pattern shown, not in the library's
     * default form. The same annotation sits on LessonTimeBegin, LessonTimeEnd and UpdateTime.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date CreateTime;
    private String CreateUser;
    private String EndCourseStatus;
    private String EndCourseStatusName;
    private String EnrollmentID;
    private String EnrollmentStatus;
    private String EnrollmentStatusName;
    private String Id;
    /**
     * IsDeleted and Status are ints whose meaning this class never interprets. They pass through
     * the accessors unchanged and default to 0.
     */
    private int IsDeleted;
    /**
     * IsEvaluate and IsLessonsLearned each have two getters (getIsX and isX) and two setters
     * (setIsX and setX), all on this one field. Whichever setter runs last decides the value.
     */
    private boolean IsEvaluate;
    private boolean IsLessonsLearned;
    private String LessonID;
    private String LessonRequirement;
    private String LessonStatus;
    private String LessonTeacherNames;
    private String LessonTeachingNames;
    /**
     * Source for getLessonID and getTeacherID. Those two only ever read the first element, and
     * fall back when the list is null or empty.
     */
    private List<LessonTeachingItems> LessonTeachings;
    /**
     * LessonTimeBegin and LessonTimeEnd are stored and set as Date, but their getters return
     * Calendar objects built from them.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeBegin;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeEnd;
    private String Note;
    private String OpenClassID;
    private String OpeningStatus;
    private String OpeningStatusName;
    private int Ordinal;
    private String OverClass;
    private String OverClassTime;
    private String PaymentCancelStatus;
    private String PaymentCancelStatusName;
    private String PaymentStatus;
    private String PaymentStatusName;
    /**
     * Input to getProductTypeName. Replacing or editing this list after ProductTypeName has been
     * built does not rebuild it.
     */
    private List<CourseType> ProductCourseTypes;
    private String ProductID;
    private String ProductName;
    /**
     * Either set directly or filled in from ProductCourseTypes on the first read. Null means it
     * has not been built yet.
     */
    private String ProductTypeName;
    /**
     * Kept apart from ProductCourseTypes. Nothing in this class derives a value from it.
     */
    private List<CourseType> ProductTypes;
    private String SchoolAddress;
    private String SchoolName;
    private int Status;
    private int SumLessons;
    private String TeacherSignInStatusNames;
    private String TeachingPlan;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date UpdateTime;
    private String UpdateUser;

    public String getActiveClassName() {
        return this.ActiveClassName;
    }

    public String getBeginsClassTime() {
        return this.BeginsClassTime;
    }

    public String getCreateDept() {
        return this.CreateDept;
    }

    public Date getCreateTime() {
        return this.CreateTime;
    }

    public String getCreateUser() {
        return this.CreateUser;
    }

    public String getEndCourseStatus() {
        return this.EndCourseStatus;
    }

    public String getEndCourseStatusName() {
        return this.EndCourseStatusName;
    }

    public String getEnrollmentID() {
        return this.EnrollmentID;
    }

    public String getEnrollmentStatus() {
        return this.EnrollmentStatus;
    }

    public String getEnrollmentStatusName() {
        return this.EnrollmentStatusName;
    }

    public String getId() {
        return this.Id;
    }

    public int getIsDeleted() {
        return this.IsDeleted;
    }

    public boolean getIsEvaluate() {
        return this.IsEvaluate;
    }

    public boolean getIsLessonsLearned() {
        return this.IsLessonsLearned;
    }

    /**
     * 优先取第一个授课项的课程ID，没有授课项时返回自身的课程ID
     */
    public String getLessonID() {
        // A null list falls back to this object's own LessonID.
        if (LessonTeachings == null) {
            return LessonID;
        }
        // The loop body returns on its first pass, so only element zero is used. For example,
        // items with lesson IDs "A" then "B" give "A". An empty list skips the loop.
        for (LessonTeachingItems lessonTeachingItems: LessonTeachings
        ) {
            // A null first element makes this call throw NullPointerException.
            return lessonTeachingItems.getLessonID();
        }
        // Reached only for an empty list, which falls back the same way as the null case.
        return LessonID;
    }

    public String getLessonRequirement() {
        return this.LessonRequirement;
    }

    public String getLessonStatus() {
        return this.LessonStatus;
    }

    public String getLessonTeacherNames() {
        return this.LessonTeacherNames;
    }

    public String getLessonTeachingNames() {
        return this.LessonTeachingNames;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by getLessonID and
     * getTeacherID.
     */
    public List<LessonTeachingItems> getLessonTeachings() {
        return this.LessonTeachings;
    }

    /**
     * Makes a new Calendar from Calendar.getInstance() on every call, with the default time zone
     * and locale. Callers may change it without touching the stored Date. A null Date gives null.
     */
    public Calendar getLessonTimeBegin() {
        if (this.LessonTimeBegin == null)
            return null;
        Calendar calCal = Calendar.getInstance();
        calCal.setTime(this.LessonTimeBegin);
        return calCal;
    }

    /**
     * Same conversion as getLessonTimeBegin, applied to LessonTimeEnd.
     */
    public Calendar getLessonTimeEnd() {
        if (this.LessonTimeEnd == null)
            return null;
        Calendar calCal = Calendar.getInstance();
        calCal.setTime(this.LessonTimeEnd);
        return calCal;
    }

    public String getNote() {
        return this.Note;
    }

    public String getOpenClassID() {
        return this.OpenClassID;
    }

    public String getOpeningStatus() {
        return this.OpeningStatus;
    }

    public String getOpeningStatusName() {
        return this.OpeningStatusName;
    }

    public int getOrdinal() {
        return this.Ordinal;
    }

    public String getOverClass() {
        return this.OverClass;
    }

    public String getOverClassTime() {
        return this.OverClassTime;
    }

    public String getPaymentCancelStatus() {
        return this.PaymentCancelStatus;
    }

    public String getPaymentCancelStatusName() {
        return this.PaymentCancelStatusName;
    }

    public String getPaymentStatus() {
        return this.PaymentStatus;
    }

    public String getPaymentStatusName() {
        return this.PaymentStatusName;
    }

    public List<CourseType> getProductCourseTypes() {
        return this.ProductCourseTypes;
    }

    public String getProductID() {
        return this.ProductID;
    }

    public String getProductName() {
        return this.ProductName;
    }

    /**
     * The build runs only when the field is still null and ProductCourseTypes is not null. An
     * empty list returns null and caches nothing.
     */
    public String getProductTypeName() {
        if (this.ProductTypeName == null && getProductCourseTypes() != null) {
            if (getProductCourseTypes().size() <= 0) {
                return this.ProductTypeName;
            }
            // Starts from an empty string so each text can be appended. Texts are joined with no
            // separator, so "Art" and "Music" become "ArtMusic". A null text appends the word
            // "null", per Java string concatenation.
            this.ProductTypeName = "";
            for (int i = 0; i < getProductCourseTypes().size(); i++) {
                this.ProductTypeName += getProductCourseTypes().get(i).getProductCategoriesText();
            }
        }
        // Once built, the field is not null, so later calls return the cached text even if
        // ProductCourseTypes changes. setProductTypeName(null) clears it, and the next read
        // rebuilds it.
        return this.ProductTypeName;
    }

    public List<CourseType> getProductTypes() {
        return this.ProductTypes;
    }

    public String getSchoolAddress() {
        return this.SchoolAddress;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public int getStatus() {
        return this.Status;
    }

    public int getSumLessons() {
        return this.SumLessons;
    }

    /**
     * Derived only, with no backing field or setter. Returns the first LessonTeachings entry's
     * getLessonTeachingID, or "" when the list is null or empty. getLessonID differs here: it
     * falls back to a stored value.
     */
    public String getTeacherID() {
        if (LessonTeachings == null) {
            return "";
        }
        // Exits on the first element, so entries with IDs "T1" and "T2" yield "T1".
        for (LessonTeachingItems lessonTeachingItems: LessonTeachings
        ) {
            return lessonTeachingItems.getLessonTeachingID();
        }
        return "";
    }

    public String getTeacherSignInStatusNames() {
        return this.TeacherSignInStatusNames;
    }

    public String getTeachingPlan() {
        return this.TeachingPlan;
    }

    public Date getUpdateTime() {
        return this.UpdateTime;
    }

    public String getUpdateUser() {
        return this.UpdateUser;
    }

    /**
     * Reads the same field as getIsEvaluate.
     */
    public boolean isEvaluate() {
        return this.IsEvaluate;
    }

    public boolean isLessonsLearned() {
        return this.IsLessonsLearned;
    }

    public void setActiveClassName(String ActiveClassName) {
        this.ActiveClassName = ActiveClassName;
    }

    public void setBeginsClassTime(String BeginsClassTime) {
        this.BeginsClassTime = BeginsClassTime;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public void setCreateTime(Date CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setEndCourseStatus(String EndCourseStatus) {
        this.EndCourseStatus = EndCourseStatus;
    }

    public void setEndCourseStatusName(String EndCourseStatusName) {
        this.EndCourseStatusName = EndCourseStatusName;
    }

    public void setEnrollmentID(String EnrollmentID) {
        this.EnrollmentID = EnrollmentID;
    }

    public void setEnrollmentStatus(String EnrollmentStatus) {
        this.EnrollmentStatus = EnrollmentStatus;
    }

    public void setEnrollmentStatusName(String EnrollmentStatusName) {
        this.EnrollmentStatusName = EnrollmentStatusName;
    }

    /**
     * Writes the same field as setIsEvaluate.
     */
    public void setEvaluate(boolean Evaluate) {
        this.IsEvaluate = Evaluate;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setIsEvaluate(boolean IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    public void setIsLessonsLearned(boolean IsLessonsLearned) {
        this.IsLessonsLearned = IsLessonsLearned;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    public void setLessonRequirement(String LessonRequirement) {
        this.LessonRequirement = LessonRequirement;
    }

    public void setLessonStatus(String LessonStatus) {
        this.LessonStatus = LessonStatus;
    }

    public void setLessonTeacherNames(String LessonTeacherNames) {
        this.LessonTeacherNames = LessonTeacherNames;
    }

    public void setLessonTeachingNames(String LessonTeachingNames) {
        this.LessonTeachingNames = LessonTeachingNames;
    }

    public void setLessonTeachings(List<LessonTeachingItems> LessonTeachings) {
        this.LessonTeachings = LessonTeachings;
    }

    /**
     * Takes a Date, while getLessonTimeBegin returns a Calendar, so a value cannot be passed
     * straight from the getter back to this setter.
     */
    public void setLessonTimeBegin(Date LessonTimeBegin) {
        this.LessonTimeBegin = LessonTimeBegin;
    }

    public void setLessonTimeEnd(Date LessonTimeEnd) {
        this.LessonTimeEnd = LessonTimeEnd;
    }

    /**
     * Writes the same field as setIsLessonsLearned.
     */
    public void setLessonsLearned(boolean LessonsLearned) {
        this.IsLessonsLearned = LessonsLearned;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setOpeningStatus(String OpeningStatus) {
        this.OpeningStatus = OpeningStatus;
    }

    public void setOpeningStatusName(String OpeningStatusName) {
        this.OpeningStatusName = OpeningStatusName;
    }

    public void setOrdinal(int Ordinal) {
        this.Ordinal = Ordinal;
    }

    public void setOverClass(String OverClass) {
        this.OverClass = OverClass;
    }

    public void setOverClassTime(String OverClassTime) {
        this.OverClassTime = OverClassTime;
    }

    public void setPaymentCancelStatus(String PaymentCancelStatus) {
        this.PaymentCancelStatus = PaymentCancelStatus;
    }

    public void setPaymentCancelStatusName(String PaymentCancelStatusName) {
        this.PaymentCancelStatusName = PaymentCancelStatusName;
    }

    public void setPaymentStatus(String PaymentStatus) {
        this.PaymentStatus = PaymentStatus;
    }

    public void setPaymentStatusName(String PaymentStatusName) {
        this.PaymentStatusName = PaymentStatusName;
    }

    /**
     * A new list does not refresh an already built ProductTypeName. Call setProductTypeName(null)
     * as well to have it rebuilt on the next read.
     */
    public void setProductCourseTypes(List<CourseType> ProductCourseTypes) {
        this.ProductCourseTypes = ProductCourseTypes;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    /**
     * Null here resets the lazy build in getProductTypeName. Any non-null value, including "", is
     * returned as is, and ProductCourseTypes is then no longer used.
     */
    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public void setProductTypes(List<CourseType> ProductTypes) {
        this.ProductTypes = ProductTypes;
    }

    public void setSchoolAddress(String SchoolAddress) {
        this.SchoolAddress = SchoolAddress;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setSumLessons(int SumLessons) {
        this.SumLessons = SumLessons;
    }

    public void setTeacherSignInStatusNames(String TeacherSignInStatusNames) {
        this.TeacherSignInStatusNames = TeacherSignInStatusNames;
    }

    public void setTeachingPlan(String TeachingPlan) {
        this.TeachingPlan = TeachingPlan;
    }

    public void setUpdateTime(Date UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

}
