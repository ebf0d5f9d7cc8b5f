/*
 * Lists the five class-formation states. Each constant is given a Chinese label, a numeric code
 * from 10 to 50 in steps of ten, and an English name. The enum itself declares no fields or
 * accessors.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 成班状态枚举
 */
public enum CompletionClassStatusEnum {
    /**
     * 未成班
     */
    NotCompletionClass("未成班", 10, "NotCompletionClass"),
    /**
     * 成班申请
     */
    CompletionClassApply("成班申请", 20, "CompletionClassApply"),
    /**
     * 已成班
     */
    CompletionClass("已成班", 30, "CompletionClass"),
    /**
     * 取消成班申请
     */
    CancelCompletionClassApply("取消成班申请", 40, "CancelCompletionClassApply"),
    /**
     * 取消成班
     */
    CancelCompletionClass("待结课", 50, "CancelCompletionClass");

    CompletionClassStatusEnum(String label, int code, String name) {
    }
}
