/*
 * Carries the string fields of a payment response as received, from an app ID and prepay ID
 * through a nonce, a timestamp and a signature, plus PayId and PayInfo. Every field, Timestamp
 * included, is a String, so no number or date parsing happens here. Nothing in this class
 * computes, checks or combines the values; callers read each one through its getter.
 */
package online.pelviro.qxt2.view_product.entity;

public class PayResponse {
    /**
     * Appid : string
     * Noncestr : string
     * Package : string
     * Partnerid : string
     * PayId : string
     * PayInfo : string
     * Prepayid : string
     * Sign : string
     * SignType : string
     * Timestamp : string
     */

    private String Appid;
    private String Noncestr;
    /**
     * A field named Package compiles because Java identifiers are case-sensitive and package, the
     * keyword, is all lowercase.
     */
    private String Package;
    private String Partnerid;
    private String PayId;
    private String PayInfo;
    private String Prepayid;
    /**
     * Sign and SignType are held exactly as set; nothing here computes the signature or verifies
     * it against the other fields.
     */
    private String Sign;
    private String SignType;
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

    public void setAppid(String Appid) {
        this.Appid = Appid;
    }

    public void setNoncestr(String Noncestr) {
        this.Noncestr = Noncestr;
    }

    public void setPackage(String Package) {
        this.Package = Package;
    }

    public void setPartnerid(String Partnerid) {
        this.Partnerid = Partnerid;
    }

    public void setPayId(String PayId) {
        this.PayId = PayId;
    }

    public void setPayInfo(String PayInfo) {
        this.PayInfo = PayInfo;
    }

    public void setPrepayid(String Prepayid) {
        this.Prepayid = Prepayid;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    public void setSignType(String SignType) {
        this.SignType = SignType;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }
}
