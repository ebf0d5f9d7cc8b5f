/*
 * Shows a teacher's registration review status and remark, and lets the teacher open the
 * information pages or log out. The status text comes in as an intent extra. It sets the button
 * label and decides whether static editing flags on RegisterTeacherInformationBase are reset. It
 * also decides whether the teacher detail is fetched before navigating. For "等待机构关联", the detail
 * is loaded over HTTP, parsed and stored in RegisterTeacherInformationBase.registerInfo, and only
 * then is the base information page opened. Other statuses open that page directly. Logging out
 * clears stored account data and goes to the login route.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherToInformationBinding;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntity;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

/**
 * 审核跳转页面
 */

@Route(path = "/main/register_teacher_to_information")
public class RegisterTeacherToInformationActivity extends BaseViewBindingActivity<ActivityRegisterTeacherToInformationBinding> {


    /**
     * Filled from the intent by ARouter.inject in initView; it is null before that call, and stays
     * null if the extra was not passed.
     */
    @Autowired(name = "status")
    public String status;

    @Autowired(name = "statusRemarks")
    public String statusRemarks;



    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher_to_information;
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        titleBar.setTitle("完善信息");

        // Must run before the setText calls below, which read status and statusRemarks.
        ARouter.getInstance().inject(this);

        titleBar.setLeftVisible(false);
        titleBar.setDividerVisible(false);

        binding.status.setText(status);
        binding.statusRemarks.setText(statusRemarks);

        // For these two statuses the button reads "查看资料"; for any other status it keeps the text
        // from the layout.
        if ("审核中".equals(status)||"等待机构关联".equals(status)){
            binding.toInfomation.setText("查看资料");
        }

        binding.toInfomation.setOnClickListener(this::onToInformationClick);

        binding.exitlogin.setOnClickListener(this::onExitLoginClick);
    }

    //跳转到资料完善信息页面
    private void onToInformationClick(View view) {
        // "平台审核驳回" and "等待机构关联" set a fixed combination of static flags on
        // RegisterTeacherInformationBase; for any other status those flags keep whatever values
        // they already hold.
        if("平台审核驳回".equals(status)||"等待机构关联".equals(status)){
            RegisterTeacherInformationBase.editable=false;

            RegisterTeacherInformationBase.modifiable=true;

            RegisterTeacherInformationBase.isEditing=false;
        }

        if("等待机构关联".equals(status)){
            loadTeacherInfo(RegisterTeacherToInformationActivity.this);
        }else{
            // Opens the base information page with request code 6, so a result can be delivered
            // back to this activity.
            ARouter.getInstance()
                    .build("/main/register_teacher_information_base")
                    .navigation(this,6);
        }
    }

    // 登出
    private void onExitLoginClick(View v) {
        AccountUtils.getInstance().clearUserInfo();
        // Finishing before opening login removes this screen from the back stack, so pressing back
        // from login does not return here.
        finish();
        ARouter.getInstance().build("/main/login").navigation();
    }

    /**
     * 获取教师详情
     * @param activity  当前activity
     */
    public void loadTeacherInfo(BaseViewBindingActivity activity) {
        HttpMainUtils.getInstance().getTeacherDetail(activity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                activity.loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity response, String message) {
                if (response.isSuccess()) {
                    try {
                        // Cleared first, so a parse exception or a null result leaves no earlier
                        // teacher in the shared static field.
                        RegisterTeacherInformationBase.registerInfo=null;
                        // 创建teacher对象并赋值
                        TeacherRegisterInfoEntity teacher = JSON.parseObject(response.getData(), TeacherRegisterInfoEntity.class);
                        // Navigation only happens with parsed data; a null result or an exception
                        // leaves the user on this screen with no message.
                        if (teacher != null) {
                            RegisterTeacherInformationBase.registerInfo=teacher;

                            ARouter.getInstance()
                                    .build("/main/register_teacher_information_base")
                                    .navigation(activity,6);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success business response shows the server's message instead of
                    // navigating.
                    XToastUtils.showToast(response.getMsg());
                }
            }
        });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
