/*
 * Shows the role picker of the registration flow. The parent option opens the parent registration
 * route for a result with request code 6, and the teacher option opens the teacher route as a
 * plain navigation. Back either closes this screen or opens login, depending on whether a
 * LoginActivity is tracked.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterSelectTypeBinding;

@Route(path = "/main/register_select_type")
public class RegisterSelectTypeActivity extends BaseViewBindingActivity<ActivityRegisterSelectTypeBinding> {
    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void onWindowReady() {
    }

    @Override
    public void initView() {
        titleBar.setTitle("选择角色");
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setDividerVisible(false);

        binding.typeParent.setOnClickListener(this::openParentRegister);
        // A static method reference works here because the teacher navigation uses no activity
        // context, unlike the parent one, which needs this activity to receive a result.
        binding.typeTeacher.setOnClickListener(RegisterSelectTypeActivity::openTeacherRegister);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_select_type;
    }

    @Override
    public void initData() {

    }

    //返回箭头，返回
    private void onBackClick(View v) {
        // With a LoginActivity tracked, back only finishes this screen. Otherwise login is opened
        // and this screen stays unfinished.
        if (BaseApplication.getInstance().getActivityManage().hasActivity(LoginActivity.class)) {
            finish();
        } else {
            ARouter.getInstance().build("/main/login").navigation();
        }
    }

    //跳转界面
    private void openParentRegister(View v) {
        // Passing this activity and request code 6 starts the parent screen for a result, so the
        // account and password extras it sets on a successful registration are returned here under
        // that code.
        ARouter.getInstance().build("/main/register_parent_main").navigation(this, 6);
    }

    public static void openTeacherRegister(View v) {
        ARouter.getInstance().build("/main/register_teacher_main").navigation();
    }
}
