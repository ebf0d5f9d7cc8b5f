package online.pelviro.qxt2.view_product.fragment;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.view_product.activity.ViewProductMainActivity;

/**
 * 学生登录判断是否未绑定监护人，以发送短信通知
 */
public class ViewProductFragment$2 extends HttpCallBack {
    /**
     * Must be set before the request completes, since every path reads it.
     */
    public ViewProductFragment fragment;

    private void onDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // getActivity is null once detached, so the check skips the call; the cast assumes the
        // host is ViewProductMainActivity.
        ViewProductMainActivity viewProductMainActivity = (ViewProductMainActivity)fragment.getActivity();
        if(viewProductMainActivity!=null){
            viewProductMainActivity.onSetupComplete();
        }
    }

    /**
     * An unsuccessful response, a request failure and a parse exception all return without calling
     * onSetupComplete.
     */
    @Override
    public void onSuccess(HttpEntity entity, String dataJson) {
        if (!entity.isSuccess()) {
            return;
        }
        try {
            UserExtensionsItem userExtensionsItem = JSON.parseObject(entity.getData(), UserExtensionsItem.class);
            // No extension record is taken to mean no guardian is bound. onSetupComplete then
            // waits until the dialog is confirmed.
            if (userExtensionsItem == null) {
                new CustomOneButtonTipDialog.Builder(fragment.context)
                        .setMessage("学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定")
                        .setConfirmButton("确定", (dialog, which) -> onDialogConfirm(dialog, which))
                        .create().show();
            }else{
                ViewProductMainActivity viewProductMainActivity = (ViewProductMainActivity)fragment.getActivity();
                if(viewProductMainActivity!=null){
                    viewProductMainActivity.onSetupComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
