/*
 * Holds one student's course record as a mutable bean, with fastjson reading and writing its four
 * Date fields in one fixed pattern. Most accessors read or write a single field, but a few derive
 * their result. The lesson id and the teacher id come from the first entry of LessonTeachings when
 * that list has one. The begin and end times are returned as new Calendar objects. The product
 * type name is built once from ProductCourseTypes and then stored. IsEvaluate and IsLessonsLearned
 * each have two getter names and two setter names, all bound to the same field.
 */
package online.pelviro.qxt2.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;

/**
 * 学生课程实体
 */

public class LessonsExtensions implements Serializable {
    private String ActiveClassName;
    private String BeginsClassTime;
    private String CreateDept;
    /**
     * fastjson writes this Date and parses it back using the pattern year-month-day
     * hour:minute:second. LessonTimeBegin, LessonTimeEnd and UpdateTime use the same pattern.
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
     * IsDeleted, Status and Ordinal are plain ints that start at 0, and this class gives no rule
     * for their values.
     */
    private int IsDeleted;
    /**
     * isEvaluate and getIsEvaluate both read this field, and setEvaluate and setIsEvaluate both
     * write it, so either pair of names reaches the same value.
     */
    private boolean IsEvaluate;
    /**
     * IsLessonsLearned follows the same rule as IsEvaluate: isLessonsLearned and
     * getIsLessonsLearned read it, and setLessonsLearned and setIsLessonsLearned write it.
     */
    private boolean IsLessonsLearned;
    private String LessonID;
    private String LessonRequirement;
    private String LessonStatus;
    private String LessonTeacherNames;
    private String LessonTeachingNames;
    /**
     * When this list is not empty, its first item overrides LessonID in getLessonID and supplies
     * the result of getTeacherID. This class never reads the later items.
     */
    private List<LessonTeachingItems> LessonTeachings;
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
     * getProductTypeName falls back to this list. ProductTypes is a separate list that no logic in
     * this class reads.
     */
    private List<CourseType> ProductCourseTypes;
    private String ProductID;
    private String ProductName;
    /**
     * Once getProductTypeName fills this field from ProductCourseTypes, it stays filled. Changing
     * that list later does not rebuild the name unless this field is set back to null.
     */
    private String ProductTypeName;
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
    /**
     * This field starts with a lowercase letter, unlike the others, and its accessors are isPayed
     * and setPayed.
     */
    private boolean isPayed;

    /**
     * The no-argument constructor leaves every field at its default: null for objects, 0 for ints
     * and false for booleans.
     */
    public LessonsExtensions() {
    }

    public String getActiveClassName() {
        return this.ActiveClassName;
    }

    public void setActiveClassName(String ActiveClassName) {
        this.ActiveClassName = ActiveClassName;
    }

    public String getBeginsClassTime() {
        return this.BeginsClassTime;
    }

    public void setBeginsClassTime(String BeginsClassTime) {
        this.BeginsClassTime = BeginsClassTime;
    }

