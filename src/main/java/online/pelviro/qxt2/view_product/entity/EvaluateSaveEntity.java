/*
 * Bundles evaluation items with the lesson, class, student and teacher they belong to, as a
 * mutable bean. Every field is null until its setter runs, and nothing here checks that the
 * identifiers are present or that the item list has entries.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.EvaluationEntryItemEntity;

/**
 * 保存评价的内容
 */
public class EvaluateSaveEntity {

    /**
     * 评价条目列表
     */
    private List<EvaluationEntryItemEntity> evaluateContent;
    /**
     * 课时ID
     */
    private String lessonId;
    /**
     * 课程ID
     */
    private String openClassId;
    /**
     * 学生ID
     */
    private String studentId;
    /**
     * 教师ID(老师Id)
     */
    private String teacherId;

    public List<EvaluationEntryItemEntity> getEvaluateContent() {
        return evaluateContent;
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

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getEvaluateContent.
     */
    public void setEvaluateContent(List<EvaluationEntryItemEntity> evaluateContent) {
        this.evaluateContent = evaluateContent;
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
