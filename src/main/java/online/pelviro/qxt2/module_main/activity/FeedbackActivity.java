/*
 * Shows the feedback categories and forwards the chosen one to the feedback form at
 * /main/feedback_setting. Each of the five text rows has its own click handler with a fixed
 * category key: before_register, using, proposal, bug or other. openFeedbackSetting sends that key
 * as the feedbackType extra, and the form reads it into an @Autowired field of the same name.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityFeedbackBinding;

@Route(path = "/main/feedback")
public class FeedbackActivity extends BaseViewBindingActivity<ActivityFeedbackBinding> {

    private void openBeforeRegisterFeedback(View view) {
        openFeedbackSetting("before_register");
    }

    private void openUsingFeedback(View view) {
        openFeedbackSetting("using");
    }

    private void openProposalFeedback(View view) {
        openFeedbackSetting("proposal");
    }

    private void openBugFeedback(View view) {
        openFeedbackSetting("bug");
    }

    private void  openOtherFeedback(View view) {
        openFeedbackSetting("other");
    }



    /**
     * 进入反馈填写页
     * @param feedbackType 反馈类型
     */
    private void openFeedbackSetting(String feedbackType){
        ARouter.getInstance().build("/main/feedback_setting")
                .withString("feedbackType", feedbackType)
                .withInt("feedback", 10)
                .navigation();
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("意见反馈");
        titleBar.setLeftClickListener(this::goBack);
    }

    private void goBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        // Each row is tied to one category key; adding a category means adding a row, a handler
        // and a key that the form and server accept.
        binding.tvSetFeedbackBeforeRegister.setOnClickListener(this::openBeforeRegisterFeedback);
        binding.tvSetFeedbackUsing.setOnClickListener(this::openUsingFeedback);
        binding.tvSetFeedbackProposal.setOnClickListener(this::openProposalFeedback);
        binding.tvSetFeedbackBug.setOnClickListener(this::openBugFeedback);
        binding.tvSetFeedbackOther.setOnClickListener(this::openOtherFeedback);
    }



    @Override
    public void onWindowReady() {

    }
}
