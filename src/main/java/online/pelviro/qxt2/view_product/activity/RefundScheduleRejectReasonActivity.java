/*
 * Shows a refund's processing time and rejection reason, both passed in through the route, under a
 * title bar whose title also comes from the route and whose left button closes the screen.
 */
package online.pelviro.qxt2.view_product.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityRefundScheduleRejectReasonBinding;

/*显示退款的处理时间和拒绝原因*/
@Route(path = "/view_product/parent/refund_schedule_reject_reason")
public class RefundScheduleRejectReasonActivity extends BaseViewBindingActivity<ActivityRefundScheduleRejectReasonBinding> {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "RefundReason")
    public String refundReason;//拒绝退款的原因
    @Autowired(name = "RefundTime")
    public String refundTime;//退款处理时间
 

    @Override
    public void initView() {
        // Must run before the title is read on the next line; until then the three route fields
        // are still null.
        ARouter.getInstance().inject(this);//注入路由参数
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_schedule_reject_reason;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // Reads the injected fields, so it depends on initView's inject call having run first; a
        // missing extra shows as empty text.
        binding.tvDealTime.setText(refundTime);
        binding.tvRefundReason.setText(refundReason);
    }
}
