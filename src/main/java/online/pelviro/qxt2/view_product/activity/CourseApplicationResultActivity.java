/*
 * Shows the result of a course enrollment, then moves on after three seconds. ARouter injection
 * runs first in initView, because the enrollmentId it fills selects the branch: empty means
 * failure, and any other value means success. A CountDownTimer updates a seconds label on each
 * tick and calls navigateAfterResult when it ends. That method posts a PersonalItem event, opens
 * an order screen only on success, and closes this screen. onDestroy cancels the timer so it stops
 * calling back into the activity.
 */
package online.pelviro.qxt2.view_product.activity;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityCourseApplicationResultBinding;
import online.pelviro.qxt2.view_product.entity.EnrollmentIDParam;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程报名结果提示界面
 */
@Route(path = "/view_product/parent/course_application_result")
public class CourseApplicationResultActivity extends BaseViewBindingActivity<ActivityCourseApplicationResultBinding> {

    /**
     * 报名的唯一标识
     */
    @Autowired(name = "enrollmentId")
    public String enrollmentId;

    /**
     * 错误的时候提示语
     */
    @Autowired(name = "errorStr")
    public String errorMessage;

    /**
     * 需支付的金额
     */
    @Autowired(name = "totalPrice")
    public float totalPrice;

    /**
     * 倒计时计时器
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initView() {
        // Must run before the checks below, because the fields are empty until injection.
        ARouter.getInstance().inject(this);
        ViewGroup.LayoutParams params = viewBinding.ivCourseResult.getLayoutParams();
        // A null or empty enrollmentId counts as failure. The supplied errorStr is shown if
        // present, otherwise a fixed failure message.
        if (TextUtils.isEmpty(enrollmentId)) {
            titleBar.setTitle("报名失败");
            if (TextUtils.isEmpty(errorMessage)) {
                viewBinding.tvCourseResult.setText("很遗憾，报名失败");
            } else {
                viewBinding.tvCourseResult.setText(errorMessage);
            }
            params.width = DensityUtils.dip2px(104);
            params.height = DensityUtils.dip2px(189);
            viewBinding.ivCourseResult.setImageResource(R.mipmap.icon_course_application_error);
        } else {
            titleBar.setTitle("报名成功");
            viewBinding.tvCourseResult.setText("恭喜你，报名成功");
            params.width = DensityUtils.dip2px(121);
            params.height = DensityUtils.dip2px(188);
            viewBinding.ivCourseResult.setImageResource(R.mipmap.icon_course_application_success);
        }
        viewBinding.ivCourseResult.setLayoutParams(params);
        // Hides the title bar's left item; this screen leaves through the countdown's navigation.
        titleBar.setLeftVisible(false);

        // 创建倒计时对象
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds instead of truncating, because ticks arrive a few milliseconds under
                // whole seconds. For example, 2995 ms shows as 3, where integer division would
                // show 2.
                int remainingSeconds = Math.round(millisUntilFinished / 1000f);
                viewBinding.tvCountDown.setText(String.format(Locale.CHINA, "%d s", remainingSeconds));
            }

            @Override
            public void onFinish() {
                navigateAfterResult();
            }
        };
        // 启动倒计时
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 倒计时结束后跳转
     */
    public final void navigateAfterResult() {
        // 发送个人信息刷新事件
        EventBus.getDefault().post(new PersonalItem());
        // 解析报名信息
        EnrollmentIDParam associateItem = JSON.parseObject(enrollmentId, EnrollmentIDParam.class);
        // On success, enrollmentId holds JSON parsed into EnrollmentIDParam. A totalPrice of zero
        // or less, including the 0 default when the extra is absent, opens the order list. A
        // positive price opens the order details, with the parsed order ID under both keys.
        if (!TextUtils.isEmpty(enrollmentId)) {
            if (totalPrice <= 0) {
                ARouter.getInstance().build("/parent/student_order").navigation();
            } else {
                ARouter.getInstance().build("/parent/order_details")
                        .withString("enrollmentId", associateItem.getOrderId())
                        .withString("orderInfoId", associateItem.getOrderId())
                        .navigation();
            }
        }
        // Runs on both outcomes, so this screen always closes when the countdown ends.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_application_result;
    }

    @Override
    public void onWindowReady() {}

    @Override
    public void initData() {}
}
