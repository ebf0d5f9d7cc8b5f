/*
 * The fields read from an ID card: name, sex, birth date and card number, each kept as a string.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * 身份证识别结果
 */
public class MyIdCard {
    private String name;
    private String sex;
    /**
     * birth is kept as text in whatever format it arrived in; nothing here parses it.
     */
    private String birth;
    private String cardNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
