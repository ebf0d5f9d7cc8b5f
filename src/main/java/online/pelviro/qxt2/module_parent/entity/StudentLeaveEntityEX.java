/*
 * Adds a second lesson list, LessonItems, to a leave record, held apart from the inherited
 * StudentLeaveCourseVOS list; its accessors store and return the reference unchanged.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.LessonsEntity;

public class StudentLeaveEntityEX extends  StudentLeaveEntity{
    private List<LessonsEntity> LessonItems;

    public List<LessonsEntity> getLessonItems() {
        return LessonItems;
    }

    public void setLessonItems(List<LessonsEntity> lessonItems) {
        LessonItems = lessonItems;
    }

}
