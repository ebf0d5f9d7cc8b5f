package online.pelviro.qxt2.common_base.entity;

/**
 * Record of one payment trade. amount, serviceAmount and serviceRate are ints, so they hold whole
 * numbers only; a value with a fraction has to be scaled before it fits. Every int field reads 0
 * until set.
 */
public class PayEndDate {
    private int amount;

    private String bookkeepingMessage;

    private int bookkeepingStatus;

    /**
     * id, orderId and userId are ints while orderCode and tradeNo are Strings. A missing numeric
     * id looks the same as id 0.
     */
    private int id;

    private String orderCode;

    private int orderId;

    private String payBy;

    /**
     * payDate and tradeDate are kept as raw text; nothing here parses or checks their format.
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

    /**
     * tradeOriginalStatus and tradeStatus are stored independently. This class does no mapping
     * from one to the other.
     */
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

    public void setAmount(int s){
        amount = s;
    }

    public void setBookkeepingMessage(String s){
        bookkeepingMessage = s;
    }

    public void setBookkeepingStatus(int s){
        bookkeepingStatus = s;
    }

    public void setId(int s){
        id = s;
    }

    public void setOrderCode(String s){
        orderCode = s;
    }

    public void setOrderId(int s){
        orderId = s;
    }

    public void setPayBy(String s){
        payBy = s;
    }

    public void setPayDate(String s){
        payDate = s;
    }

    public void setPayType(String s){
        payType = s;
    }

    public void setSerialNumber(String s){
        serialNumber = s;
    }

    public void setServiceAmount(int s){
        serviceAmount = s;
    }

    public void setServiceRate(int s){
        serviceRate = s;
    }

    public void setTradeDate(String s){
        tradeDate = s;
    }

    public void setTradeInitiator(String s){
        tradeInitiator = s;
    }

    public void setTradeMessage(String s){
        tradeMessage = s;
    }

    public void setTradeMethod(String s){
        tradeMethod = s;
    }

    public void setTradeNo(String s){
        tradeNo = s;
    }

    public void setTradeOriginalStatus(String s){
        tradeOriginalStatus = s;
    }
    public void setTradeResultSource(String s){
        tradeResultSource = s;
    }

    public void setTradeStatus(String s){
        tradeStatus = s;
    }

    public void setUserId(int s){
        userId = s;
    }
}
