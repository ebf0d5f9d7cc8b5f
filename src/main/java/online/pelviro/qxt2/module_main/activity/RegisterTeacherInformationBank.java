/*
 * Shows and edits the bank step of a teacher registration flow, keeping its values in the static
 * state of RegisterTeacherInformationBase: registerInfo plus the editable, modifiable and
 * isEditing flags. The inputs are loaded from registerInfo when the window is ready and again
 * after any activity result. They are written back to it before moving to the next step or opening
 * the scanner. A scanned card number arrives as an EventBus String event and fills the card field.
 * SubmitCallBack handles a submit response with toasts and routing, and uses the activity's
 * loading dialog.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.activity.ScannerActivity;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherInformationBankBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/register_teacher_information_bank")
public class RegisterTeacherInformationBank extends BaseViewBindingActivity<ActivityRegisterTeacherInformationBankBinding> {



    /**
     * Sets both shared flags, so the other pages reading RegisterTeacherInformationBase also see
     * edit mode, then hides the edit button and enables the inputs.
     */
    private void onEditClick(View v) {
        RegisterTeacherInformationBase.isEditing = true;
        RegisterTeacherInformationBase.editable = true;
        titleBar.setRightBtnVisible(false);
        setInputsEnabled();
    }

    private void onBackClick(View v){
        finish();
    }

    private void onNextClick(View v){
        // The typed values must reach registerInfo before leaving. Coming back calls
        // onActivityResult, and its refreshFields reloads every field from registerInfo, which
        // would otherwise restore stale text.
        RegisterTeacherInformationBase.registerInfo.setAccountName(binding.accountName.getText().toString());
        RegisterTeacherInformationBase.registerInfo.setBankName(binding.bankName.getText().toString());
        RegisterTeacherInformationBase.registerInfo.setBankNumber(binding.bankNumber.getText().toString());
        // Request code 6 makes the return from the education page arrive in onActivityResult.
        ARouter.getInstance().build("/main/register_teacher_information_education").navigation(RegisterTeacherInformationBank.this,6);


    }

    private void onScanClick(View v){
        // This is the same save as in onNextClick. The scanner's return also goes through
        // refreshFields, which would otherwise overwrite the account and bank names typed before
        // scanning.
        RegisterTeacherInformationBase.registerInfo.setAccountName(binding.accountName.getText().toString());
        RegisterTeacherInformationBase.registerInfo.setBankName(binding.bankName.getText().toString());
        RegisterTeacherInformationBase.registerInfo.setBankNumber(binding.bankNumber.getText().toString());
        ScannerActivity.start(context, this, "scanBank");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the fields for every request and result code, so the scanner and the education
        // page are both covered.
        refreshFields();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(){
        // A read-only view gets the viewing title, and editable mode gets the completion title.
        if (!RegisterTeacherInformationBase.editable) {
            titleBar.setTitle("查看信息");
        } else {
            titleBar.setTitle("完善基础信息");
        }
        // The edit button is offered only when the data may be modified and edit mode is not
        // already on.
        if (RegisterTeacherInformationBase.modifiable && !RegisterTeacherInformationBase.isEditing) {
            titleBar.setRightBtnText("修改");
            titleBar.setOnRightBtnClick(this::onEditClick);
        }
        ARouter.getInstance().inject(RegisterTeacherInformationBank.this);
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);
        binding.btnConfirm.setText("下一步");
        binding.btnConfirm.setOnClickListener(this::onNextClick);

        binding.scanCard.setOnClickListener(this::onScanClick);

    }

    @Override
    public void onWindowReady(){
        refreshFields();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher_information_bank;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread for String events. A null value leaves the card field unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(String cardNum){
        if (cardNum!=null){
            LogUtils.log("bankCard==="+cardNum);
            binding.bankNumber.setText(cardNum);
        }
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    // 当前页面无需重试操作
    public final void retry() {
    }

    /**
     * Re-hides the edit button when editing was switched on. This covers a return to this page
     * after edit mode was set.
     */
    public final void refreshFields() {
        if (RegisterTeacherInformationBase.isEditing) {
            titleBar.setRightBtnVisible(false);
        }
        setInputsEnabled();
        binding.accountName.setText(RegisterTeacherInformationBase.registerInfo.getAccountName());
        binding.bankName.setText(RegisterTeacherInformationBase.registerInfo.getBankName());
        binding.bankNumber.setText(RegisterTeacherInformationBase.registerInfo.getBankNumber());
    }

    /**
     * 统一设置开户名、银行名称、卡号及扫描按钮的可用状态
     */
    public final void setInputsEnabled() {
        // The single editable flag drives all four views, including the scan button.
        boolean enabled = RegisterTeacherInformationBase.editable;

        binding.accountName.setEnabled(enabled);
        binding.bankName.setEnabled(enabled);
        binding.bankNumber.setEnabled(enabled);
        binding.scanCard.setEnabled(enabled);

    }

    public static class SubmitCallBack extends HttpCallBack {
        /**
         * This must be assigned before the callbacks run, because onSuccess, onCancel and onFinish
         * dereference it.
         */
        public RegisterTeacherInformationBank activity;


        @Override
        public void onSuccess(HttpEntity entity, String message) {
            // Only a successful entity moves on to the submit page. Otherwise the server message is shown
            // when present; failing that, the network toast is shown and retry is called, which does
            // nothing on this screen.
            if (entity.isSuccess()) {
                XToastUtils.showToastSequence("提交成功");
                ARouter.getInstance().build("/main/register_teacher_information_submit").navigation();
            } else {
                if (entity.getMsg() != null && !entity.getMsg().isEmpty()) {
                    XToastUtils.showToast(entity.getMsg());
                } else {
                    XToastUtils.showToast("网络异常，请重试");
                    activity.retry();
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Any failure shows the same generic network toast, whatever errorCode and
            // errorMessage hold.
            XToastUtils.showToast("网络异常，请重试");
        }

        @Override
        public void onCancel() {
            super.onCancel();
            // The loading dialog is shown here after the base cancel handling.
            activity.loadingDialog.show();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Dismisses the loading dialog once the request has finished, after the base handling.
            activity.loadingDialog.dismiss();
        }
    }
}
