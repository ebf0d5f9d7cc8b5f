/*
 * Edits one value as a single line of text. onWindowReady picks a phone or plain keyboard by
 * infoType, prefills oldValue with the cursor at its end and brings up the soft keyboard. A
 * watcher shows the clear icon only while the field holds text. Saving posts a non-empty value as
 * a ModifyInformationEvent tagged with targetId on the default EventBus, and leaving with changed
 * text first asks for confirmation.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.constants.ModifyInformationType;
import online.pelviro.qxt2.module_parent.databinding.ActivityModifyInformationTextBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/modify_information_text")
public class ModifyInformationTextActivity extends BaseViewBindingActivity<ActivityModifyInformationTextBinding> {

    @Autowired(name = "title")
    public String title;
    @Autowired(name = "oldString")
    public String oldValue;
    @Autowired(name = "type")
    public int infoType;
    @Autowired(name = "tv_id")
    public int targetId;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        // title is read after injection, so it comes from the intent extra.
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(v -> onLeftClicked(v));

        titleBar.setOnRightBtnClick(v -> onSaveClicked(v));

        binding.etNewInformation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon uses INVISIBLE rather than GONE, so it keeps its space in the layout
                // while hidden.
                if (TextUtils.isEmpty(binding.etNewInformation.getText())) {
                    binding.ivClosePhone.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivClosePhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_information_text;
    }

    @Override
    public void initData() {
        binding.ivClosePhone.setOnClickListener(v -> onClearClicked(v));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onWindowReady() {
        if (infoType == ModifyInformationType.PHONE) {
            binding.etNewInformation.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            binding.etNewInformation.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (!TextUtils.isEmpty(oldValue)) {
            binding.etNewInformation.setText(oldValue);
            // Places the cursor after the prefilled text, at 11 for an 11-character number.
            binding.etNewInformation.setSelection(oldValue.length());
        }
        binding.etNewInformation.requestFocus();
        // Toggles the soft keyboard so it appears for the focused field; every later exit checks
        // visibility before toggling, so it never reopens it.
        KeyboardUtils.toggleSoftInput();
    }

    /**
     * 编辑信息时点击清除按钮
     */
    private void onClearClicked(View v) {
        // Clearing also fires the watcher, which hides the clear icon.
        binding.etNewInformation.setText("");
    }

    /**
     * 点击了编辑页面左侧按钮
     */
    private void onLeftClicked(View v) {
        // Any difference from oldValue brings up the dialog; when oldValue is null even an empty
        // field differs, because equals(null) is false.
        if (!Objects.requireNonNull(binding.etNewInformation.getText()).toString().equals(oldValue)) {
            new CustomTwoButtonTipDialog.Builder(this)
                    .setMessage("信息尚未保存，您确定要退出此次编辑？")
                    .setCancelButton("取消", ModifyInformationTextActivity::onCancelClicked)
                    .setConfirmButton("退出", this::onExitConfirmed)
                    .create().show();
        } else {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.toggleSoftInput();
            }
            finish();
        }
    }

    /**
     * 点击了编辑页面右侧按钮，保存
     */
    private void onSaveClicked(View v) {
        String newString = Objects.requireNonNull(binding.etNewInformation.getText()).toString();
        if (!TextUtils.isEmpty(newString)) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.toggleSoftInput();
            }
            // The value is sent even when it equals oldValue; only empty text is rejected.
            EventBus.getDefault().post(new ModifyInformationEvent(targetId, newString));
            finish();
        } else {
            XToastUtils.showToast("填写的数据不能为空");
        }
    }

    /**
     * Does nothing, so cancel leaves the text and the screen as they are.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {

    }

    /**
     * 取消了修改的请求
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Hides the keyboard only when shown, since toggling would otherwise open it just as the
        // screen closes.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput();
        }
        finish();
    }
}
