/*
 * Carries one student's learning outcome for a lesson as a mutable bean. It links the outcome by
 * ID strings to an open class, a lesson, a user and a student, and holds outcome text, a list of
 * URLs, a list of file IDs, and fields recording who created or updated it and when. Getters and
 * setters only read and write these fields; nothing validates or relates them.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

/**
 * @description: 学生上课学习成果
 */
public class StudentLearningOutcome {
    /**
     * LearningOutcomeId and ID are two identifier strings kept in separate fields with separate
     * accessors, and neither is copied into the other.
     */
    private String LearningOutcomeId;
    private String OpenClassID;
    private String LessonID;
    private String UserId;
    private String StudentId;
    private String Outcome;
    private List<String> OutcomeUrls;
    private List<String> FileIds;
    private String CreateDept;
    private String CreateUser;
    private String CreateTime;
    private String UpdateUser;
    private String UpdateTime;
    /**
     * Status and IsDeleted are ints that default to 0 when never set; this class gives their
     * values no meaning.
     */
    private int Status;
    private int IsDeleted;
    private String ID;

    public String getLearningOutcomeId() {
        return LearningOutcomeId;
    }

    public void setLearningOutcomeId(String learningOutcomeId) {
        LearningOutcomeId = learningOutcomeId;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public String getLessonID() {
        return LessonID;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getOutcome() {
        return Outcome;
    }

    public void setOutcome(String outcome) {
        Outcome = outcome;
    }

    /**
     * The list setters store the caller's list reference without copying, and the getters hand
     * back that same list, so edits made on either side are shared; both lists stay null until
     * set.
     */
    public List<String> getOutcomeUrls() {
        return OutcomeUrls;
    }

    public void setOutcomeUrls(List<String> outcomeUrls) {
        OutcomeUrls = outcomeUrls;
    }

    public List<String> getFileIds() {
        return FileIds;
    }

    public void setFileIds(List<String> fileIds) {
        FileIds = fileIds;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
