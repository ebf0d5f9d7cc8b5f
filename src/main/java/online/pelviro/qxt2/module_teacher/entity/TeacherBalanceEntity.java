/*
 * Holds one balance or payment record: a balance and a fee amount, fee type, payment channel,
 * payment id and status, a settlement id, a remark, and audit fields. It has no logic. Each getter
 * returns its field and each setter replaces it, so nothing checks how balanceFee relates to fee.
 */
package online.pelviro.qxt2.module_teacher.entity;

public class TeacherBalanceEntity {

    /**
     * balanceFee and fee are floats, so amounts are binary approximations, and 0.1 for instance is
     * not stored exactly. Sums over many records can therefore drift by small fractions.
     */
    private float balanceFee;
    private String createDept;
    private String createTime;
    private String createUser;
    private float fee;
    /**
     * feeType, payChannel and payStatus are free strings, and no allowed values are checked here.
     */
    private String feeType;
    private String id;
    /**
     * isDeleted and status are ints that read 0 until set.
     */
    private int isDeleted;
    private String payChannel;
    private String payId;
    private String payStatus;
    private String remark;
    /**
     * The field is named settleId here, unlike settlementId in the balance details entity, so code
     * that maps between the two must name each field explicitly.
     */
    private String settleId;
    private int status;
    private String updateTime;
    private String updateUser;

    public float getBalanceFee() {
        return balanceFee;
    }

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public float getFee() {
        return fee;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettleId() {
        return settleId;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setBalanceFee(float balanceFee) {
        this.balanceFee = balanceFee;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
