/*
 * Edits one text detail in an input field, using a phone keypad when the routed type is PHONE and
 * plain text otherwise. onWindowReady fills the field from oldValue with the cursor at the end and
 * toggles the soft keyboard; a clear icon is visible only while the field has text. Saving posts a
 * ModifyInformationEvent with recordId and the non-empty text, then finishes. Going back finishes
 * directly when the text equals oldValue and otherwise asks for confirmation in a two-button
 * dialog.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.constants.ModifyInformationType;
import online.pelviro.qxt2.view_product.databinding.ActivityModifyInformationTextBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/view_product/parent/modify_information_text")
public class ModifyInformationTextActivity extends BaseViewBindingActivity<ActivityModifyInformationTextBinding> {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "oldString")
    public String oldValue;
    @Autowired(name = "type")
    public int modifyType;
    @Autowired(name = "tv_id")
    public int recordId;

    @Override
    public void initView() {
        // Fills title, oldValue, modifyType and recordId from the route extras; it must run before
        // title is read below.
        ARouter.getInstance().inject(this);

        titleBar.setTitle(title);
        titleBar.setLeftClickListener(view -> onBackClicked(view));
        titleBar.setOnRightBtnClick(view -> onSaveClicked(view));
        binding.etNewInformation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the field's current text rather than s; INVISIBLE keeps the icon's space
                // in the layout.
                if (TextUtils.isEmpty(binding.etNewInformation.getText())){
                    binding.ivClosePhone.setVisibility(View.INVISIBLE);
                }else{
                    binding.ivClosePhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information_text;
    }

    @Override
    public void initData() {
        // Clearing empties the field, which in turn hides the icon through the text watcher.
        binding.ivClosePhone.setOnClickListener(this::onClearClicked);
    }

    @Override
    public void onWindowReady() {
        if (modifyType == ModifyInformationType.PHONE){
            binding.etNewInformation.setInputType(InputType.TYPE_CLASS_PHONE);
        }else{
            binding.etNewInformation.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (!TextUtils.isEmpty(oldValue)){
            binding.etNewInformation.setText(oldValue);
            binding.etNewInformation.setSelection(oldValue.length());
        }

        binding.etNewInformation.requestFocus();
        // toggleSoftInput flips the keyboard state rather than forcing it open, so it shows the
        // keyboard only when the keyboard is hidden at this point.
        KeyboardUtils.toggleSoftInput();
    }

    private void onClearClicked(View view) {
        binding.etNewInformation.setText("");
    }

    /**
     * Cancel runs no code here, so the activity stays open with the edit in place.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Toggled only while visible, because toggling a hidden keyboard would open it just before
        // finishing.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput();
        }
        finish();
    }

    private void onBackClicked(View view) {
        Editable text = binding.etNewInformation.getText();
        Objects.requireNonNull(text);
        String currentText = text.toString();
        // Any difference from oldValue brings up the dialog; with oldValue null even empty text
        // differs, so the dialog appears.
        if (!currentText.equals(oldValue)) {
            new CustomTwoButtonTipDialog.Builder(this)
                    .setMessage("信息尚未保存，您确定要退出此次编辑？")
                    .setCancelButton("取消", ModifyInformationTextActivity::onCancelClicked)
                    .setConfirmButton("退出", this::onExitConfirmed)
                    .create()
                    .show();
        } else {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.toggleSoftInput();
            }
            finish();
        }
    }

    private void onSaveClicked(View view) {
        Editable text = binding.etNewInformation.getText();
        Objects.requireNonNull(text);
        String value = text.toString();
        // Empty text is rejected with a toast; whitespace-only text is not empty and is posted as
        // typed.
        if (!TextUtils.isEmpty(value)) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.toggleSoftInput();
            }
            EventBus.getDefault().post(new ModifyInformationEvent(recordId,value));
            finish();
        } else {
            XToastUtils.showToast("填写的数据不能为空");
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
