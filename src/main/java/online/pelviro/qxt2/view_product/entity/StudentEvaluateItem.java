/*
 * Holds one student's evaluation of a lesson: ids for the student, evaluation, user, lesson and
 * open class, free-text remarks, three integer scores and a visibility flag. Each setter assigns
 * one field without checks, and each getter returns it unchanged.
 */
package online.pelviro.qxt2.view_product.entity;

public class StudentEvaluateItem {
    private String StudentId;
    private String StudentEvaluateId;
    private String UserId;
    private String LessonID;
    private String ThisLessonContent;
    /**
     * Stored as text without parsing, so its format is whatever the caller supplied.
     */
    private String CreateTime;
    private String ThisTeacherContent;
    private String ThisContentEvaluate;
    private String OpenClassID;

    /**
     * The three scores are plain ints with no range check. An unset score reads as 0, which cannot
     * be told apart from a real score of 0.
     */
    private int ThisTeacherScore;
    private int ThisContentScore;
    private int ThisLessonScore;
    /**
     * A true boolean, unlike the int-backed default flags in the other entities. It stays false
     * until setIsVisible(true) is called.
     */
    private boolean IsVisible;

    public String getCreateTime() {
        return CreateTime;
    }

    public boolean getIsVisible() {
        return IsVisible;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getStudentEvaluateId() {
        return StudentEvaluateId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getThisContentEvaluate() {
        return ThisContentEvaluate;
    }

    public int getThisContentScore() {
        return ThisContentScore;
    }

    public String getThisLessonContent() {
        return ThisLessonContent;
    }

    public int getThisLessonScore() {
        return ThisLessonScore;
    }

    public String getThisTeacherContent() {
        return ThisTeacherContent;
    }

    public int getThisTeacherScore() {
        return ThisTeacherScore;
    }

    public String getUserId() {
        return UserId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setIsVisible(boolean isVisible) {
        IsVisible = isVisible;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setStudentEvaluateId(String studentEvaluateId) {
        StudentEvaluateId = studentEvaluateId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setThisContentEvaluate(String thisContentEvaluate) {
        ThisContentEvaluate = thisContentEvaluate;
    }

    public void setThisContentScore(int thisContentScore) {
        ThisContentScore = thisContentScore;
    }

    public void setThisLessonContent(String thisLessonContent) {
        ThisLessonContent = thisLessonContent;
    }

    public void setThisLessonScore(int thisLessonScore) {
        ThisLessonScore = thisLessonScore;
    }

    public void setThisTeacherContent(String thisTeacherContent) {
        ThisTeacherContent = thisTeacherContent;
    }

    public void setThisTeacherScore(int thisTeacherScore) {
        ThisTeacherScore = thisTeacherScore;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
