/*
 * Holds the name of one grade a product applies to, with a getter and setter.
 */
package online.pelviro.qxt2.view_product.entity;

/**
 * 产品适用的年级
 */
public class CourseGrades {

    private String GradeText; // 年级名称

    public String getGradeText() {
        return GradeText;
    }

    public void setGradeText(String gradeText) {
        GradeText = gradeText;
    }
}
