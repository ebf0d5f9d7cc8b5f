/*
 * Shows the parent's courses in four tabs over a view pager: the first lists orders awaiting
 * payment, and the rest list courses by opening status. The three arrays are parallel, indexed by
 * tab position.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Arrays;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.OpeningStatusEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityMyCourseBinding;
import online.pelviro.qxt2.module_parent.fragment.MyCourseTypeFragment;
import online.pelviro.qxt2.module_parent.fragment.StudentOrderFragment;

/**
 * 家长查看自己的课程
 */
@Route(path = "/parent/my_course")
public class MyCourseActivity extends BaseViewBindingActivity<ActivityMyCourseBinding> {

    public final String[] tabTitles = {"待付款", "未开课", "已开课", "已结课"};
    /**
     * Index 0 holds placeholders; the first tab does not read these arrays.
     */
    public final int[] tabStatusValues = new int[]{0, OpeningStatusEnum.NotOpeningClass.getValue(), OpeningStatusEnum.OpeningClass.getValue(), OpeningStatusEnum.EndOpeningClass.getValue()};
    public final String[] tabStatusLabels = new String[]{"", OpeningStatusEnum.NotOpeningClass.getCode(), OpeningStatusEnum.OpeningClass.getCode(), OpeningStatusEnum.EndOpeningClass.getCode()};

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_my_course);
        titleBar.setLeftClickListener(v -> onBackClicked(v));

        binding.tabLayout.setTextGravity(Gravity.CENTER);
        binding.tabLayout.setLeftAndRightMargin(DensityUtils.dp2px(5.0F));
        // Tabs share the screen width minus 10dp, matching the 5dp left and right margins set
        // above.
        binding.tabLayout.setEqualTabWidth(true, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(10.0F));

        MyFragmentAdapter adapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        // Added first so it sits under the first title, the payment-waiting tab.
        adapter.addFragment(StudentOrderFragment.newInstance(PaymentStatusEnum.WaitingPay.getValue(), PaymentStatusEnum.WaitingPay.getCode()));
        // Starts at 1 so fragment i pairs with tabTitles[i]; i = 2 uses OpeningClass's value and
        // code under the third title.
        for (int i = 1; i < tabTitles.length; i++) {
            adapter.addFragment(MyCourseTypeFragment.newInstance(tabStatusValues[i], tabStatusLabels[i]));
        }
        binding.tabLayout.setTitles(Arrays.asList(tabTitles));
        binding.viewPager.setAdapter(adapter);
        // Titles and fragments are added in the same order, so tab i shows page i.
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


    private void onBackClicked(View v) {
        finish();
    }
}
