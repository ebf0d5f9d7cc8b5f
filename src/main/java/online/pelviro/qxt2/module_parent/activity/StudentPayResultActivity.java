/*
 * Shows a waiting screen after payment and switches it to the success state five seconds after the
 * window is ready. The finish button, which initData wires to close the screen, is revealed only
 * in that success state, and the back arrow stays hidden the whole time.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentPayResultBinding;

@Route(path = "/parent/pay_result")
public class StudentPayResultActivity  extends BaseViewBindingActivity<ActivityStudentPayResultBinding> {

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
        // The 5000 ms delay is fixed; no payment status is queried before success is shown.
        handler.postDelayed(this::showPaySuccess, 5000);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending callbacks keeps showPaySuccess from touching the views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
        binding.rbFinish.setOnClickListener(this::onFinishClick);
    }

    private void showPaySuccess(){
        binding.ivPayResult.setVisibility(View.VISIBLE);
        binding.tvResult.setVisibility(View.VISIBLE);
        binding.rbFinish.setVisibility(View.VISIBLE);
        titleBar.setTitle("支付成功");
        binding.tvResult.setText("支付成功");
    }

    private void onFinishClick(View v){
        finish();
    }
}
