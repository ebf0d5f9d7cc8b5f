/*
 * Shows the "提交资料" step of the teacher registration flow with a plain title bar. Both exits, the
 * title bar arrow and the system back key, go through closeRegistrationFlow. That method asks
 * ActivityManage to finish every instance of the base, education, submit and bank registration
 * screens, then finishes this screen itself. The net effect is that the user leaves the whole flow
 * at once instead of stepping back one screen. Nothing else on the layout is wired up here.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherInformationSubmitBinding;

/**
 * 注册信息提交界面
 */
@Route(path = "/main/register_teacher_information_submit")
public class RegisterTeacherInformationSubmit extends BaseViewBindingActivity<ActivityRegisterTeacherInformationSubmitBinding> {

    /*系统回调方法*/
    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher_information_submit;
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void initView() {
        titleBar.setTitle("提交资料");
        //ARouter
        ARouter.getInstance().inject(this);
        // The arrow closes the whole registration flow, not just this page.
        titleBar.setLeftClickListener(this::onBackArrowClick);
        titleBar.setDividerVisible(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {

    }

    // ==========================================================
    // region 按钮事件处理
    // ==========================================================

    /** 返回箭头点击事件 - 关闭整个注册流程 */
    private void onBackArrowClick(View v) {
        closeRegistrationFlow();
    }

    // ==========================================================
    // endregion
    // ==========================================================

    /**
     * 关闭整个注册流程
     */
    public final void closeRegistrationFlow() {
        // 结束注册流程中的所有Activity
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationBase.class);
        // Each call asks the shared ActivityManage to finish any open instance of the named
        // registration screen. Together they close base, education, submit and bank.
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationEducation.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationSubmit.class);
        ActivityManage.getInstance().finishActivityByClass(RegisterTeacherInformationBank.class);
        // Closes this instance directly, whatever the manager call for this class did above.
        finish();
    }
    
    /**
     * super is not called, so the default single-screen back does not run. The back key follows
     * the same path as the arrow.
     */
    @Override
    public void onBackPressed() {
        // 系统返回键也关闭整个注册流程
        closeRegistrationFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
