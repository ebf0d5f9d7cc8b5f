/*
 * Carries one learning outcome record as a plain mutable bean whose getters and setters only store
 * and return fields. It ties the outcome to a student, user, lesson and open class by ID strings.
 * It keeps create and update fields recording who and when, and holds file IDs and outcome URLs as
 * two separate lists.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

public class StudentLearningOutcome {
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    /**
     * FileIds and OutcomeUrls are independent lists; nothing pairs them by index or keeps their
     * sizes equal, and either is null until set.
     */
    private List<String> FileIds;
    /**
     * ID and LearningOutcomeId are separate strings with no relation kept between them here.
     */
    private String ID;
    /**
     * IsDeleted and Status are ints rather than booleans or enums, so any value is accepted and an
     * unset one reads as 0.
     */
    private int IsDeleted;
    private String LearningOutcomeId;
    private String LessonID;
    private String OpenClassID;
    private String Outcome;
    private List<String> OutcomeUrls;
    private int Status;
    private String StudentId;
    private String UpdateTime;
    private String UpdateUser;
    private String UserId;

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public List<String> getFileIds() {
        return FileIds;
    }

    public String getID() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getLearningOutcomeId() {
        return LearningOutcomeId;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOutcome() {
        return Outcome;
    }

    public List<String> getOutcomeUrls() {
        return OutcomeUrls;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public String getUserId() {
        return UserId;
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
     * Stores the caller's list itself, so later changes to that list show through getFileIds.
     */
    public void setFileIds(List<String> fileIds) {
        FileIds = fileIds;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setLearningOutcomeId(String learningOutcomeId) {
        LearningOutcomeId = learningOutcomeId;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOutcome(String outcome) {
        Outcome = outcome;
    }

    public void setOutcomeUrls(List<String> outcomeUrls) {
        OutcomeUrls = outcomeUrls;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
