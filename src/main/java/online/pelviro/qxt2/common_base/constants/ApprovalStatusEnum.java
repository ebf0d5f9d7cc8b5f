/*
 * Defines the four approval states. Each carries a Chinese display label, an integer value from 0
 * (approved) to 3 (awaiting approval) and an English name. The constructor stores all three in
 * public fields, and each has a getter.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 审核状态
 */
public enum ApprovalStatusEnum {
    /**
     * 审核通过
     */
    Approved("审核通过", 0, "Approved"),
    /**
     * 驳回
     */
    Reject("驳回", 1, "Reject"),
    /**
     * 取消审核
     */
    Cancel("取消审核", 2, "Cancel"),
    /**
     * 待审核
     */
    WaitApprove("待审核", 3, "WaitApprove");

    ApprovalStatusEnum(String label, int value, String name) {
        this.label = label;
        this.value = value;
        this.name = name;
    }
    public String label;
    public int value;

    /**
     * This returns the name field, not Enum.name(). For all four constants the two strings are
     * equal, e.g. Reject has name "Reject".
     */
    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String name;
    public String getLabel(){
        return  this.label;
    }
}
