/*
 * Collects one feedback submission as plain strings: type, source code, phone, email, text content
 * and an image reference. No setter checks or trims its input, so null or empty values are kept as
 * given, and any format check on phone or email is left to the caller.
 */
package online.pelviro.qxt2.module_main.entity;

/**
 * 意见反馈信息
 */
public class FeedbackItem {

    /**
     * 反馈类别
     */
    private String feedbackType;
    /**
     * 反馈类别编码
     */
    private String feedbackSource;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 邮箱地址
     */
    private String email;
    /**
     * 反馈内容
     */
    private String content;
    /**
     * 反馈图片
     */
    private String feedbackImg;

    public String getContent() {
        return content;
    }

    public String getEmail() {
        return email;
    }

    public String getFeedbackImg() {
        return feedbackImg;
    }

    public String getFeedbackSource() {
        return feedbackSource;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getPhone() {
        return phone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * A single string holds the image reference, so only one value is kept at a time.
     */
    public void setFeedbackImg(String feedbackImg) {
        this.feedbackImg = feedbackImg;
    }

    public void setFeedbackSource(String feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
