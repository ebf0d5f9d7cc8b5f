/*
 * Holds one course offering as read from JSON: scalar fields describe the product, its class, the
 * enrollment window and the status, and three lists hold weekly time slots, course types and
 * teaching semesters. fastjson reads the two course dates into Date fields using the pattern set
 * by JSONField, and their getters return them as Calendar objects. getItemType returns
 * OpeningStatus, so a multi-type list adapter picks each row's layout from the opening status. The
 * nested OpenClassCourseTimeItemBean compares by weekday number, so a list of time slots can be
 * sorted with Collections.sort.
 */
package online.pelviro.qxt2.view_product.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * 封装课程订单项目
 */
public class OpenClass_ProductItem implements MultiItemEntity {
    /**
     * ActiveClassName : string
     * ApplyGrade : 0
     * ApplyGradeText : string
     * ClassPeopleMaximum : 0
     * ClassPeopleMinimum : 0
     * CompletionClassApprovedStatus : 0
     * CompletionClassStatus : 0
     * CompletionClassStatusName : 未开课
     * CourseCount : 0
     * CurriculumEvaluation : true
     * EndCourseDate : yyyy-MM-dd HH:mm:ss
     * EnrollBeginDate : string
     * EnrollEndDate : string
     * EnrollSum : 0
     * IsOutcome : true
     * IsSubsidy : true
     * LessonsLearned : true
     * NumberOfShiftsStarted : 0
     * OpenClassBeginDate : string
     * OpenClassCount : 0
     * OpenClassCourseTimeItem : [{"BeginTime":"string","BeginTime_Int":0,"EndTime":"string","EndTime_Int":0,"OpenClassID":"string","OpenClass_Course_TimeMessage":"string","Week":0}]
     * OpenClassEndDate : string
     * OpenClassID : string
     * OpenClassStatus : 0
     * OpenClassStatusName : 未开课
     * OpenCourseDate : yyyy-MM-dd HH:mm:ss
     * OpeningStatus : 0
     * OpeningStatusName : 未开课
     * PaymentSum : 0
     * ProCourseType : [{"CourseTypeName":"跟岗实操","ID":"string"}]
     * ProCourseTypeTexts : string
     * ProQualityEvaluationTypeTexts : string
     * ProTeacherCount : 0
     * ProTeachingGradeTexts : string
     * ProTeachingSemester : [{"FirstSemester":true,"ProductID":"string","SchoolYear":"string","SchoolYearID":"string","SecondSemester":true}]
     * ProTeachingSemesterTexts : string
     * ProductID : string
     * ProductName : string
     * ProductType : 0
     * ProductTypeText : string
     * RegistrationMethod : 0
     * RegistrationMethodName : string
     * TeachingMaterialsType : 0
     * TeachingMaterialsTypeText : string
     */

    private String ActiveClassName; //活动班名称
    /**
     * ApplyGrade is a numeric code and ApplyGradeText is its display text; each has its own
     * setter, so nothing here keeps the two in step. The same holds for the other code and text
     * pairs below, such as the status names, ProductTypeText, RegistrationMethodName and
     * TeachingMaterialsTypeText.
     */
    private int ApplyGrade;
    private String ApplyGradeText; //参加级别（国培项目）
    /**
     * The maximum and minimum class sizes are stored as given; no check here keeps the minimum at
     * or below the maximum.
     */
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    private int CompletionClassApprovedStatus;
    private int CompletionClassStatus;
    private String CompletionClassStatusName;
    private int CourseCount;
    private boolean CurriculumEvaluation; //是否课程评价（国培项目）
    /**
     * This pattern uses HH, the 24-hour clock, so an hour written as 14 reads back as 14 and not
     * as 2.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date EndCourseDate; //结课时间
    /**
     * The enrollment dates and the class begin and end dates stay plain strings, unlike the two
     * course dates, so any caller that needs them as dates must parse them itself.
     */
    private String EnrollBeginDate; //开始报名时间
    private String EnrollEndDate; //报名结束时间
    private int EnrollSum;
    private boolean IsOutcome; //是否成果
    private boolean IsSubsidy; //是否补助
    private boolean LessonsLearned; //是否总结（国培项目）
    private int NumberOfShiftsStarted;
    private String OpenClassBeginDate;
    private int OpenClassCount;
    private String OpenClassEndDate;
    private String OpenClassID;
    private int OpenClassStatus;
    private String OpenClassStatusName;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date OpenCourseDate; //开课时间
    /**
     * getItemType returns this value, so changing OpeningStatus also changes the view type an
     * adapter gives this row.
     */
    private int OpeningStatus; //同时作为列表条目类型
    private String OpeningStatusName;
    private int PaymentSum;
    private String ProCourseTypeTexts; //课程类型（集中研讨、岗位实战—专项课程；跟岗实习、返岗实践）
    private String ProQualityEvaluationTypeTexts; //质量评价类型（集中研讨、跟岗实习）
    private int ProTeacherCount;
    private String ProTeachingGradeTexts;
    private String ProTeachingSemesterTexts;
    private String ProductID;
    private String ProductName; //产品名称（课程名称，市县专递课程名称，置换脱产模块名称，）
    /**
     * Stored as a plain int with no range check, so any value outside the codes listed in the
     * comment passes through unchanged.
     */
    private int ProductType; //产品类型（0满课，1 课表，2补修培训，3管理员新增上课地址培训，4视频课程 5市县专递）
    private String ProductTypeText; //课程类型
    private int RegistrationMethod;
    private String RegistrationMethodName; //线上报名 或 线下报名
    private int TeachingMaterialsType;
    private String TeachingMaterialsTypeText; //教材类型（置换脱产）

