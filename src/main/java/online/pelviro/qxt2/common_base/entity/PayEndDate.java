/*
 * Holds the outcome of one payment trade as a flat bean: the order it belongs to, who paid and
 * how, the amount and fee, the trade identifiers and status, and a bookkeeping status and message.
 * Every getter returns what its setter last stored. No method validates, converts or links fields,
 * so status strings and dates are kept exactly as they were received.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * There is no equals or hashCode override, so two instances with the same tradeNo are distinct
 * keys in a HashSet or HashMap.
 */
public class PayEndDate {
    /**
     * amount, serviceAmount and serviceRate are whole ints, and the class never computes
     * serviceAmount from amount and serviceRate, so the stored values can disagree if the source's
     * values do.
     */
    private int amount;

    private String bookkeepingMessage;

    /**
     * bookkeepingStatus is an int while tradeStatus and tradeOriginalStatus are Strings; they are
     * set independently, and an unset int reads 0.
     */
    private int bookkeepingStatus;

    /**
     * id, orderId and userId are ints, so an identifier above 2147483647 cannot be held and a
     * missing one reads 0, while orderCode, serialNumber and tradeNo are kept as text.
     */
    private int id;

    private String orderCode;

    private int orderId;

    private String payBy;

    /**
     * payDate and tradeDate are plain Strings with no parsing or format check, so sorting them as
     * text gives time order only if both share one zero-padded layout.
     */
    private String payDate;

    private String payType;

    private String serialNumber;

    private int serviceAmount;

    private int serviceRate;

    private String tradeDate;

    private String tradeInitiator;

    private String tradeMessage;

    private String tradeMethod;

    private String tradeNo;

    private String tradeOriginalStatus;

    private String tradeResultSource;

    private String tradeStatus;

    private int userId;

    public int getAmount() {
        return amount;
    }

    public String getBookkeepingMessage() {
        return bookkeepingMessage;
    }

    public int getBookkeepingStatus() {
        return bookkeepingStatus;
    }

    public int getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderId() {
        return orderId;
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getServiceAmount() {
        return serviceAmount;
    }

    public int getServiceRate() {
        return serviceRate;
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

    public void setAmount(int amount){
        this.amount = amount;
    }

    public void setBookkeepingMessage(String bookkeepingMessage){
        this.bookkeepingMessage = bookkeepingMessage;
    }

    public void setBookkeepingStatus(int bookkeepingStatus){
        this.bookkeepingStatus = bookkeepingStatus;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setOrderCode(String orderCode){
        this.orderCode = orderCode;
    }

    public void setOrderId(int orderId){
        this.orderId = orderId;
    }

    public void setPayBy(String payBy){
        this.payBy = payBy;
    }

    public void setPayDate(String payDate){
        this.payDate = payDate;
    }

    public void setPayType(String payType){
        this.payType = payType;
    }

    public void setSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
    }

    public void setServiceAmount(int serviceAmount){
        this.serviceAmount = serviceAmount;
    }

    public void setServiceRate(int serviceRate){
        this.serviceRate = serviceRate;
    }

    public void setTradeDate(String tradeDate){
        this.tradeDate = tradeDate;
    }

    public void setTradeInitiator(String tradeInitiator){
        this.tradeInitiator = tradeInitiator;
    }

    public void setTradeMessage(String tradeMessage){
        this.tradeMessage = tradeMessage;
    }

    public void setTradeMethod(String tradeMethod){
        this.tradeMethod = tradeMethod;
    }

    public void setTradeNo(String tradeNo){
        this.tradeNo = tradeNo;
    }

    public void setTradeOriginalStatus(String tradeOriginalStatus){
        this.tradeOriginalStatus = tradeOriginalStatus;
    }
    public void setTradeResultSource(String tradeResultSource){
        this.tradeResultSource = tradeResultSource;
    }

    public void setTradeStatus(String tradeStatus){
        this.tradeStatus = tradeStatus;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }
}
