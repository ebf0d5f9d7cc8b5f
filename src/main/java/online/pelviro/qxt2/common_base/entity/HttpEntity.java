/*
 * The common envelope of server replies; the caller checks code or success, then parses data
 * itself.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * 接口返回的统一外层：{code, success, msg, data}。
 * data 保存原始 JSON 文本（对象、数组或数字），由调用方再按需解析。
 */
public class HttpEntity {
    private int code;
    private boolean success;
    private String msg;
    /**
     * data is held as a String so one envelope type serves replies whose payload is an object, an
     * array or a number.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
