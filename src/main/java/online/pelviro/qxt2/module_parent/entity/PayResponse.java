/*
 * Holds the string fields returned for a payment request: app and partner ids, a prepay id, a
 * nonce, a package value, a timestamp, a signature and its type, plus a pay id and pay info.
 */
package online.pelviro.qxt2.module_parent.entity;

/**
 * 支付请求返回时的JSON
 * 每个字段首字母要大写
 */
public class PayResponse {
    private String Appid;
    private String Noncestr;
    /**
     * The capitalised name also avoids the keyword package, which a lowercase field could not use.
     */
    private String Package;
    private String Partnerid;
    private String PayId;
    private String PayInfo;
    private String Prepayid;
    private String Sign;
    private String SignType;
    /**
     * Timestamp stays a String, so no number parsing happens here.
     */
    private String Timestamp;

    public String getAppid() {
        return Appid;
    }

    public String getNoncestr() {
        return Noncestr;
    }

    public String getPackage() {
        return Package;
    }

    public String getPartnerid() {
        return Partnerid;
    }

    public String getPayId() {
        return PayId;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    public String getPrepayid() {
        return Prepayid;
    }

    public String getSign() {
        return Sign;
    }

    public String getSignType() {
        return SignType;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setAppid(String appid) {
        Appid = appid;
    }

    public void setNoncestr(String noncestr) {
        Noncestr = noncestr;
    }

    /**
     * Here the parameter shares the field's name, so this.Package is needed to reach the field.
     * The other setters take lowercase parameters and assign the field directly.
     */
    public void setPackage(String Package) {
        this.Package = Package;
    }

    public void setPartnerid(String partnerid) {
        Partnerid = partnerid;
    }

    public void setPayId(String payId) {
        PayId = payId;
    }

    public void setPayInfo(String payInfo) {
        PayInfo = payInfo;
    }

    public void setPrepayid(String prepayid) {
        Prepayid = prepayid;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public void setSignType(String signType) {
        SignType = signType;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }
}
