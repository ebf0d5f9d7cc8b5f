/*
 * Lists the four ways an order can enrol in a class: normal, insert, transfer and withdrawal. Only
 * the English key is kept, and getKey returns it. The key matches the constant name, e.g.
 * "InsertClass".
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 订单班级类型
 */
public enum EnrollTypeEnum {
    /**
     * 报名
     */
    Enroll("正常报名",10,"Enroll"),
    /**
     * 插班
     */
    InsertClass("插班报名",20,"InsertClass"),
    /**
     * 调班
     */
    AdjustmentClass("调班报名",30,"AdjustmentClass"),
    /**
     * 退班
     */
    RefundClass("退班报名",40,"RefundClass");

    public String key;
    EnrollTypeEnum(String label,int value,String key){
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
