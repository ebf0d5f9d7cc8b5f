/*
 * Callback for the update dialog's buttons, given UPDATE or CANCEL as id.
 */
package online.pelviro.qxt2.appupdate.listener;

/**
 * 升级对话框的按钮点击
 */
public interface OnButtonClickListener {
    /**
     * 点了“升级”
     */
    int UPDATE = 0;
    /**
     * 点了“取消”
     */
    int CANCEL = 1;

    void onButtonClick(int id);
}
