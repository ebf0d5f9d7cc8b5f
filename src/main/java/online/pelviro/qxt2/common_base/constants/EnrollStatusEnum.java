/*
 * Enrollment states, each with a display label, a numeric value (10 or 20) and a code string.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 报名状态枚举
 */
public enum EnrollStatusEnum {
    /**
     * 已报名
     */
    Enrolled("已报名", 10, "Enrolled"),
    /**
     * 已取消报名
     */
    CancelEnroll("已取消报名", 20, "CancelEnroll");

    EnrollStatusEnum(String label, int value, String code) {
        this.label = label;
        this.value = value;
        this.code = code;
    }

    public String label;
    public int value;
    public String code;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
