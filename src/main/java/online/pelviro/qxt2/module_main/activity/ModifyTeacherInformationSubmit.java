/*
 * Final submit screen of the teacher-profile edit flow. On creation it sets the title and wires
 * the back button to finish. It then asks ActivityManage to finish the base-info, bank and
 * education edit screens, so backing out of this screen does not land on an earlier edit step.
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
 * 修改教师信息——提交
 * 功能：修改教师个人资料
 */
@Route(path = "/main/modify_teacher_information_submit")
public class ModifyTeacherInformationSubmit extends BaseViewBindingActivity<ActivityRegisterTeacherInformationSubmitBinding> {


    @Override
    public void initView() {
        titleBar.setTitle("提交资料");
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(v -> {
            onBackClick(v);
        });

        //移除指定类
        ActivityManage.getInstance().finishActivityByClass(ModifyTeacherInformationBase.class);
        ActivityManage.getInstance().finishActivityByClass(ModifyTeacherInformationBank.class);
        ActivityManage.getInstance().finishActivityByClass(ModifyTeacherInformationEducation.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_teacher_information_submit;
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void initData() {

    }

    /**
     * Only this screen finishes here, because the earlier edit steps were already asked to finish
     * in initView.
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }
}
