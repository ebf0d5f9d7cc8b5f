/*
 * Holds one open-class course entry as a row for a multi-type list adapter from the
 * com.chad.library adapter library, filled from JSON through fastjson. The adapter asks
 * getItemType for the row's view type and gets OpeningStatus back, so the opening status is what
 * picks the row layout. The two course dates arrive as Date values parsed with a fixed pattern and
 * are handed out as Calendar objects built on each read. The nested OpenClassCourseTimeItemBean
 * rows carry the weekly timetable and sort by day of week. Semester and course-type lists hold
 * ProTeachingSemesterBean and CourseType elements.
 */
package online.pelviro.qxt2.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/*
 * 列表项类型由 OpeningStatus 决定（getItemType 返回 OpeningStatus）
 * */
public class OpenClass_ProductItem implements MultiItemEntity {
    // 活动班次名称
    private String ActiveClassName;
    // 年级
    private int ApplyGrade;
    // 适应年级 的文字显示
    private String ApplyGradeText;
    // 获取或设置 班级人数上限
    private int ClassPeopleMaximum;
    // 班级人数下限
    private int ClassPeopleMinimum;
    // 获取或设置 结课班审批状态
    private int CompletionClassApprovedStatus;
    // 获取或设置 结课班状态
    private int CompletionClassStatus;
    // 获取或设置 结课班状态名称
    private String CompletionClassStatusName;
    // 获取或设置 课次数
    private int CourseCount;
    // 获取或设置 是否课程评价
    private boolean CurriculumEvaluation;
    // 获取或设置 结课班结束上课时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date EndCourseDate;
    // 获取或设置 报名开始时间
    private String EnrollBeginDate;
    // 获取或设置 报名结束时间
    private String EnrollEndDate;
    // 获取或设置 报名总人数
    private int EnrollSum;
    // 获取或设置 是否成果
    private boolean IsOutcome;
    // 获取或设置 是否需要补助
    private boolean IsSubsidy;
    // 获取或设置 是否心得
    private boolean LessonsLearned;
    // 获取或设置 第*号
    private int NumberOfShiftsStarted;
    // 获取或设置 开班时间
    private String OpenClassBeginDate;
    // 获取或设置 开班次数
    private int OpenClassCount;
    // 获取或设置 课程时间集合
    private List<OpenClassCourseTimeItemBean> OpenClassCourseTimeItem;
    // 获取或设置 开班结束时间
    private String OpenClassEndDate;
    // 获取或设置 开班班次ID
    private String OpenClassID;
    // 获取或设置 开班班次状态
    private int OpenClassStatus;
    // 获取或设置 班次状态文字显示
    private String OpenClassStatusName;
    // 获取或设置 结课班开始上课时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date OpenCourseDate;
    // 获取或设置 开课状态
    private int OpeningStatus;
    // 获取或设置 开课状态文字显示
    private String OpeningStatusName;
    // 获取或设置 缴费总数
    private int PaymentSum;
    // 获取或设置 所属单位课程分类
    private List<CourseType> ProCourseType;
    // 所属单位课程分类 以拼接的字符串显示
    private String ProCourseTypeTexts;
    // 获取或设置 过程评价实体集合 以字符串显示
    private String ProQualityEvaluationTypeTexts;
    // 主教老师数量
    private int ProTeacherCount;
    // 适应年级 字符串显示
    private String ProTeachingGradeTexts;
    // 获取或设置 适应学年学期
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    // 适应学年学期 以拼接的字符串显示
    private String ProTeachingSemesterTexts;
    // 获取或设置 课程产品ID
    private String ProductID;
    // 获取或设置 课程全称
    private String ProductName;
    // 获取或设置 课程类型
    private int ProductType;
    // 获取或设置 课程类型名称
    private String ProductTypeText;
    // 获取或设置  报名方式
    private int RegistrationMethod;
    // 获取或设置 报名方式文字显示
    private String RegistrationMethodName;
    // 获取或设置 教材类型
    private int TeachingMaterialsType;
    // 获取或设置 教材类型文字显示
    private String TeachingMaterialsTypeText;