    public String getCreateDept() {
        return this.CreateDept;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Date CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getCreateUser() {
        return this.CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public void setEndCourseStatus(String endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public void setEndCourseStatusName(String endCourseStatusName) {
        EndCourseStatusName = endCourseStatusName;
    }

    public String getEnrollmentID() {
        return this.EnrollmentID;
    }

    public void setEnrollmentID(String EnrollmentID) {
        this.EnrollmentID = EnrollmentID;
    }

    public String getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public void setEnrollmentStatus(String enrollmentStatus) {
        EnrollmentStatus = enrollmentStatus;
    }

    public String getEnrollmentStatusName() {
        return EnrollmentStatusName;
    }

    public void setEnrollmentStatusName(String enrollmentStatusName) {
        EnrollmentStatusName = enrollmentStatusName;
    }

    public String getId() {
        return this.Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getIsDeleted() {
        return this.IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public boolean isEvaluate() {
        return this.IsEvaluate;
    }

    public void setEvaluate(boolean IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    public boolean getIsEvaluate() {
        return this.IsEvaluate;
    }

    public void setIsEvaluate(boolean IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    public boolean isLessonsLearned() {
        return this.IsLessonsLearned;
    }

    public void setLessonsLearned(boolean IsLessonsLearned) {
        this.IsLessonsLearned = IsLessonsLearned;
    }

    public boolean getIsLessonsLearned() {
        return this.IsLessonsLearned;
    }

    public void setIsLessonsLearned(boolean IsLessonsLearned) {
        this.IsLessonsLearned = IsLessonsLearned;
    }

    public String getLessonID() {
        // the first teaching's lesson id takes precedence over the own field
        if (LessonTeachings != null) {
            // The loop body returns on its first pass, so only the first element is read, and an
            // empty list skips the body and falls through to LessonID. Example: teachings with
            // lesson ids X and Y plus LessonID Z give X. A null or empty list gives Z. If the
            // first item's id is null, that null is returned instead of Z.
            for(LessonTeachingItems teaching:LessonTeachings) {
                return teaching.getLessonID();
            }
        }
        return this.LessonID;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    public String getLessonRequirement() {
        return this.LessonRequirement;
    }

    public void setLessonRequirement(String LessonRequirement) {
        this.LessonRequirement = LessonRequirement;
    }

    public String getLessonStatus() {
        return this.LessonStatus;
    }

    public void setLessonStatus(String LessonStatus) {
        this.LessonStatus = LessonStatus;
    }

    public String getLessonTeacherNames() {
        return this.LessonTeacherNames;
    }

    public void setLessonTeacherNames(String LessonTeacherNames) {
        this.LessonTeacherNames = LessonTeacherNames;
    }

    public String getLessonTeachingNames() {
        return this.LessonTeachingNames;
    }

    public void setLessonTeachingNames(String LessonTeachingNames) {
        this.LessonTeachingNames = LessonTeachingNames;
    }

    public List<LessonTeachingItems> getLessonTeachings() {
        return this.LessonTeachings;
    }

    public void setLessonTeachings(List<LessonTeachingItems> LessonTeachings) {
        this.LessonTeachings = LessonTeachings;
    }

    /**
     * Each call gets a new Calendar from Calendar.getInstance, which uses the default time zone
     * and locale. Changing the returned object leaves the stored Date untouched, and a null Date
     * gives null.
     */
    public Calendar getLessonTimeBegin() {
        if(LessonTimeBegin==null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(LessonTimeBegin);
        return c;
    }

    public void setLessonTimeBegin( Date LessonTimeBegin) {
        this.LessonTimeBegin = LessonTimeBegin;
    }

    /**
     * Works like getLessonTimeBegin: null stays null, and otherwise the result is a new Calendar
     * set to the stored end time.
     */
    public Calendar getLessonTimeEnd() {
        if(LessonTimeEnd==null) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(LessonTimeEnd);
        return c;
    }

    public void setLessonTimeEnd( Date LessonTimeEnd) {
        this.LessonTimeEnd = LessonTimeEnd;
    }

    public String getNote() {
        return this.Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public String getOpenClassID() {
        return this.OpenClassID;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public String getOpeningStatus() {
        return this.OpeningStatus;
    }

    public void setOpeningStatus(String OpeningStatus) {
        this.OpeningStatus = OpeningStatus;
    }

    public String getOpeningStatusName() {
        return this.OpeningStatusName;
    }

    public void setOpeningStatusName(String OpeningStatusName) {
        this.OpeningStatusName = OpeningStatusName;
    }

    public int getOrdinal() {
        return this.Ordinal;
    }

    public void setOrdinal(int Ordinal) {
        this.Ordinal = Ordinal;
    }

    public String getOverClass() {
        return this.OverClass;
    }

    public void setOverClass(String OverClass) {
        this.OverClass = OverClass;
    }

    public String getOverClassTime() {
        return this.OverClassTime;
    }

    public void setOverClassTime(String OverClassTime) {
        this.OverClassTime = OverClassTime;
    }

    public boolean isPayed() {
        return isPayed;
    }

    public void setPayed(boolean payed) {
        isPayed = payed;
    }

    public String getPaymentCancelStatus() {
        return this.PaymentCancelStatus;
    }

    public void setPaymentCancelStatus(String PaymentCancelStatus) {
        this.PaymentCancelStatus = PaymentCancelStatus;
    }

    public String getPaymentCancelStatusName() {
        return this.PaymentCancelStatusName;
    }

    public void setPaymentCancelStatusName(String PaymentCancelStatusName) {
        this.PaymentCancelStatusName = PaymentCancelStatusName;
    }

    public String getPaymentStatus() {
        return this.PaymentStatus;
    }

    public void setPaymentStatus(String PaymentStatus) {
        this.PaymentStatus = PaymentStatus;
    }

    public String getPaymentStatusName() {
        return this.PaymentStatusName;
    }

    public void setPaymentStatusName(String PaymentStatusName) {
        this.PaymentStatusName = PaymentStatusName;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }


    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }

    public String getProductID() {
        return this.ProductID;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductTypeName() {
        // when no name was set, build it from the category texts of ProductCourseTypes
        if(ProductTypeName==null && this.getProductCourseTypes()!=null &&
                this.getProductCourseTypes().size()>0){
            // Starting from an empty string joins the texts with no separator, so course types
            // whose category texts are A and B give AB. The result is written into the field, so
            // later calls return it without looping again. A null or empty ProductCourseTypes
            // leaves the field null.
            ProductTypeName = "";
            for(int i=0; i<this.getProductCourseTypes().size(); i++) {
                ProductTypeName += this.getProductCourseTypes().get(i).getProductCategoriesText();
            }
        }
        return this.ProductTypeName;
    }

    public void setProductTypeName(String ProductTypeName) {
        this.ProductTypeName = ProductTypeName;
    }

    public List<CourseType> getProductTypes() {
        return ProductTypes;
    }

    public void setProductTypes(List<CourseType> productTypes) {
        ProductTypes = productTypes;
    }

    public String getSchoolAddress() {
        return this.SchoolAddress;
    }

    public void setSchoolAddress(String SchoolAddress) {
        this.SchoolAddress = SchoolAddress;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getSumLessons() {
        return this.SumLessons;
    }

    public void setSumLessons(int SumLessons) {
        this.SumLessons = SumLessons;
    }

    /**
     * Follows the same first-item rule as getLessonID but reads getLessonTeachingID from that
     * item. There is no own field to fall back on, so a null or empty LessonTeachings gives an
     * empty string rather than null.
     */
    public String getTeacherID() {
        if (LessonTeachings != null) {
            for(LessonTeachingItems teaching:LessonTeachings) {
                return teaching.getLessonTeachingID();
            }
        }
        return "";
    }

    public String getTeacherSignInStatusNames() {
        return this.TeacherSignInStatusNames;
    }

    public void setTeacherSignInStatusNames(String TeacherSignInStatusNames) {
        this.TeacherSignInStatusNames = TeacherSignInStatusNames;
    }

    public String getTeachingPlan() {
        return this.TeachingPlan;
    }

    public void setTeachingPlan(String TeachingPlan) {
        this.TeachingPlan = TeachingPlan;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpdateUser() {
        return this.UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

}
