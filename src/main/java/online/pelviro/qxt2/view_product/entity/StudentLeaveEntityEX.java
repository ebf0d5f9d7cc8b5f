/*
 * Extends the leave entity with one more list, LessonItems, stored and returned by reference and
 * kept apart from the inherited StudentLeaveCourseVOS list.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.LessonsEntity;

public class StudentLeaveEntityEX extends StudentLeaveEntity {
    private List<LessonsEntity> LessonItems;

    public List<LessonsEntity> getLessonItems() {
        return LessonItems;
    }

    public void setLessonItems(List<LessonsEntity> lessonItems) {
        LessonItems = lessonItems;
    }
}
