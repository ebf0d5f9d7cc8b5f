/*
 * Shows the student's guardian and emergency contact details and offers bind, unbind and
 * phone-change dialogs. loadGuardianInfo fetches the data through selectGuardian, once when the
 * window is ready and again on each ModifyInformationEvent. showGuardianInfo fills the rows and
 * sets two fields, guardianStatus (0 unbound, 1 bound) and isGuardian. The click handlers read
 * those fields to pick a dialog or to refuse one. Every failure path clears the rows and hides the
 * bind button.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityParentsInformationBinding;
import online.pelviro.qxt2.module_parent.dialog.BindGuardianDialog;
import online.pelviro.qxt2.module_parent.dialog.ChangeGuardianPhoneDialog;
import online.pelviro.qxt2.module_parent.dialog.UnbindGuardianDialog;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家长信息界面
 */
@Route(path = "/parent/parent_information")
public class ParentsInformationActivity extends BaseViewBindingActivity<ActivityParentsInformationBinding> {

    /**
     * 绑定-解绑状态
     */
    public int guardianStatus = 0;
    /**
     * 是否为监护人
     */
    public boolean isGuardian = false;

    @Override
    public void initView() {
        // 设置标题头
        titleBar.setTitle(R.string.label_parents_information);
        // 返回按钮点击事件
        titleBar.setLeftClickListener(this::onBackClick);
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
        // 设置绑定、解绑按钮点击事件
        binding.btnBind.setOnClickListener(this::onBindClick);
        binding.tvContactNumber.setOnClickListener(this::onChangePhoneClick);
    }

    /**
     * 绑定点击事件
     *
     * @param view view
     */
    private void onBindClick(View view) {
        // guardianStatus is set by showGuardianInfo: 0 when no first guardian name exists, 1
        // otherwise. It decides whether a tap binds or unbinds.
        if (guardianStatus == 0) {
            BindGuardianDialog.Builder builder = new BindGuardianDialog.Builder(this, this);
            builder.create().show();
        } else {
            UnbindGuardianDialog.Builder builder = new UnbindGuardianDialog.Builder(this, this);
            // The unbind dialog's builder is finished with build(), while the bind and phone
            // dialogs use create().
            builder.build().show();
        }
    }

    /**
     * 更换手机号点击事件
     *
     * @param view view
     */
    private void onChangePhoneClick(View view) {
        // The phone dialog opens only when a phone number is shown and the user is the guardian.
        // These are the same two conditions that show the row's right image.
        if (TextUtils.isEmpty(binding.tvContactNumber.getRightString()))
            return;
        if (!isGuardian)
            return;
        ChangeGuardianPhoneDialog.Builder builder = new ChangeGuardianPhoneDialog.Builder(this, this);
        builder.create().show();
    }

    /**
     * 返回按钮点击事件
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 收到信息修改事件后刷新数据
     *
     * @param event 修改信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(ModifyInformationEvent event) {
        // Reloads the data on the main thread after another screen reports that the information
        // changed.
        loadGuardianInfo();
    }

    @Override
    public boolean useEventBus() {
        // Returns true; changeInformation above relies on this screen receiving event bus events.
        return true;
    }

    /**
     * 获取监护人信息
     */
    public final void loadGuardianInfo() {
        // 获取监护人信息
        HttpStudentUtils.getInstance().selectGuardian(this, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Clearing the rows through a null item also sets isGuardian to false, which
                // blocks the phone dialog until a load succeeds.
                refreshGuardianInfo(ParentsInformationActivity.this, null);
                // INVISIBLE hides the button but keeps its space in the layout.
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
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    UserExtensionsItemEx userExtensionsItemEx =
                            JSON.parseObject(entity.getData(), UserExtensionsItemEx.class);
                    // The guardian data is nested under the student. A null data body or a null
                    // student is handled like a failed request.
                    UserExtensionsItem item = userExtensionsItemEx != null ?
                            userExtensionsItemEx.getStudent() : null;
                    if (item != null) {
                        // The button is made visible first. showGuardianInfo may hide it again for
                        // a bound user who is not the guardian.
                        binding.btnBind.setVisibility(View.VISIBLE);
                        refreshGuardianInfo(ParentsInformationActivity.this, item);
                    } else {
                        binding.btnBind.setVisibility(View.INVISIBLE);
                        XToastUtils.showToast("获取家长信息失败");
                        refreshGuardianInfo(ParentsInformationActivity.this, null);
                    }
                } else {
                    refreshGuardianInfo(ParentsInformationActivity.this, null);
                    binding.btnBind.setVisibility(View.INVISIBLE);
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    /**
     * 显示监护人信息
     *
     * @param item 监护人信息
     */
    public final void showGuardianInfo(UserExtensionsItem item) {
        // With a null item, every row and isGuardian are cleared, but guardianStatus, the button
        // text and tvTip keep their earlier values.
        if (item == null) {
            isGuardian = false;
            binding.tvGuardianName.setRightString("");
            binding.tvIdCard.setRightString("");
            binding.tvContactNumber.setRightString("");
            binding.tvEmergencyContactName.setRightString("");
            binding.tvEmergencyContactNumber.setRightString("");
        } else {
            isGuardian = item.getIsGuardian();
            // An empty or null first guardian name counts as unbound. A name of any kind counts as
            // bound.
            if (TextUtils.isEmpty(item.getGuardian1Name())) {
                // 未绑定状态
                guardianStatus = 0;
                binding.btnBind.setVisibility(View.VISIBLE);
                binding.btnBind.setText("绑定监护人");
                binding.tvTip.setVisibility(View.VISIBLE);
            } else {
                // 已绑定状态
                guardianStatus = 1;
                // When a guardian is bound, only the guardian sees the unbind button.
                if (!isGuardian) {
                    // 不是监护人
                    binding.btnBind.setVisibility(View.INVISIBLE);
                } else {
                    // 是监护人
                    binding.btnBind.setVisibility(View.VISIBLE);
                }
                binding.btnBind.setText("解绑监护人");
                binding.tvTip.setVisibility(View.GONE);
            }
            binding.tvGuardianName.setRightString(item.getGuardian1Name());
            binding.tvIdCard.setRightString(item.getGuardian1ID());
            binding.tvContactNumber.setRightString(item.getGuardian1Phone());
            // The right image appears only when a phone number exists and isGuardian is true. For
            // example, a number with isGuardian false shows no image.
            binding.tvContactNumber.setRightImgVisible(
                    !TextUtils.isEmpty(item.getGuardian1Phone()) && isGuardian);
            binding.tvEmergencyContactName.setRightString(item.getGuardian2Name());
            binding.tvEmergencyContactNumber.setRightString(item.getGuardian2Phone());
        }
    }

    /**
     * 刷新监护人信息
     *
     * @param activity 当前界面
     * @param item     监护人信息
     */
    public static void refreshGuardianInfo(ParentsInformationActivity activity,
                                           UserExtensionsItem item) {
        // A static entry point that forwards to showGuardianInfo. The anonymous callbacks pass
        // ParentsInformationActivity.this as the activity.
        activity.showGuardianInfo(item);
    }
}
