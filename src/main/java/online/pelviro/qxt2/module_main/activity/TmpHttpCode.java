package online.pelviro.qxt2.module_main.activity;

public class TmpHttpCode {
    // fastjson binds these fields by their names
    public int a;
    public String b;

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