    /**
     * Apart from the two date getters and getItemType, the accessors return fields unchanged. The
     * list getters hand back the list object held here, not a copy, so a caller that edits it
     * edits this item.
     */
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

    /**
     * Boolean flags are read through get-prefixed accessors like every other field here, and each
     * stays false until its setter runs.
     */
    public boolean getCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    /**
     * Wraps EndCourseDate in a new Calendar on every call. fastjson fills that field from text in
     * yyyy-MM-dd HH:mm:ss form. Calendar.getInstance uses the default time zone and locale.
     * Returns null while no date is set, so callers must check before reading fields from the
     * result. setTime copies the instant, so changing the returned Calendar leaves the stored Date
     * untouched.
     */
    public Calendar getEndCourseDate() {
        if (EndCourseDate == null)
            return null;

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

    /**
     * The view type is the raw OpeningStatus number, 0 until set, so the adapter needs a layout
     * registered for every status value that can arrive.
     */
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
     * Returns the timetable list as stored: null until set, and not sorted here. Callers that sort
     * it rely on OpenClassCourseTimeItemBean.compareTo, which orders by Week.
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
     * Works like getEndCourseDate for OpenCourseDate: null when unset, otherwise a fresh Calendar
     * per call, so repeated calls never share one instance.
     */
    public Calendar getOpenCourseDate() {
        if (OpenCourseDate == null)
            return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.OpenCourseDate);
        return calendar;
    }

    /**
     * Returns the same number that getItemType reports to the adapter.
     */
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

    /**
     * Setters store their arguments with no range or consistency checks, so for example
     * ClassPeopleMinimum and ClassPeopleMaximum are never compared with each other.
     */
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
     * Takes a Date although the getter returns a Calendar, so a value read with getEndCourseDate
     * must go through Calendar.getTime before it can be set back. Passing null clears the date and
     * makes the getter return null.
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

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getOpenClassCourseTimeItem.
     */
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

    /**
     * Stores OpenCourseDate the same way; pass calendar.getTime() when copying a value from
     * getOpenCourseDate.
     */
    public void setOpenCourseDate(Date OpenCourseDate) {

        this.OpenCourseDate = OpenCourseDate;
    }

    /**
     * Changing this also changes getItemType, so an item already on screen keeps its old layout
     * until the adapter binds it again.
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
     * 课程时间集合 类
     */
    public static class OpenClassCourseTimeItemBean implements Comparable<OpenClassCourseTimeItemBean> {
        //开始时间
        private String BeginTime;
        //开始时间数值
        private int BeginTime_Int;
        //结束时间
        private String EndTime;
        //结束时间数值
        private int EndTime_Int;
        //开班班次ID
        private String OpenClassID;
        //课程时间信息
        private String OpenClass_Course_TimeMessage;
        //上课日（周）数值
        private int Week;

        /**
         * Accessors of one timetable slot. The text times and their _Int numeric forms are set
         * separately, and nothing here keeps them in agreement.
         */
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

        /**
         * Week is the only field compareTo reads, so changing it after a list is sorted leaves
         * that list out of order until it is sorted again.
         */
        public void setWeek(int Week) {
            this.Week = Week;
        }

        /**
         * Orders slots by Week alone, using Integer.compare, which cannot overflow the way
         * subtracting the two ints could. Slots on the same day compare as equal, so a stable sort
         * such as List.sort keeps their incoming order. For example, weeks 3, 1, 3 become 1, 3, 3,
         * with the two 3s left in their original order rather than ordered by BeginTime_Int.
         * Passing null throws NullPointerException at other.getWeek(). A TreeSet using this order
         * would keep just one slot per day.
         */
        @Override
        public int compareTo(OpenClassCourseTimeItemBean other) {
            return Integer.compare(this.getWeek(), other.getWeek());
        }
    }
}
