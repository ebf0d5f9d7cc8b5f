/*
 * Shows a student's courses as four swipeable tabs: a pending-payment order list, then three
 * course lists, one per opening status. initView first injects studentId through ARouter, then
 * builds one fragment per label and binds the tab strip to the view pager. The injection has to
 * come first because every fragment receives studentId when it is created. The three arrays are
 * index-aligned: label i, typeInts[i] and itemStr[i] all describe tab i.
 */
package online.pelviro.qxt2.view_product.activity;

import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Arrays;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityMyCourseBinding;
import online.pelviro.qxt2.view_product.fragment.MyCourseTypeFragment;
import online.pelviro.qxt2.view_product.fragment.StudentOrderFragment;

/**
 * 我的课程
 */
@Route(path = "/view_product/parent/my_course")
public class MyCourseActivity extends BaseViewBindingActivity<ActivityMyCourseBinding> {

    /**
     * Tab titles in tab order; their count drives the fragment loop, so it must match the two
     * arrays below.
     */
    public final String[] labels = {"待付款", "未开课", "已开课", "已结课"};

    // 第一项是待付款订单页,不使用该值
    public final int[] typeInts = {0, OpeningStatusEnum.NotOpeningClass.getValue(), OpeningStatusEnum.OpeningClass.getValue(), OpeningStatusEnum.EndOpeningClass.getValue()};

    public final String[] itemStr = {"", OpeningStatusEnum.NotOpeningClass.getCode(), OpeningStatusEnum.OpeningClass.getCode(), OpeningStatusEnum.EndOpeningClass.getCode()};

    /**
     * 学生ID
     */
    @Autowired
    public String studentId;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle(R.string.label_my_course);
        titleBar.setLeftClickListener(this::onBackClicked);
        binding.tabLayout.setTextGravity(Gravity.CENTER);
        binding.tabLayout.setLeftAndRightMargin(DensityUtils.dp2px(5.0f));
        // Equal tab widths share the screen width minus 10dp, which matches the 5dp margin set on
        // each side.
        binding.tabLayout.setEqualTabWidth(true, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(10.0f));

        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        // Index 0 is the order list filtered by the waiting-pay status, so the loop below starts
        // at 1 and typeInts[0] and itemStr[0] go unused.
        adapter.addFragment(StudentOrderFragment.newInstanceWithStudent(PaymentStatusEnum.WaitingPay.getValue(), PaymentStatusEnum.WaitingPay.getCode(), studentId));
        for (int i = 1; i < labels.length; i++) {
            adapter.addFragment(MyCourseTypeFragment.newInstance(typeInts[i], itemStr[i], studentId));
        }

        binding.tabLayout.setTitles(Arrays.asList(labels));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void initData() {

    }

    private void onBackClicked(View view) {
        finish();
    }
}
