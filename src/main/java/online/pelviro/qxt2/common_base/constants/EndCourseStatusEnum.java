/*
 * Enumerates six course-ending states, with values from 10 to 60 in steps of ten. Only the value
 * and the English code are kept in fields. The first two codes differ in case from their constant
 * names; for example, waitEndCourse has code "WaitEndCourse". So lookups by code and by name() are
 * not interchangeable.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 结课状态
 */
public enum EndCourseStatusEnum {
    //待结课
    waitEndCourse("待结课", 10, "WaitEndCourse"),
    //已申请未审核
    applyEndCourse("结课申请", 20, "ApplyEndCourse"),
    //已结课
    EndedCourse("已结课", 30, "EndedCourse"),
    //学校驳回
    SchoolReject("学校驳回", 40, "SchoolReject"),
    //取消结课申请
    CancelEndClassApply("取消结课申请", 50, "CancelEndClassApply"),
    //取消结课
    CancelEndClass("取消结课", 60, "CancelEndClass");


    public String code;
    public int value;

    EndCourseStatusEnum(String label,int value,String code) {
        this.value = value;
        this.code=code;
    }
    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }
}
