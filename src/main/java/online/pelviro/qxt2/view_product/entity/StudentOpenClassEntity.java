/*
 * Carries one open-class record for display in a list: dozens of plain fields, each read and
 * written through its own getter and setter with no checks or copying, so a list handed to a
 * setter is the same object a getter later returns. getItemType reports 30 unless setItemType was
 * called, which lets a multi-item adapter choose a layout per row. getOpenClassID is the one
 * getter with logic: it falls back to ID while OpenClassID is null. The nested course-time bean
 * orders itself by Week alone, so sorting the list from getOpenClass_Course_Time arranges its
 * slots by week in place.
 */
package online.pelviro.qxt2.view_product.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * Implementing MultiItemEntity is what lets the chad multi-item adapter ask each record for its
 * view type through getItemType.
 */
public class StudentOpenClassEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        // Reads the mutable ItemType field rather than a constant, so two instances of this class
        // can report different types within the same adapter.
        return ItemType;
    }
    /**
     * Accepts any int without a range check and overwrites the default of 30; getItemType returns
     * the new value from then on.
     */
    public void setItemType(int type) {
        this.ItemType = type;
    }
    /**
     * Every instance starts with type 30, so records that never call setItemType all share one
     * view type.
     */
    private int ItemType = 30;

    /**
     * Reference fields start as null and primitive ones as 0 or false, so a getter cannot tell an
     * unset int, float or boolean from a real 0 or false; only the String and List fields show
     * absence as null.
     */
    private String ActiveClassName;
    private String AgencyDate;
    private String AgencyID;
    private String AgencyUserID;
    private String AgentLinker;
    private String AgentLinkerPhoneNum;
    private int AlreadyCount;
    private String BeginCourseDate;
    private String CancelStatus;
    /**
     * Maximum and minimum are stored independently; neither setter compares them, so a minimum
     * above the maximum is held as given.
     */
    private int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    private String ClassroomID;
    private String ClassroomName;
    private String CompanyName;
    private String CompletionClassApprovedStatus;
    private String CompletionClassStatus;
    private String CompletionClassStatusName;
    /**
     * Stored as given; nothing here checks it against the size of OpenClass_Course_Time.
     */
    private int CourseCount;
    private int CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * Read by both getCurriculumEvaluation and isCurriculumEvaluation, so either accessor returns
     * the same value.
     */
    private boolean CurriculumEvaluation;
    private String EndCourseDate;
    private String EndCourseStatus;
    private String EndCourseStatusName;
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String FirstSemester;
    private String FrequencyOfClasses;
    private String GradeName;
    /**
     * Also serves as the fallback identifier returned by getOpenClassID.
     */
    private String ID;
    private String Introduction;
    /**
     * Held as an int rather than a boolean, like IsDeleted and IsSubsidy below, so values other
     * than 0 and 1 are stored unchanged.
     */
    private int IsCurrentSchoolYear;
    private int IsDeleted;
    /**
     * The only field with two setters: setIsOutcome and setOutcome both write it and the later
     * call wins, while getIsOutcome and isOutcome both read it.
     */
    private boolean IsOutcome;
    private int IsSubsidy;
    private boolean LessonsLearned;
    private int LocationOfTeachingAids;
    /**
     * MaterialPrice, ProductPrice and Reduce are float, so a decimal such as 0.1 is kept only to
     * the nearest binary value and sums of them can drift in the last digits.
     */
    private float MaterialPrice;
    private String Name;
    private String NotesForClass;
    private String OpenClassBeginDate;
    /**
     * The Text variants of the begin and end dates are separate fields; nothing in this class
     * derives them from OpenClassBeginDate or OpenClassEndDate, so each pair must be set on its
     * own.
     */
    private String OpenClassBeginDateText;
    private String OpenClassEndDate;
    private String OpenClassEndDateText;
    private String OpenClassExternalCode;
    private String OpenClassExternalID;
    /**
     * May stay null; getOpenClassID then answers with ID instead.
     */
    private String OpenClassID;
    private String OpenClassStatus;
    private String OpenClassStatusName;
    /**
     * Elements sort by Week through their compareTo; the field is null until
     * setOpenClass_Course_Time is called.
     */
    private List<OpenClassCourseTimeItemBean> OpenClass_Course_Time;
    private String OpenCourseDate;
    private String OpeningApproveStatus;
    private String OpeningStatus;
    private String OpeningStatusName;
    private String OpeningStatusText;
    private String OrderCoverImage;
    private String OrderCoverImageUrl;
    private String OrderStatusName;
    private String PayBeginDate;
    private String PayEndDate;
    /**
     * ProCourseType with ProCourseTypeTexts, and ProTeachingSemester with
     * ProTeachingSemesterTexts, are independent pairs; setting a list leaves its text as it was,
     * and the reverse.
     */
    private List<CourseType> ProCourseType;
    private String ProCourseTypeTexts;
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    private String ProTeachingSemesterTexts;
    private String ProductCategoriesText;
    private String ProductID;
    private String ProductName;
    private float ProductPrice;
    private int ProductType;
    private String ProductTypeText;
    private String Reason;
    private float Reduce;
    private String RegistrationMethod;
    private String ReleaseDate;
    private int ReleaseUserID;
    private String RequirementsForTeachers;
    private String RevocationDate;
    private int RevocationUserID;
    private int SchoolID;
    private String SchoolLinker;
    private String SchoolLinkerPhoneNum;
    private String SecondSemester;
    private String SponsorDate;
    private int SponsorID;
    private int Status;
    private String UpdateTime;
    private int UpdateUser;
    private String WeekDateName;


    /**
     * WeekDateName and the WeekName list are kept apart; neither setter touches the other.
     */
    private List<String> WeekName;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAgencyDate() {
        return AgencyDate;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public String getAgencyUserID() {
        return AgencyUserID;
    }

    public String getAgentLinker() {
        return AgentLinker;
    }

    public String getAgentLinkerPhoneNum() {
        return AgentLinkerPhoneNum;
    }

    public int getAlreadyCount() {
        return AlreadyCount;
    }

    public String getBeginCourseDate() {
        return BeginCourseDate;
    }

    public String getCancelStatus() {
        return CancelStatus;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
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

    public String getCompletionClassApprovedStatus() {
        return CompletionClassApprovedStatus;
    }

    public String getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public int getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public boolean getCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    public String getEndCourseDate() {
        return EndCourseDate;
    }

    public String getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getFirstSemester() {
        return FirstSemester;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getID() {
        return ID;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public int getIsCurrentSchoolYear() {
        return IsCurrentSchoolYear;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * Same value as isOutcome below, since both read IsOutcome.
     */
    public boolean getIsOutcome() {
        return IsOutcome;
    }

    public int getIsSubsidy() {
        return IsSubsidy;
    }

    public boolean getLessonsLearned() {
        return LessonsLearned;
    }

    public int getLocationOfTeachingAids() {
        return LocationOfTeachingAids;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getName() {
        return Name;
    }

    public String getNotesForClass() {
        return NotesForClass;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassBeginDateText() {
        return OpenClassBeginDateText;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassEndDateText() {
        return OpenClassEndDateText;
    }

    public String getOpenClassExternalCode() {
        return OpenClassExternalCode;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    /**
     * The result depends on two fields: with OpenClassID set to "B7" it returns "B7" whatever ID
     * holds; with it null and ID "A1" it returns "A1"; with both null it returns null.
     */
    public String getOpenClassID() {
        //未设置OpenClassID时回退到ID
        if (OpenClassID==null){
            return getID();
        }else{
            return OpenClassID;
        }
    }

    public String getOpenClassStatus() {
        return OpenClassStatus;
    }

    public String getOpenClassStatusName() {
        return OpenClassStatusName;
    }

    /**
     * Returns the stored list itself, not a copy, so sorting or editing the result changes this
     * record; it is null if never set.
     */
    public List<OpenClassCourseTimeItemBean> getOpenClass_Course_Time() {
        return OpenClass_Course_Time;
    }

    public String getOpenCourseDate() {
        return OpenCourseDate;
    }

    public String getOpeningApproveStatus() {
        return OpeningApproveStatus;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public String getOpeningStatusText() {
        return OpeningStatusText;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public String getOrderCoverImageUrl() {
        return OrderCoverImageUrl;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public String getPayBeginDate() {
        return PayBeginDate;
    }

    public String getPayEndDate() {
        return PayEndDate;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<CourseType> getProCourseType() {
        return ProCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public List<ProTeachingSemesterBean> getProTeachingSemester() {
        return ProTeachingSemester;
    }

    public String getProTeachingSemesterTexts() {
        return ProTeachingSemesterTexts;
    }

    public String getProductCategoriesText() {
        return ProductCategoriesText;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * The raw float is returned unrounded.
     */
    public float getProductPrice() {
        return ProductPrice;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getReason() {
        return Reason;
    }

    public float getReduce() {
        return Reduce;
    }

    public String getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public int getReleaseUserID() {
        return ReleaseUserID;
    }

    public String getRequirementsForTeachers() {
        return RequirementsForTeachers;
    }

    public String getRevocationDate() {
        return RevocationDate;
    }

    public int getRevocationUserID() {
        return RevocationUserID;
    }

    public int getSchoolID() {
        return SchoolID;
    }

    public String getSchoolLinker() {
        return SchoolLinker;
    }

    public String getSchoolLinkerPhoneNum() {
        return SchoolLinkerPhoneNum;
    }

    public String getSecondSemester() {
        return SecondSemester;
    }

    public String getSponsorDate() {
        return SponsorDate;
    }

    public int getSponsorID() {
        return SponsorID;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUpdateUser() {
        return UpdateUser;
    }

    public String getWeekDateName() {
        return WeekDateName;
    }

    /**
     * Hands back the list given to setWeekName, or null before that call.
     */
    public List<String> getWeekName() {
        return WeekName;
    }

    /**
     * Second accessor for CurriculumEvaluation matching getCurriculumEvaluation; both read one
     * field, so they never disagree.
     */
    public boolean isCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    public boolean isLessonsLearned() {
        return LessonsLearned;
    }

    /**
     * Reads IsOutcome, the same field getIsOutcome returns.
     */
    public boolean isOutcome() {
        return IsOutcome;
    }

    public void setActiveClassName(String ActiveClassName) {
        this.ActiveClassName = ActiveClassName;
    }

    public void setAgencyDate(String AgencyDate) {
        this.AgencyDate = AgencyDate;
    }

    public void setAgencyID(String AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setAgencyUserID(String AgencyUserID) {
        this.AgencyUserID = AgencyUserID;
    }

    public void setAgentLinker(String AgentLinker) {
        this.AgentLinker = AgentLinker;
    }

    public void setAgentLinkerPhoneNum(String AgentLinkerPhoneNum) {
        this.AgentLinkerPhoneNum = AgentLinkerPhoneNum;
    }

    public void setAlreadyCount(int AlreadyCount) {
        this.AlreadyCount = AlreadyCount;
    }

    public void setBeginCourseDate(String BeginCourseDate) {
        this.BeginCourseDate = BeginCourseDate;
    }

    public void setCancelStatus(String CancelStatus) {
        this.CancelStatus = CancelStatus;
    }

    public void setClassPeopleMaximum(int ClassPeopleMaximum) {
        this.ClassPeopleMaximum = ClassPeopleMaximum;
    }

    public void setClassPeopleMinimum(int ClassPeopleMinimum) {
        this.ClassPeopleMinimum = ClassPeopleMinimum;
    }

    public void setClassroomID(String ClassroomID) {
        this.ClassroomID = ClassroomID;
    }

    public void setClassroomName(String ClassroomName) {
        this.ClassroomName = ClassroomName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCompletionClassApprovedStatus(String CompletionClassApprovedStatus) {
        this.CompletionClassApprovedStatus = CompletionClassApprovedStatus;
    }

    public void setCompletionClassStatus(String CompletionClassStatus) {
        this.CompletionClassStatus = CompletionClassStatus;
    }

    public void setCompletionClassStatusName(String CompletionClassStatusName) {
        this.CompletionClassStatusName = CompletionClassStatusName;
    }

    public void setCourseCount(int CourseCount) {
        this.CourseCount = CourseCount;
    }

    public void setCreateDept(int CreateDept) {
        this.CreateDept = CreateDept;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setCurriculumEvaluation(boolean CurriculumEvaluation) {
        this.CurriculumEvaluation = CurriculumEvaluation;
    }

    public void setEndCourseDate(String EndCourseDate) {
        this.EndCourseDate = EndCourseDate;
    }

    public void setEndCourseStatus(String EndCourseStatus) {
        this.EndCourseStatus = EndCourseStatus;
    }

    public void setEndCourseStatusName(String EndCourseStatusName) {
        this.EndCourseStatusName = EndCourseStatusName;
    }

    public void setEnrollBeginDate(String EnrollBeginDate) {
        this.EnrollBeginDate = EnrollBeginDate;
    }

    public void setEnrollEndDate(String EnrollEndDate) {
        this.EnrollEndDate = EnrollEndDate;
    }

    public void setFirstSemester(String FirstSemester) {
        this.FirstSemester = FirstSemester;
    }

    public void setFrequencyOfClasses(String FrequencyOfClasses) {
        this.FrequencyOfClasses = FrequencyOfClasses;
    }

    public void setGradeName(String GradeName) {
        this.GradeName = GradeName;
    }

    /**
     * Also changes what getOpenClassID returns while OpenClassID is null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public void setIsCurrentSchoolYear(int IsCurrentSchoolYear) {
        this.IsCurrentSchoolYear = IsCurrentSchoolYear;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setIsOutcome(boolean IsOutcome) {
        this.IsOutcome = IsOutcome;
    }

    public void setIsSubsidy(int IsSubsidy) {
        this.IsSubsidy = IsSubsidy;
    }

    public void setLessonsLearned(boolean LessonsLearned) {
        this.LessonsLearned = LessonsLearned;
    }

    public void setLocationOfTeachingAids(int LocationOfTeachingAids) {
        this.LocationOfTeachingAids = LocationOfTeachingAids;
    }

    public void setMaterialPrice(float MaterialPrice) {
        this.MaterialPrice = MaterialPrice;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNotesForClass(String NotesForClass) {
        this.NotesForClass = NotesForClass;
    }

    public void setOpenClassBeginDate(String OpenClassBeginDate) {
        this.OpenClassBeginDate = OpenClassBeginDate;
    }

    public void setOpenClassBeginDateText(String OpenClassBeginDateText) {
        this.OpenClassBeginDateText = OpenClassBeginDateText;
    }

    public void setOpenClassEndDate(String OpenClassEndDate) {
        this.OpenClassEndDate = OpenClassEndDate;
    }

    public void setOpenClassEndDateText(String OpenClassEndDateText) {
        this.OpenClassEndDateText = OpenClassEndDateText;
    }

    public void setOpenClassExternalCode(String OpenClassExternalCode) {
        this.OpenClassExternalCode = OpenClassExternalCode;
    }

    public void setOpenClassExternalID(String OpenClassExternalID) {
        this.OpenClassExternalID = OpenClassExternalID;
    }

    /**
     * Passing null restores the fallback to ID in getOpenClassID; any non-null value replaces it.
     */
    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setOpenClassStatus(String OpenClassStatus) {
        this.OpenClassStatus = OpenClassStatus;
    }

    public void setOpenClassStatusName(String OpenClassStatusName) {
        this.OpenClassStatusName = OpenClassStatusName;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to it show through
     * getOpenClass_Course_Time, and passing null clears it.
     */
    public void setOpenClass_Course_Time(List<OpenClassCourseTimeItemBean> OpenClass_Course_Time) {
        this.OpenClass_Course_Time = OpenClass_Course_Time;
    }

    public void setOpenCourseDate(String OpenCourseDate) {
        this.OpenCourseDate = OpenCourseDate;
    }

    public void setOpeningApproveStatus(String OpeningApproveStatus) {
        this.OpeningApproveStatus = OpeningApproveStatus;
    }

    public void setOpeningStatus(String OpeningStatus) {
        this.OpeningStatus = OpeningStatus;
    }

    public void setOpeningStatusName(String OpeningStatusName) {
        this.OpeningStatusName = OpeningStatusName;
    }

    public void setOpeningStatusText(String OpeningStatusText) {
        this.OpeningStatusText = OpeningStatusText;
    }

    /**
     * The parameter is lower-case here unlike most setters, but it still writes the capitalised
     * field.
     */
    public void setOrderCoverImage(String orderCoverImage) {
        this.OrderCoverImage = orderCoverImage;
    }

    public void setOrderCoverImageUrl(String orderCoverImageUrl) {
        this.OrderCoverImageUrl = orderCoverImageUrl;
    }

    public void setOrderStatusName(String OrderStatusName) {
        this.OrderStatusName = OrderStatusName;
    }

    /**
     * Writes IsOutcome, the same field as setIsOutcome; calling setIsOutcome(true) then
     * setOutcome(false) leaves it false.
     */
    public void setOutcome(boolean Outcome) {
        IsOutcome = Outcome;
    }

    public void setPayBeginDate(String PayBeginDate) {
        this.PayBeginDate = PayBeginDate;
    }

    public void setPayEndDate(String PayEndDate) {
        this.PayEndDate = PayEndDate;
    }

    public void setProCourseType(List<CourseType> ProCourseType) {
        this.ProCourseType = ProCourseType;
    }

    public void setProCourseTypeTexts(String ProCourseTypeTexts) {
        this.ProCourseTypeTexts = ProCourseTypeTexts;
    }

    /**
     * Stores the list reference as given, with no copy and no null check.
     */
    public void setProTeachingSemester(List<ProTeachingSemesterBean> ProTeachingSemester) {
        this.ProTeachingSemester = ProTeachingSemester;
    }

    public void setProTeachingSemesterTexts(String ProTeachingSemesterTexts) {
        this.ProTeachingSemesterTexts = ProTeachingSemesterTexts;
    }

    public void setProductCategoriesText(String ProductCategoriesText) {
        this.ProductCategoriesText = ProductCategoriesText;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setProductPrice(float ProductPrice) {
        this.ProductPrice = ProductPrice;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public void setProductTypeText(String ProductTypeText) {
        this.ProductTypeText = ProductTypeText;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public void setReduce(float Reduce) {
        this.Reduce = Reduce;
    }

    public void setRegistrationMethod(String RegistrationMethod) {
        this.RegistrationMethod = RegistrationMethod;
    }

    public void setReleaseDate(String ReleaseDate) {
        this.ReleaseDate = ReleaseDate;
    }

    public void setReleaseUserID(int ReleaseUserID) {
        this.ReleaseUserID = ReleaseUserID;
    }

    public void setRequirementsForTeachers(String RequirementsForTeachers) {
        this.RequirementsForTeachers = RequirementsForTeachers;
    }

    public void setRevocationDate(String RevocationDate) {
        this.RevocationDate = RevocationDate;
    }

    public void setRevocationUserID(int RevocationUserID) {
        this.RevocationUserID = RevocationUserID;
    }

    public void setSchoolID(int SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSchoolLinker(String SchoolLinker) {
        this.SchoolLinker = SchoolLinker;
    }

    public void setSchoolLinkerPhoneNum(String SchoolLinkerPhoneNum) {
        this.SchoolLinkerPhoneNum = SchoolLinkerPhoneNum;
    }

    public void setSecondSemester(String SecondSemester) {
        this.SecondSemester = SecondSemester;
    }

    public void setSponsorDate(String SponsorDate) {
        this.SponsorDate = SponsorDate;
    }

    public void setSponsorID(int SponsorID) {
        this.SponsorID = SponsorID;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUser(int UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public void setWeekDateName(String WeekDateName) {
        this.WeekDateName = WeekDateName;
    }

    /**
     * Stores the reference as given; a later change to the caller's list shows through
     * getWeekName.
     */
    public void setWeekName(List<String> WeekName) {
        this.WeekName = WeekName;
    }

    /**
     * One weekly time slot of an open class; its natural order compares only Week, so BeginTime
     * and EndTime play no part in sorting.
     */
    public static class OpenClassCourseTimeItemBean implements Comparable<OpenClassCourseTimeItemBean>{
        private String BeginTime;
        /**
         * BeginTime_Int and EndTime_Int sit beside the String times; no code here keeps each pair
         * consistent, so both forms must be set separately.
         */
        private int BeginTime_Int;
        private String EndTime;
        private int EndTime_Int;
        private String OpenClassID;
        private String OpenClass_Course_TimeMessage;
        /**
         * Sort key for compareTo; an unset Week is 0 and so sorts before any positive week.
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

        @Override
        public int compareTo(OpenClassCourseTimeItemBean openClassCourseTimeItemBean) {
            // Integer.compare returns the sign without the overflow that subtracting weeks could
            // hit at extreme int values. Because equal weeks compare as 0, a TreeSet of slots
            // keeps only one slot per week.
            return Integer.compare(this.getWeek(), openClassCourseTimeItemBean.getWeek());
        }
    }
}
