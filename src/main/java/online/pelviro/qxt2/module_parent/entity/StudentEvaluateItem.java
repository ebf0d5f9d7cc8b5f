/*
 * Holds one student evaluation of a lesson as plain fields. It keeps text and a score for the
 * content, the lesson and the teacher, a visibility flag, and IDs tying the evaluation to a
 * lesson, class, student and user. Each getter and setter passes its value through unchanged.
 */
package online.pelviro.qxt2.module_parent.entity;

public class StudentEvaluateItem {
    //region 成员属性
    private String CreateTime;//创建时间
    /**
     * A primitive boolean, so it reads false until setIsVisible(true) is called.
     */
    private boolean IsVisible;
    private String LessonID;//课时ID
    private String OpenClassID;//开课编号
    private String StudentEvaluateId;//ID
    private String StudentId;//学生ID
    private String ThisContentEvaluate;//课程内容评价
    /**
     * The three scores are ints that start at 0 and take any value; a score set to 7 or -1 comes
     * back exactly as given, since no range is enforced.
     */
    private int ThisContentScore;//课程内容评分
    private String ThisLessonContent;//本次课内容
    private int ThisLessonScore;//本次课评分
    private String ThisTeacherContent;
    private int ThisTeacherScore;
    private String UserId;//用户ID
    //endregion

    //region 成员方法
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
    //endregion
}
