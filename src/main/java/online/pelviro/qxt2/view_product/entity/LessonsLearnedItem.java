/*
 * Holds one learned-content record linked by ID fields to a lesson, enrollment, open class,
 * student and user, as a plain bean with one getter and one setter per field. There are no derived
 * values, defaults or checks. CreateTime, UpdateTime and TimeStamp are raw Strings and LessonID is
 * an int. LessonsExtensions, by contrast, keeps Dates and a String LessonID, so values moved
 * between the two need explicit conversion.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

/**
 * 课后总结
 */
public class LessonsLearnedItem {
    private String Content;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String EnrollmentID;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so edits through either side are shared. LearnUrls works the same way.
     */
    private List<String> FileIDs;
    private String ID;
    /**
     * IsDeleted and Status are ints this class never interprets. Unset, they read 0.
     */
    private int IsDeleted;
    private List<String> LearnUrls;
    private String Learned;
    /**
     * An int here, so an unset record reads 0 rather than null. A lesson ID held as text must be
     * parsed before it is passed to setLessonID.
     */
    private int LessonID;
    private String LessonsLearnedID;
    private String OpenClassID;
    private int Status;
    private String StudentID;
    /**
     * Stored as text with no parsing or format check, like CreateTime and UpdateTime.
     */
    private String TimeStamp;
    private String UpdateTime;
    private String UpdateUser;
    private String UserID;

    public String getContent() {
        return Content;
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

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public List<String> getFileIDs() {
        return FileIDs;
    }

    public String getID() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public List<String> getLearnUrls() {
        return LearnUrls;
    }

    public String getLearned() {
        return Learned;
    }

    public int getLessonID() {
        return LessonID;
    }

    public String getLessonsLearnedID() {
        return LessonsLearnedID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public String getUserID() {
        return UserID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setEnrollmentID(String EnrollmentID) {
        this.EnrollmentID = EnrollmentID;
    }

    public void setFileIDs(List<String> FileIDs) {
        this.FileIDs = FileIDs;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setLearnUrls(List<String> LearnUrls) {
        this.LearnUrls = LearnUrls;
    }

    public void setLearned(String Learned) {
        this.Learned = Learned;
    }

    public void setLessonID(int LessonID) {
        this.LessonID = LessonID;
    }

    public void setLessonsLearnedID(String LessonsLearnedID) {
        this.LessonsLearnedID = LessonsLearnedID;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
}
