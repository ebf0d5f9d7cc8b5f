/*
 * Hosts a tabbed order list with five tabs, one per payment status, each backed by a fragment in a
 * ViewPager. The three status arrays list label, numeric value and code for the same five statuses
 * in the same order, so index i of each describes tab i. initView creates the pager adapter, and
 * setupTabs, called from onWindowReady, fills it and links the tab bar to the pager. A new intent
 * delivered to this activity posts a StudentOrderItemEx event on the default EventBus.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityStudentOrderBinding;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;
import online.pelviro.qxt2.view_product.fragment.StudentOrderFragment;
import online.pelviro.qxt2.view_product.fragment.StudentOrderRefundFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/view_product/parent/student_order")
public class StudentOrderActivity extends BaseViewBindingActivity<ActivityStudentOrderBinding> {
    public MyFragmentAdapter<BaseLazyViewBindingFragment<?>> pagerAdapter;

    @SuppressWarnings("FieldCanBeLocal")
    public final String[] statusLabels = new String[]{
            PaymentStatusEnum.All.getLabel(),
            PaymentStatusEnum.WaitingPay.getLabel(),
            PaymentStatusEnum.Payed.getLabel(),
            PaymentStatusEnum.Refunded.getLabel(),
            PaymentStatusEnum.Closed.getLabel(),
    };
    /**
     * Numeric status values passed to each StudentOrderFragment; they are index-aligned with
     * statusLabels and statusNames.
     */
    public final int[] statusCodes = new int[] {
            PaymentStatusEnum.All.getValue(),
            PaymentStatusEnum.WaitingPay.getValue(),
            PaymentStatusEnum.Payed.getValue(),
            PaymentStatusEnum.Refunded.getValue(),
            PaymentStatusEnum.Closed.getValue(),
    };
    public final String[] statusNames = new String[]{
            PaymentStatusEnum.All.getCode(),
            PaymentStatusEnum.WaitingPay.getCode(),
            PaymentStatusEnum.Payed.getCode(),
            PaymentStatusEnum.Refunded.getCode(),
            PaymentStatusEnum.Closed.getCode(),
    };

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_student_order);
        titleBar.setLeftClickListener(this::onBackClick);

        // 用于放置 Fragment
        pagerAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order;
    }

    @Override
    public void onWindowReady() {
        setupTabs();
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Relies on pagerAdapter already existing from initView, since fragments are added to it here.
     */
    public final void setupTabs() {
        // 用于保存 Fragment 的列表
        List<BaseLazyViewBindingFragment<?>> fragmentList = new ArrayList<>();
        // Tabs 0–2 and 4 use the generic order fragment for their status. Tab 3 uses a dedicated
        // refund fragment, so statusCodes[3] and statusNames[3] are not read.
        fragmentList.add(StudentOrderFragment.newInstance(statusCodes[0], statusNames[0]));
        fragmentList.add(StudentOrderFragment.newInstance(statusCodes[1], statusNames[1]));
        fragmentList.add(StudentOrderFragment.newInstance(statusCodes[2], statusNames[2]));

        fragmentList.add(new StudentOrderRefundFragment());
        fragmentList.add(StudentOrderFragment.newInstance(statusCodes[4], statusNames[4]));
        pagerAdapter.addFragments(fragmentList);

        // 载入 TabLayout
        binding.tabLayout.addTabs(Arrays.asList(statusLabels));
        binding.viewPager.setAdapter(pagerAdapter);
        // 将 TabLayout 和 ViewPager 进行联动
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Posted to the default bus so any subscribed order screen can react when this activity
        // receives a new intent.
        EventBus.getDefault().post(new StudentOrderItemEx());
    }
}
