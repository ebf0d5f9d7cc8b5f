/*
 * Groups the ids of a student, teacher, lesson and open class with an evaluation type, content,
 * score and summary flag. The fields are public, so they can be used directly or through the
 * matching getters and setters, and those setters store values unchanged. The only preset value is
 * evaluateContent, which starts as a fixed literal until setEvaluateContent replaces it; the other
 * strings start as null and the two ints as 0.
 */
package online.pelviro.qxt2.module_teacher.entity;

public class TmpEvaluate {
    public String studentId;
    public String teacherId;
    public String evaluateType;
    /**
     * This default is kept as-is if setEvaluateContent is never called, and passing null to that
     * setter replaces it with null.
     */
    public String evaluateContent="android. Dan ping";
    public int evaluateScore;
    /**
     * An int flag stored as given; nothing here limits it to particular values.
     */
    public int isSummaryEvaluate;
    public String lessonId;
    public String openClassId;
    public String getEvaluateContent() {
        return evaluateContent;
    }
    public int getEvaluateScore() {
        return evaluateScore;
    }
    public String getEvaluateType() {
        return evaluateType;
    }
    public int getIsSummaryEvaluate() {
        return isSummaryEvaluate;
    }
    public String getLessonId() {
        return lessonId;
    }
    public String getOpenClassId() {
        return openClassId;
    }
    public String getStudentId() {
        return studentId;
    }
    public String getTeacherId() {
        return teacherId;
    }
    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }
    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }
    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }
    public void setIsSummaryEvaluate(int isSummaryEvaluate) {
        this.isSummaryEvaluate = isSummaryEvaluate;
    }
    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }
}
