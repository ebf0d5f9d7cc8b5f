/*
 * An event payload for the result of an information-change request, holding a code, a message, a
 * success flag and a value. All fields are public, so they can be set directly as well as through
 * the constructors and setters.
 */
package online.pelviro.qxt2.common_base.event;

public class ModifyInformationEvent {
    public String value;
    public boolean success;
    public int code;
    public String message;

    /**
     * Leaves code at 0, success false, and value and message null.
     */
    public ModifyInformationEvent() {
    }

    public String getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * There is no setCode; the code comes from a constructor or from direct field access.
     */
    public ModifyInformationEvent(int code) {
        this.code = code;
    }

    public ModifyInformationEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
