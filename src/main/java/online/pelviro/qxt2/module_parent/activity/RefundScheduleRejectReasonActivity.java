/*
 * Shows why a refund was rejected and when it was handled. The route supplies a title, a reason
 * and a time as Intent extras. initView injects them and sets the title bar, and onWindowReady
 * copies the reason and time into the two text views. The only action is back, which closes the
 * screen.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityRefundScheduleRejectReasonBinding;

@Route(path = "/parent/refund_schedule_reject_reason")
public class RefundScheduleRejectReasonActivity extends BaseViewBindingActivity<ActivityRefundScheduleRejectReasonBinding> {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "RefundReason")
    public String refundReason;
    @Autowired(name = "RefundTime")
    public String refundTime;

    @Override
    public void initView() {
        // Must run before titleBar reads title just below; until then the injected fields are
        // still null.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_schedule_reject_reason;
    }

    @Override
    public void onWindowReady() {
        binding.tvDealTime.setText(refundTime);
        binding.tvRefundReason.setText(refundReason);
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View view) {
        finish();
    }
}
