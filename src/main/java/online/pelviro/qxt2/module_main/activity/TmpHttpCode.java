package online.pelviro.qxt2.module_main.activity;

public class TmpHttpCode {
    // fastjson binds these fields by their names
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
