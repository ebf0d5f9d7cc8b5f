/*
 * Loads the current student's guardian record and fills the guardian and emergency-contact rows,
 * then decides whether the bottom button binds or unbinds a guardian. guardianStatus and
 * isGuardian are set only by showGuardianInfo. The click handlers later read them to pick a dialog
 * and to allow changing the phone number. A failed response, or one without a student record,
 * clears the rows and hides the button. The screen reloads whenever a ModifyInformationEvent
 * arrives, so changes made in the dialogs appear without reopening it.
 */
package online.pelviro.qxt2.view_product.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItemEx;
import online.pelviro.qxt2.common_base.event.ModifyInformationEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityParentsInformationBinding;
import online.pelviro.qxt2.view_product.dialog.BindGuardianDialog;
import online.pelviro.qxt2.view_product.dialog.ChangeGuardianPhoneDialog;
import online.pelviro.qxt2.view_product.dialog.UnbindGuardianDialog;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家长信息
 */
@Route(path = "/view_product/parent/parent_information")
public class ParentsInformationActivity extends BaseViewBindingActivity<ActivityParentsInformationBinding> {

    /**
     * 0 未绑定
     * 1 已绑定
     */
    public int guardianStatus = 0;

    /**
     * Whether the loaded user is flagged as guardian; it controls the unbind button when a
     * guardian is bound, and it gates the phone-change action.
     */
    public boolean isGuardian = false;

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_parents_information);
        titleBar.setLeftClickListener(this::onBackClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parents_information;
    }

    @Override
    public void onWindowReady() {
        loadGuardianInfo();
    }

    @Override
    public void initData() {
        binding.btnBind.setOnClickListener(this::onBindClicked);
        binding.tvContactNumber.setOnClickListener(this::onChangePhoneClicked);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public final void loadGuardianInfo() {
        HttpStudentUtils.getInstance().selectGuardian(this, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // A transport failure leaves the screen in the same cleared state as a server
                // error.
                showGuardianInfo(null);
                binding.btnBind.setVisibility(View.INVISIBLE);
                XToastUtils.showToast("获取家长信息失败");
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
            public void onSuccess(HttpEntity entity, String body) {
                if (entity.isSuccess()) {
                    // The guardian fields come from the nested student object, not from the
                    // top-level data.
                    UserExtensionsItemEx itemEx = JSON.parseObject(entity.getData(), UserExtensionsItemEx.class);
                    final UserExtensionsItem userExtensionsItem;
                    if (itemEx != null) {
                        userExtensionsItem = itemEx.getStudent();
                    } else {
                        userExtensionsItem = null;
                    }
                    if (userExtensionsItem != null) {
                        // The button is made visible first; showGuardianInfo runs after and may
                        // hide it again when a guardian is bound but the user is not flagged as
                        // guardian, so this order matters.
                        binding.btnBind.setVisibility(View.VISIBLE);
                        showGuardianInfo(userExtensionsItem);
                    } else {
                        binding.btnBind.setVisibility(View.INVISIBLE);
                        XToastUtils.showToast("获取家长信息失败");
                        showGuardianInfo(null);
                    }
                } else {
                    showGuardianInfo(null);
                    binding.btnBind.setVisibility(View.INVISIBLE);
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    public final void showGuardianInfo(UserExtensionsItem userExtensionsItem) {
        // With no record, only the text rows are cleared; guardianStatus and the tip keep their
        // previous values, so a later button tap follows the last successful load.
        if (userExtensionsItem == null) {
            isGuardian = false;
            binding.tvGuardianName.setRightString("");
            binding.tvIdCard.setRightString("");
            binding.tvContactNumber.setRightString("");
            binding.tvEmergencyContactName.setRightString("");
            binding.tvEmergencyContactNumber.setRightString("");
        } else {
            isGuardian = userExtensionsItem.getIsGuardian();
            // An empty first-guardian name means unbound: status 0, a bind button and the tip,
            // whatever isGuardian says.
            if (TextUtils.isEmpty(userExtensionsItem.getGuardian1Name())) {
                guardianStatus = 0;
                binding.btnBind.setVisibility(View.VISIBLE);
                binding.btnBind.setText("绑定监护人");
                binding.tvTip.setVisibility(View.VISIBLE);
            } else {
                // Bound: the unbind button appears only for a user flagged as guardian, so
                // isGuardian false hides it even though its text is set.
                guardianStatus = 1;
                if (!isGuardian) {
                    binding.btnBind.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnBind.setVisibility(View.VISIBLE);
                }
                binding.btnBind.setText("解绑监护人");
                binding.tvTip.setVisibility(View.GONE);
            }
            binding.tvGuardianName.setRightString(userExtensionsItem.getGuardian1Name());
            binding.tvIdCard.setRightString(userExtensionsItem.getGuardian1ID());
            binding.tvContactNumber.setRightString(userExtensionsItem.getGuardian1Phone());
            // The arrow on the phone row follows the same rule as onChangePhoneClicked: a
            // non-empty phone and isGuardian true.
            binding.tvContactNumber.setRightImgVisible(!TextUtils.isEmpty(userExtensionsItem.getGuardian1Phone()) && isGuardian);
            binding.tvEmergencyContactName.setRightString(userExtensionsItem.getGuardian2Name());
            binding.tvEmergencyContactNumber.setRightString(userExtensionsItem.getGuardian2Phone());
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onBindClicked(View v) {
        // Status 0 opens the bind dialog and status 1 opens the unbind dialog.
        if (guardianStatus == 0) {
            new BindGuardianDialog.Builder(ParentsInformationActivity.this, this)
                    .create().show();
        } else {
            new UnbindGuardianDialog.Builder(ParentsInformationActivity.this, this)
                    .build().show();
        }
    }

    private void onChangePhoneClicked(View view) {
        // Checks the displayed phone text rather than the record, so a row cleared after a failed
        // load blocks the dialog.
        if (!TextUtils.isEmpty(binding.tvContactNumber.getRightString()) && isGuardian) {
            new ChangeGuardianPhoneDialog.Builder(ParentsInformationActivity.this, ParentsInformationActivity.this)
                    .build().show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        loadGuardianInfo();
    }
}
