/*
 * Carries one learned-lesson record as a plain mutable bean: each field has one getter that
 * returns it and one setter that replaces it, with no checks, conversions or derived values. No
 * constructor is declared, so the implicit one leaves strings and lists null and ints at 0.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class LessonsLearnedItem {
    private String Content;
    private String CreateDept;
    /**
     * The create time, update time and TimeStamp are kept as raw strings, unlike the Date fields
     * of LessonsExtensions, and no parsing or format is applied to them.
     */
    private String CreateTime;
    private String CreateUser;
    private String EnrollmentID;
    /**
     * The getter returns and the setter stores the list reference itself, so a change made through
     * either side is seen by the other. LearnUrls behaves the same way.
     */
    private List<String> FileIDs;
    private String ID;
    /**
     * IsDeleted and Status are plain ints that start at 0, and this class gives their values no
     * meaning.
     */
    private int IsDeleted;
    private List<String> LearnUrls;
    private String Learned;
    /**
     * This lesson id is an int, while LessonsExtensions keeps its lesson id as a String, and no
     * conversion between the two happens in this class.
     */
    private int LessonID;
    private String LessonsLearnedID;
    private String OpenClassID;
    private int Status;
    private String StudentID;
    private String TimeStamp;
    private String UpdateTime;
    private String UpdateUser;
    private String UserID;

    public String getContent() {
        return this.Content;
    }

    public String getCreateDept() {
        return this.CreateDept;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public String getCreateUser() {
        return this.CreateUser;
    }

    public String getEnrollmentID() {
        return this.EnrollmentID;
    }

    public List<String> getFileIDs() {
        return this.FileIDs;
    }

    public String getID() {
        return this.ID;
    }

    public int getIsDeleted() {
        return this.IsDeleted;
    }

    public List<String> getLearnUrls() {
        return this.LearnUrls;
    }

    public String getLearned() {
        return this.Learned;
    }

    public int getLessonID() {
        return this.LessonID;
    }

    public String getLessonsLearnedID() {
        return this.LessonsLearnedID;
    }

    public String getOpenClassID() {
        return this.OpenClassID;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getStudentID() {
        return this.StudentID;
    }

    public String getTimeStamp() {
        return this.TimeStamp;
    }

    public String getUpdateTime() {
        return this.UpdateTime;
    }

    public String getUpdateUser() {
        return this.UpdateUser;
    }

    public String getUserID() {
        return this.UserID;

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
