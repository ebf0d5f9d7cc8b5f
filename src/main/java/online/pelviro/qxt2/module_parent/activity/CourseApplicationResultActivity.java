/*
 * Shows the outcome of a course enrollment and, after a three second countdown, opens the order
 * details and closes itself. initView first injects the route extras. It then treats a non-empty
 * enrollmentId as success and anything else as failure, choosing the title, text, image and image
 * size from that. When the countdown ends, navigateToOrderDetails posts a PersonalItem event,
 * parses enrollmentId as JSON to get the order id and navigates only on success. onDestroy cancels
 * the timer so it cannot fire after the page is gone.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityCourseApplicationResultBinding;
import online.pelviro.qxt2.module_parent.entity.EnrollmentIDParam;

import org.greenrobot.eventbus.EventBus;

/*
 * 课程报名结果页面
 */
@Route(path = "/parent/course_application_result")
public class CourseApplicationResultActivity extends BaseViewBindingActivity<ActivityCourseApplicationResultBinding> {

    @Autowired(name = "enrollmentId")
    public String enrollmentId;
    @Autowired(name = "totalPrice")
    public float totalPrice;
    @Autowired(name = "errorStr")
    public String errorStr;
    public CountDownTimer countDownTimer; // 倒计时

    @Override
    public void initView() {
        // Must run before anything reads enrollmentId, totalPrice or errorStr, since they hold
        // their field defaults until injected.
        ARouter.getInstance().inject(this);
        ViewGroup.LayoutParams layoutParams = binding.ivCourseResult.getLayoutParams();
        if (TextUtils.isEmpty(enrollmentId)) {
            titleBar.setTitle("报名失败");
            // Without a specific error a generic failure message is shown.
            if (TextUtils.isEmpty(errorStr)) {
                binding.tvCourseResult.setText("很遗憾，报名失败");
            }else {
                binding.tvCourseResult.setText(errorStr);
            }
            layoutParams.width = DensityUtils.dip2px(104.0F);
            layoutParams.height = DensityUtils.dip2px(189.0F);
            binding.ivCourseResult.setImageResource(R.mipmap.icon_course_application_error);
        } else {
            titleBar.setTitle("报名成功");
            binding.tvCourseResult.setText("恭喜你，报名成功");
            layoutParams.width = DensityUtils.dip2px(121.0F);
            layoutParams.height = DensityUtils.dip2px(188.0F);
            binding.ivCourseResult.setImageResource(R.mipmap.icon_course_application_success);
        }
        binding.ivCourseResult.setLayoutParams(layoutParams);
        titleBar.setLeftVisible(false);

        // 3 秒倒计时
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountDown.setText(String.format(Locale.CHINA, "%d s", Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onFinish() {
                navigateToOrderDetails();
            }
        };

        // start countdown
        countDownTimer.start();
    }

    /**
     * 跳转订单详情页
     */
    public final void navigateToOrderDetails() {
        // 刷新个人信息页
        EventBus.getDefault().post(new PersonalItem());
        // 跳转订单页
        EnrollmentIDParam enrollmentIDParam = JSON.parseObject(enrollmentId, EnrollmentIDParam.class);
        // Only a successful enrollment navigates; on failure the page just closes.
        if (!TextUtils.isEmpty(enrollmentId)) {
            if (totalPrice <= 0) {
                // 跳转订单详情页 免费
                ARouter.getInstance().build("/parent/order_details")
                        .withString("enrollmentId", enrollmentIDParam.getOrderId())
                        .withString("orderInfoId", enrollmentIDParam.getOrderId())
                        .navigation();
            } else {
                // 跳转订单详情页 付费
                ARouter.getInstance().build("/parent/order_details")
                        .withString("enrollmentId", enrollmentIDParam.getOrderId())
                        .withString("orderInfoId", enrollmentIDParam.getOrderId())
                        .navigation();
            }
        }
        // 关闭当前页
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from navigating and finishing after destruction;
        // clearing the field makes a second call do nothing.
        if (countDownTimer != null) {
            // cancel countdown
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_application_result;
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void initData() {

    }

}
