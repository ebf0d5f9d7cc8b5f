/*
 * Lets the signed-in user delete their account at /main/scan_cancell_ationaccount. The confirm
 * button opens a two-button dialog, and only the dialog's confirm button sends the delete request
 * through NetUtils. When the server reports success, stored user info is cleared, every activity
 * tracked by the application's activity manager is finished, and the login route is opened. A
 * rejected or failed request only shows the returned message as a toast.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.TwoButtonDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityCancellationAccountBinding;

@Route(path = "/main/scan_cancell_ationaccount")
public class CancellationAccountActivity extends BaseViewBindingActivity<ActivityCancellationAccountBinding> {


    private void showCancelDialog(View view){

        new TwoButtonDialog.Builder(context, true)
                .setTitle("注销账号")
                .setContent("注销后，你将无法使用当前账号，相关数据将被删除无法找回。 注销账号吗?")
                .setCancelButton("取消", (dialog, which) -> {
                    dismissDialog(dialog, which);
                })
                .setConfirmButton("注销", (dialog, which) -> {
                    cancelAccount(dialog,which);
                })
                .create()
                .show();

    }


    /**
     * The dialog is passed in so it can be dismissed only once the server confirms the deletion;
     * on a rejection it is left as it is.
     */
    private void cancelAccount(DialogInterface dialog,int which) {
        NetUtils.getInstance().deleteAccount(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String originalData) {
                // A response can arrive and still carry a business-level refusal, so isSuccess
                // decides between logging out and just toasting the server message.
                if(httpEntity.isSuccess()){
                    XToastUtils.showToastSequence(httpEntity.getMsg());
                    dialog.dismiss();
                    // User info is cleared before any activity is closed or the login route is
                    // built, so nothing opened afterwards still sees the deleted account's stored
                    // data.
                    AccountUtils.getInstance().clearUserInfo();
                    finish();
                    //关闭所有的Activity，跳转到登录界面
                    BaseApplication.getInstance().getActivityManage().finishAllActivities();
                    // Routing comes after finishAllActivities, so the login screen is not among
                    // the activities being finished.
                    ARouter.getInstance().build("/main/login")
                            .navigation();
                }else{
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * Cancelling only closes the dialog and sends no request.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void initView() {
        titleBar.setTitle("注销账号");
        titleBar.setLeftClickListener(this::goBack);
        // Shows which account will be deleted, using AccountUtils' user code after a fixed label.
        binding.tvAccount.setText("当前账号： "+ AccountUtils.getInstance().getUserCode());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_account;
    }

    @Override
    public void initData() {
        binding.tvConfirm.setOnClickListener(this::showCancelDialog);
    }


    private void goBack(View view) {
        finish();
    }

    @Override
    public void onWindowReady() {

    }
}
