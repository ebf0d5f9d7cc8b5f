/*
 * A plain data holder for a WeChat Pay request and the payment record it belongs to. It carries
 * the client payment parameters (app id, merchant id, prepay session id, nonce, timestamp, package
 * and signature) next to order, amount, fee, trade and bookkeeping fields. Apart from getters and
 * setters, its only behavior is the fastjson mapping of mpackage to the JSON key package and a
 * toString that prints every field. Nothing is validated or derived: unset int fields read 0 and
 * unset strings read null, so 0 and null also mean "never filled in".
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付时，返回的实体类。
 */
public class WXReservationNumber {
    /**
     * The client payment parameters are all kept as strings, including the timestamp, so they pass
     * through unchanged and are never parsed or reformatted here.
     */
    private String
            appid,                  // 小程序ID
            partnerid,              // 商户号
            prepayid,               // 预支付交易会话ID
            noncestr,                // 随机字符串
            timestamp;              // 时间戳

    // JSON 中的字段名为 package
    @JSONField(name = "package")
    private String mpackage;        // 扩展字段

    /**
     * Signature and signature method for the parameters above; this class stores them as given and
     * computes nothing.
     */
    private String
            sign,                   // 签名
            signType;               // 签名方式

    /**
     * Money is counted in fen (1/100 yuan) and serviceRate in units of 1/10000. For example,
     * amount 10000 is 100.00 yuan and serviceRate 60 is 0.60%. serviceAmount is a separate stored
     * value and is not computed from these two here.
     */
    private int
            id, orderId, userId,
            amount,                     // 总金额,单位分
            serviceRate,                // 业务手续费支付比率，单位万
            serviceAmount,              // 业务手续费金额，单位分
            bookkeepingStatus;          // 账务处理状态

    /**
     * Dates and statuses are free-form strings; no format or allowed set of values is enforced by
     * this class.
     */
    private String
            orderCode,                  // 订单号
            payBy,                      // 产生支付的业务
            payDate,                    // 支付创建时间
            payType,                    // 支付方式
            serialNumber,               // 业务流水号
            tradeNo,                    // 交易流水号
            tradeDate,                  // 交易时间
            tradeMethod,                // 交易方式
            tradeStatus,                // 交易状态
            tradeOriginalStatus,        // 平台交易原始状态
            tradeInitiator,             // 交易发起方：C2B 或 B2C
            tradeResultSource,          // 交易结果来源方
            tradeMessage,               // 交易结果信息说明
            bookkeepingMessage;         // 账务处理信息

    /**
     * In fen; 0 both for a zero amount and for a field that was never set.
     */
    public int getAmount() {
        return amount;
    }

    public String getAppid() {
        return appid;
    }

    public String getBookkeepingMessage() {
        return bookkeepingMessage;
    }

    /**
     * Primitive int, so a record whose bookkeeping state was never set reports 0.
     */
    public int getBookkeepingStatus() {
        return bookkeepingStatus;
    }

    public int getId() {
        return id;
    }

    /**
     * fastjson serializes the mpackage property under the key package because of the annotation on
     * the field.
     */
    public String getMpackage() {
        return mpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayBy() {
        return payBy;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getServiceAmount() {
        return serviceAmount;
    }

    public int getServiceRate() {
        return serviceRate;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    /**
     * Returned exactly as stored; never converted to a number or a date.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTradeInitiator() {
        return tradeInitiator;
    }

    public String getTradeMessage() {
        return tradeMessage;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeOriginalStatus() {
        return tradeOriginalStatus;
    }

    public String getTradeResultSource() {
        return tradeResultSource;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Accepts any int, including negatives; the caller is responsible for the value being in fen.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBookkeepingMessage(String bookkeepingMessage) {
        this.bookkeepingMessage = bookkeepingMessage;
    }

    public void setBookkeepingStatus(int bookkeepingStatus) {
        this.bookkeepingStatus = bookkeepingStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps whatever the package field parsed from JSON held, or null if it was absent.
     */
    public void setMpackage(String mpackage) {
        this.mpackage = mpackage;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayBy(String payBy) {
        this.payBy = payBy;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceAmount(int serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    /**
     * Expects units of 1/10000 (60 means 0.60%); nothing here checks the range.
     */
    public void setServiceRate(int serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeInitiator(String tradeInitiator) {
        this.tradeInitiator = tradeInitiator;
    }

    public void setTradeMessage(String tradeMessage) {
        this.tradeMessage = tradeMessage;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeOriginalStatus(String tradeOriginalStatus) {
        this.tradeOriginalStatus = tradeOriginalStatus;
    }

    public void setTradeResultSource(String tradeResultSource) {
        this.tradeResultSource = tradeResultSource;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Includes all fields, null strings printed as null, though in an order that differs from the
     * declarations (orderCode follows orderId, for example).
     */
    @Override
    public String toString() {
        return "WXReservationNumber{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", mpackage='" + mpackage + '\'' +
                ", sign='" + sign + '\'' +
                ", signType='" + signType + '\'' +
                ", id=" + id +
                ", orderId=" + orderId +
                ", orderCode='" + orderCode + '\'' +
                ", userId=" + userId +
                ", payBy='" + payBy + '\'' +
                ", payDate='" + payDate + '\'' +
                ", payType='" + payType + '\'' +
                ", amount=" + amount +
                ", serialNumber='" + serialNumber + '\'' +
                ", serviceRate=" + serviceRate +
                ", serviceAmount=" + serviceAmount +
                ", tradeNo='" + tradeNo + '\'' +
                ", tradeDate='" + tradeDate + '\'' +
                ", tradeMethod='" + tradeMethod + '\'' +
                ", tradeStatus='" + tradeStatus + '\'' +
                ", tradeOriginalStatus='" + tradeOriginalStatus + '\'' +
                ", tradeInitiator='" + tradeInitiator + '\'' +
                ", tradeResultSource='" + tradeResultSource + '\'' +
                ", tradeMessage='" + tradeMessage + '\'' +
                ", bookkeepingStatus=" + bookkeepingStatus +
                ", bookkeepingMessage='" + bookkeepingMessage + '\'' +
                '}';
    }
}