    /**
     * Holds one entry per weekly time slot. Nothing assigns a default list, so this stays null
     * when nothing sets it.
     */
    private List<OpenClassCourseTimeItemBean> OpenClassCourseTimeItem;

    /**
     * Each entry is a CourseType from common_base; ProCourseTypeTexts carries a separate text form
     * that this class does not build from the list.
     */
    private List<CourseType> ProCourseType;

    private List<ProTeachingSemesterBean> ProTeachingSemester;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public int getApplyGrade() {
        return ApplyGrade;
    }

    public String getApplyGradeText() {
        return ApplyGradeText;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public int getCompletionClassApprovedStatus() {
        return CompletionClassApprovedStatus;
    }

    public int getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public boolean getCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    /**
     * Builds a new Calendar on each call, in the default time zone and locale, and sets it to the
     * stored instant. Changing the returned Calendar therefore leaves EndCourseDate unchanged. A
     * null date returns null here, where Calendar.getInstance() alone would give the current time.
     */
    public Calendar getEndCourseDate() {
        if (EndCourseDate == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.EndCourseDate);
        return calendar;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public int getEnrollSum() {
        return EnrollSum;
    }

    public boolean getIsOutcome() {
        return IsOutcome;
    }

    public boolean getIsSubsidy() {
        return IsSubsidy;
    }

    @Override
    public int getItemType() {
        return OpeningStatus;
    }

    public boolean getLessonsLearned() {
        return LessonsLearned;
    }

    public int getNumberOfShiftsStarted() {
        return NumberOfShiftsStarted;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public int getOpenClassCount() {
        return OpenClassCount;
    }

    /**
     * Returns the stored list itself and not a copy, so sorting the result in place reorders this
     * item's own slots.
     */
    public List<OpenClassCourseTimeItemBean> getOpenClassCourseTimeItem() {
        return OpenClassCourseTimeItem;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOpenClassStatus() {
        return OpenClassStatus;
    }

    public String getOpenClassStatusName() {
        return OpenClassStatusName;
    }

    /**
     * Works the same way as getEndCourseDate: a null date gives null, and any other value gives a
     * fresh Calendar.
     */
    public Calendar getOpenCourseDate() {
        if (OpenCourseDate == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.OpenCourseDate);
        return calendar;
    }

    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public int getPaymentSum() {
        return PaymentSum;
    }

    public List<CourseType> getProCourseType() {
        return ProCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public String getProQualityEvaluationTypeTexts() {
        return ProQualityEvaluationTypeTexts;
    }

    public int getProTeacherCount() {
        return ProTeacherCount;
    }

    public String getProTeachingGradeTexts() {
        return ProTeachingGradeTexts;
    }

    public List<ProTeachingSemesterBean> getProTeachingSemester() {
        return ProTeachingSemester;
    }

    public String getProTeachingSemesterTexts() {
        return ProTeachingSemesterTexts;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public int getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getRegistrationMethodName() {
        return RegistrationMethodName;
    }

    public int getTeachingMaterialsType() {
        return TeachingMaterialsType;
    }

    public String getTeachingMaterialsTypeText() {
        return TeachingMaterialsTypeText;
    }

    public void setActiveClassName(String ActiveClassName) {
        this.ActiveClassName = ActiveClassName;
    }

    public void setApplyGrade(int ApplyGrade) {
        this.ApplyGrade = ApplyGrade;
    }

    public void setApplyGradeText(String ApplyGradeText) {
        this.ApplyGradeText = ApplyGradeText;
    }

    public void setClassPeopleMaximum(int ClassPeopleMaximum) {
        this.ClassPeopleMaximum = ClassPeopleMaximum;
    }

    public void setClassPeopleMinimum(int ClassPeopleMinimum) {
        this.ClassPeopleMinimum = ClassPeopleMinimum;
    }

    public void setCompletionClassApprovedStatus(int CompletionClassApprovedStatus) {
        this.CompletionClassApprovedStatus = CompletionClassApprovedStatus;
    }

    public void setCompletionClassStatus(int CompletionClassStatus) {
        this.CompletionClassStatus = CompletionClassStatus;
    }

    public void setCompletionClassStatusName(String CompletionClassStatusName) {
        this.CompletionClassStatusName = CompletionClassStatusName;
    }

    public void setCourseCount(int CourseCount) {
        this.CourseCount = CourseCount;
    }

    public void setCurriculumEvaluation(boolean CurriculumEvaluation) {
        this.CurriculumEvaluation = CurriculumEvaluation;
    }

    /**
     * Takes a Date while the getter returns a Calendar. To store a Calendar value, pass
     * calendar.getTime().
     */
    public void setEndCourseDate(Date EndCourseDate) {
        this.EndCourseDate = EndCourseDate;
    }

    public void setEnrollBeginDate(String EnrollBeginDate) {
        this.EnrollBeginDate = EnrollBeginDate;
    }

    public void setEnrollEndDate(String EnrollEndDate) {
        this.EnrollEndDate = EnrollEndDate;
    }

    public void setEnrollSum(int EnrollSum) {
        this.EnrollSum = EnrollSum;
    }

    public void setIsOutcome(boolean IsOutcome) {
        this.IsOutcome = IsOutcome;
    }

    public void setIsSubsidy(boolean IsSubsidy) {
        this.IsSubsidy = IsSubsidy;
    }

    public void setLessonsLearned(boolean LessonsLearned) {
        this.LessonsLearned = LessonsLearned;
    }

    public void setNumberOfShiftsStarted(int NumberOfShiftsStarted) {
        this.NumberOfShiftsStarted = NumberOfShiftsStarted;
    }

    public void setOpenClassBeginDate(String OpenClassBeginDate) {
        this.OpenClassBeginDate = OpenClassBeginDate;
    }

    public void setOpenClassCount(int OpenClassCount) {
        this.OpenClassCount = OpenClassCount;
    }

    public void setOpenClassCourseTimeItem(List<OpenClassCourseTimeItemBean> OpenClassCourseTimeItem) {
        this.OpenClassCourseTimeItem = OpenClassCourseTimeItem;
    }

    public void setOpenClassEndDate(String OpenClassEndDate) {
        this.OpenClassEndDate = OpenClassEndDate;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setOpenClassStatus(int OpenClassStatus) {
        this.OpenClassStatus = OpenClassStatus;
    }

    public void setOpenClassStatusName(String OpenClassStatusName) {
        this.OpenClassStatusName = OpenClassStatusName;
    }

    public void setOpenCourseDate(Date OpenCourseDate) {
        this.OpenCourseDate = OpenCourseDate;
    }

    /**
     * This setter also changes the item type reported to the adapter.
     */
    public void setOpeningStatus(int OpeningStatus) {
        this.OpeningStatus = OpeningStatus;
    }

    public void setOpeningStatusName(String OpeningStatusName) {
        this.OpeningStatusName = OpeningStatusName;
    }

    public void setPaymentSum(int PaymentSum) {
        this.PaymentSum = PaymentSum;
    }

    public void setProCourseType(List<CourseType> ProCourseType) {
        this.ProCourseType = ProCourseType;
    }

    public void setProCourseTypeTexts(String ProCourseTypeTexts) {
        this.ProCourseTypeTexts = ProCourseTypeTexts;
    }

    public void setProQualityEvaluationTypeTexts(String ProQualityEvaluationTypeTexts) {
        this.ProQualityEvaluationTypeTexts = ProQualityEvaluationTypeTexts;
    }

    public void setProTeacherCount(int ProTeacherCount) {
        this.ProTeacherCount = ProTeacherCount;
    }

    public void setProTeachingGradeTexts(String ProTeachingGradeTexts) {
        this.ProTeachingGradeTexts = ProTeachingGradeTexts;
    }

    public void setProTeachingSemester(List<ProTeachingSemesterBean> ProTeachingSemester) {
        this.ProTeachingSemester = ProTeachingSemester;
    }

    public void setProTeachingSemesterTexts(String ProTeachingSemesterTexts) {
        this.ProTeachingSemesterTexts = ProTeachingSemesterTexts;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public void setProductTypeText(String ProductTypeText) {
        this.ProductTypeText = ProductTypeText;
    }

    public void setRegistrationMethod(int RegistrationMethod) {
        this.RegistrationMethod = RegistrationMethod;
    }

    public void setRegistrationMethodName(String RegistrationMethodName) {
        this.RegistrationMethodName = RegistrationMethodName;
    }

    public void setTeachingMaterialsType(int TeachingMaterialsType) {
        this.TeachingMaterialsType = TeachingMaterialsType;
    }

    public void setTeachingMaterialsTypeText(String TeachingMaterialsTypeText) {
        this.TeachingMaterialsTypeText = TeachingMaterialsTypeText;
    }

    /**
     * The class is static, so time slots can be created without an OpenClass_ProductItem instance.
     * It implements Comparable so a list of slots can be ordered by weekday.
     */
    public static class OpenClassCourseTimeItemBean implements Comparable<OpenClassCourseTimeItemBean>{
        /**
         * BeginTime : string
         * BeginTime_Int : 0
         * EndTime : string
         * EndTime_Int : 0
         * OpenClassID : string
         * OpenClass_Course_TimeMessage : string
         * Week : 0
         */

        private String BeginTime;
        /**
         * The Int fields sit beside the text BeginTime and EndTime; nothing here derives one form
         * from the other or checks that the begin time comes before the end time.
         */
        private int BeginTime_Int;
        private String EndTime;
        private int EndTime_Int;
        private String OpenClassID;
        private String OpenClass_Course_TimeMessage;
        /**
         * Week is the only field compareTo reads.
         */
        private int Week;

        public String getBeginTime() {
            return BeginTime;
        }

        public int getBeginTime_Int() {
            return BeginTime_Int;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getEndTime_Int() {
            return EndTime_Int;
        }

        public String getOpenClassID() {
            return OpenClassID;
        }

        public String getOpenClass_Course_TimeMessage() {
            return OpenClass_Course_TimeMessage;
        }

        public int getWeek() {
            return Week;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public void setBeginTime_Int(int BeginTime_Int) {
            this.BeginTime_Int = BeginTime_Int;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setEndTime_Int(int EndTime_Int) {
            this.EndTime_Int = EndTime_Int;
        }

        public void setOpenClassID(String OpenClassID) {
            this.OpenClassID = OpenClassID;
        }

        public void setOpenClass_Course_TimeMessage(String OpenClass_Course_TimeMessage) {
            this.OpenClass_Course_TimeMessage = OpenClass_Course_TimeMessage;
        }

        public void setWeek(int Week) {
            this.Week = Week;
        }

        // 按星期排序
        @Override
        public int compareTo(OpenClassCourseTimeItemBean o) {
            // Compares weekday numbers only. For slots with Week 3 and Week 1 the result is
            // positive, so week 1 sorts first. Two slots on the same week compare as equal
            // whatever their begin times, and a stable sort such as Collections.sort keeps them in
            // their incoming order. Integer.compare avoids the overflow that subtracting two ints
            // can cause.
            return Integer.compare(this.getWeek(), o.getWeek());
        }
    }
}
