/*
 * Lets a teacher enter the payment account details used for collection, as either a bank card or
 * the alternative type stored as "ali", all held in the static teacherInfo on
 * ModifyTeacherInformationBase. When the window is ready, and whenever a screen started from here
 * returns, the inputs are refilled from teacherInfo and the matching section is shown. Confirm
 * copies the visible inputs back into teacherInfo and opens the education step. A scanned card
 * number arrives as an EventBus String event. SubmitCallBack shows and hides the loading dialog
 * and reports the result of a submit request through toasts.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import online.pelviro.qxt2.module_main.databinding.ActivityModifyTeacherInformationBankBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this one through ARouter by this path.
 */
@Route(path = "/main/modify_teacher_information_bank")
public class ModifyTeacherInformationBank extends BaseViewBindingActivity<ActivityModifyTeacherInformationBankBinding> {

    // Called by the submit callback when the request fails
    public static void retry(ModifyTeacherInformationBank bank) {
        // Also reached from onSuccess when a failed response carries an empty message.
        bank.onRetry2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_teacher_information_bank;
    }

    @Override
    public void initView() {
        titleBar.setTitle("收款信息");
        ARouter.getInstance().inject(this);

        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);
        binding.rbBank.setOnClickListener(this::onBankRadioClick);
        binding.rbZfb.setOnClickListener(this::onZfbRadioClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.scanCard.setOnClickListener(this::onScanCardClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBankRadioClick(View view) {
        // The type is written before updateCollectionView runs, because that method reads it to
        // decide which radio stays checked and which section is visible.
        ModifyTeacherInformationBase.teacherInfo.setCollectionType("bank");
        updateCollectionView();
    }

    private void onZfbRadioClick(View view) {
        ModifyTeacherInformationBase.teacherInfo.setCollectionType("ali");
        updateCollectionView();
    }

    private void onConfirmClick(View view) {
        // This follows the checked radio, not the stored type. In the "ali" branch the account
        // goes into bankNumber, the phone into bankTel, the teacher name into accountName, and a
        // fixed label into bankName. refreshInformation reads the same fields back into the "ali"
        // inputs.
        if (binding.rbBank.isChecked()) {
            ModifyTeacherInformationBase.teacherInfo.setCollectionType("bank");
            ModifyTeacherInformationBase.teacherInfo.setAccountName(binding.accountName.getText().toString());
            ModifyTeacherInformationBase.teacherInfo.setBankName(binding.bankName.getText().toString());
            ModifyTeacherInformationBase.teacherInfo.setBankNumber(binding.bankNumber.getText().toString());
            ModifyTeacherInformationBase.teacherInfo.setBankTel(binding.bankTel.getText().toString());
        } else {
            ModifyTeacherInformationBase.teacherInfo.setCollectionType("ali");
            ModifyTeacherInformationBase.teacherInfo.setBankNumber(binding.accountNameZfb.getText().toString());
            ModifyTeacherInformationBase.teacherInfo.setBankTel(binding.bankTelZfb.getText().toString());
            ModifyTeacherInformationBase.teacherInfo.setAccountName(ModifyTeacherInformationBase.teacherInfo.getTeacherName());
            ModifyTeacherInformationBase.teacherInfo.setBankName("支付宝");
        }

        // Request code 6 is passed, but onActivityResult ignores the code and refreshes on any
        // return.
        ARouter.getInstance()
                .build("/main/modify_teacher_information_education")
                .navigation(this, 6);
    }

    private void onScanCardClick(View view) {
        // Typed bank values are saved first so that a later refresh from teacherInfo does not
        // overwrite them with older data.
        ModifyTeacherInformationBase.teacherInfo.setAccountName(binding.accountName.getText().toString());
        ModifyTeacherInformationBase.teacherInfo.setBankName(binding.bankName.getText().toString());
        ModifyTeacherInformationBase.teacherInfo.setBankNumber(binding.bankNumber.getText().toString());
        ModifyTeacherInformationBase.teacherInfo.setBankTel(binding.bankTel.getText().toString());

        ScannerActivity.start(context, this, "scanBank");
    }

    public final void updateCollectionView()
    {
        String collectionType = ModifyTeacherInformationBase.teacherInfo.getCollectionType();
        // A null type counts as bank and is written back as "bank". For example, with the type
        // null, rbBank becomes checked, the type becomes "bank", and llBank is shown.
        if ("bank".equals(collectionType) || collectionType == null) {
            binding.rbBank.setChecked(true);
            ModifyTeacherInformationBase.teacherInfo.setCollectionType("bank");
        } else {
            binding.rbZfb.setChecked(true);
            ModifyTeacherInformationBase.teacherInfo.setCollectionType("ali");
        }
        // Visibility follows the radio state just set above, so exactly one of the two sections is
        // visible.
        if (binding.rbBank.isChecked()) {
            binding.llBank.setVisibility(View.VISIBLE);
            binding.llZfb.setVisibility(View.GONE);
        } else {
            binding.llBank.setVisibility(View.GONE);
            binding.llZfb.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshInformation()
    {
        // The right title button is hidden while editing is set; nothing in this class shows it
        // again.
        if(ModifyTeacherInformationBase.editing)titleBar.setRightBtnVisible(false);
        updateEditableFields();

        // Only the section that matches the stored type is filled. The other section's inputs keep
        // whatever text they already had.
        if ("bank".equals(ModifyTeacherInformationBase.teacherInfo.getCollectionType()) || ModifyTeacherInformationBase.teacherInfo.getCollectionType() == null) {
            binding.accountName.setText(ModifyTeacherInformationBase.teacherInfo.getAccountName());
            binding.bankName.setText(ModifyTeacherInformationBase.teacherInfo.getBankName());
            binding.bankNumber.setText(ModifyTeacherInformationBase.teacherInfo.getBankNumber());
            binding.bankTel.setText(ModifyTeacherInformationBase.teacherInfo.getBankTel());
        } else {
            binding.accountNameZfb.setText(ModifyTeacherInformationBase.teacherInfo.getBankNumber());
            binding.bankTelZfb.setText(ModifyTeacherInformationBase.teacherInfo.getBankTel());
        }
        updateCollectionView();
    }

    public final void updateEditableFields() {
        // Only the bank name, card number and scan button depend on the editable flag. Account
        // name, phone and the "ali" inputs stay enabled.
        boolean enabled = ModifyTeacherInformationBase.editable;
        binding.bankName.setEnabled(enabled);
        binding.bankNumber.setEnabled(enabled);
        binding.scanCard.setEnabled(enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(String bankCard) {
        if (bankCard != null) {
            LogUtils.log("bankCard===" + bankCard);
            ModifyTeacherInformationBase.teacherInfo.setBankNumber(bankCard);
            binding.bankNumber.setText(bankCard);
        }
    }

    public final void onRetry2() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshInformation();
    }

    @Override
    public void onWindowReady() {
        refreshInformation();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static class SubmitCallBack extends HttpCallBack {
        /**
         * Must be set before the request starts, because onStart, onFinish and the retry paths
         * dereference it.
         */
        public ModifyTeacherInformationBank activity;

        @Override
        public void onFinish() {
            super.onFinish();
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onStart() {
            super.onStart();
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity entity, String msg) {
            // On success the submit screen opens. A failed response with a message shows that
            // message. A failed response without one is handled like a network failure.
            if (entity.isSuccess()) {
                XToastUtils.success("提交成功");
                ARouter.getInstance().build("/main/modify_teacher_information_submit").navigation();
            } else {
                if (TextUtils.isEmpty(entity.getMsg())) {
                    XToastUtils.error("网络异常，请重试");
                    ModifyTeacherInformationBank.retry(activity);
                    return;
                }
                XToastUtils.error(entity.getMsg());
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            // Transport failures show the generic network error and call retry on the activity.
            XToastUtils.error("网络异常，请重试");
            ModifyTeacherInformationBank.retry(activity);
        }
    }
}
