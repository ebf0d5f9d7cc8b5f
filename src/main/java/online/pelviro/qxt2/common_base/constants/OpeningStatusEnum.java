/*
 * Enumerates seven class-opening states. Each has a Chinese label, a numeric value and an English
 * code equal to the constant name. Declaration order is not value order: OpeningClass (30) comes
 * before NotOpeningClass (10), and ClassBegins (55) comes before OpeningClassApply (20). So
 * ordinal() and compareTo follow declaration order, not progress through the states.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 开课状态枚举
 */
public enum OpeningStatusEnum {
    /**
     * 成功开课
     */
    OpeningClass("已开课", 30, "OpeningClass"),
    /**
     * 未开课
     */
    NotOpeningClass("未开课", 10, "NotOpeningClass"),
    /**
     * 已上课
     */
    ClassBegins("已上课", 55, "ClassBegins"),
    /**
     * 已结课
     */
    EndOpeningClass("已结课", 60, "EndOpeningClass"),
    /**
     * 开课申请
     */
    OpeningClassApply("开课申请", 20, "OpeningClassApply"),
    /**
     * 取消 已经提交开课申请
     */
    CancelOpeningClassApply("取消开课申请", 40, "CancelOpeningClassApply"),
    /**
     * 取消 已经开课成功
     */
    CancelOpeningClass("取消开课", 50, "CancelOpeningClass");

    public String code;
    public int value;

    OpeningStatusEnum(String label, int value, String code) {
        this.value = value;
        this.code = code;
    }
    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
