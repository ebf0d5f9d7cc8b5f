/*
 * Shows a waiting-for-payment screen that switches to a success state five seconds after the
 * window is ready. The switch reveals the result icon, text and finish button and retitles the
 * bar; no payment result is queried. The back arrow is hidden, so the finish button is the
 * on-screen way to leave.
 */
package online.pelviro.qxt2.view_product.activity;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentPayResultBinding;

/**
 * 支付结果页面Activity
 *
 */
@Route(path = "/view_product/parent/pay_result")
public class StudentPayResultActivity extends BaseViewBindingActivity<ActivityStudentPayResultBinding> {

    private final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_pay_result;
    }

    @Override
    public void initView() {
        titleBar.setTitle("等待支付结果");
        titleBar.setLeftVisible(false);
    }

    @Override
    public void onWindowReady() {
        // Success is shown after a fixed 5000 ms delay.
        handler.postDelayed(this::showPaySuccess, 5000);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback stops showPaySuccess from touching the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The listener is attached up front even though the button stays hidden until
        // showPaySuccess reveals it.
        binding.rbFinish.setOnClickListener(this::onFinishClick);
    }

    private void showPaySuccess(){
        binding.ivPayResult.setVisibility(View.VISIBLE);
        binding.tvResult.setVisibility(View.VISIBLE);
        binding.rbFinish.setVisibility(View.VISIBLE);
        titleBar.setTitle("支付成功");
        binding.tvResult.setText("支付成功");
    }

    private void onFinishClick(View view) {
        finish();
    }
}
