/*
 * Carries two independent code strings, an SMS code and a verify code, with plain accessors and no
 * checks or derivation between them.
 */
package online.pelviro.qxt2.common_base.entity;

public class VerifyCodeEntity
{

    private String SMSCode;
    private String VerifyCode;

    public String getSMSCode() {
        return SMSCode;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setSMSCode(String SMSCode) {
        this.SMSCode = SMSCode;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
