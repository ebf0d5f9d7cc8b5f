/*
 * Carries one payment-period row for an opened class: the course and material prices, the amount
 * due, the payment time, the lesson count and the row's position in the sequence. Each getter
 * returns what its setter last stored, and the class computes nothing, so payAmount is not derived
 * from coursePrice plus materialPrice and stays whatever was set.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * Unlike OpenClassAchievementTypeItem, this class does not implement Serializable, so it cannot go
 * through Java serialization as it stands.
 */
public class OpenPeriodPaymentsEntity {

    // 主键ID
    private String id;
    private String createDept;
    private String createTime;
    private String createUser;
    // 课程价格
    private String coursePrice;
    // 教材价格
    private String materialPrice;
    // 应缴金额
    private String payAmount;
    // 缴费时间
    private String payDate;
    // 开课ID
    private String openClassId;
    // 课时数
    private int lessonNum;
    /**
     * lessonNum, status, sequenceNumber and isDeleted are ints that read 0 when never set, so a 0
     * here does not prove the source sent one.
     */
    private int status;
    private String updateTime;
    private String updateUser;
    // 序号
    private int sequenceNumber;
    // 是否删除
    private int isDeleted;

    /**
     * Prices and the amount due are Strings, so any arithmetic needs parsing first, and a null or
     * non-numeric value only fails at that point; comparing them as text would order "100" before
     * "20".
     */
    public String getCoursePrice() {
        return coursePrice;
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

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public String getMaterialPrice() {
        return materialPrice;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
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

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public void setMaterialPrice(String materialPrice) {
        this.materialPrice = materialPrice;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    /**
     * Stores the text as given; nothing recomputes it when coursePrice or materialPrice change.
     */
    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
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
