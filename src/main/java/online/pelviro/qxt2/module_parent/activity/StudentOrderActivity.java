/*
 * Shows a student's orders in five tabs, one per payment status. Three parallel arrays give each
 * status its tab name, numeric value and code at the same index. setupViewPager builds one
 * fragment per status in that order and ties the tab strip to the pager. Each new intent that
 * reaches a running instance posts an empty StudentOrderItemEx on the default EventBus.
 */
package online.pelviro.qxt2.module_parent.activity;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentOrderBinding;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;
import online.pelviro.qxt2.module_parent.fragment.StudentOrderFragment;
import online.pelviro.qxt2.module_parent.fragment.StudentOrderRefundFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/parent/student_order")
public class StudentOrderActivity extends BaseViewBindingActivity<ActivityStudentOrderBinding> {

    /**
     * The index order All, WaitingPay, Payed, Refunded, Closed is shared by all three arrays and
     * by the fragments in setupViewPager.
     */
    public final String[] statusNames = new String[] {
            PaymentStatusEnum.All.getLabel(),
            PaymentStatusEnum.WaitingPay.getLabel(),
            PaymentStatusEnum.Payed.getLabel(),
            PaymentStatusEnum.Refunded.getLabel(),
            PaymentStatusEnum.Closed.getLabel()
    };

    public final int[] statusCodes = {
            PaymentStatusEnum.All.getValue(),
            PaymentStatusEnum.WaitingPay.getValue(),
            PaymentStatusEnum.Payed.getValue(),
            PaymentStatusEnum.Refunded.getValue(),
            PaymentStatusEnum.Closed.getValue()
    };
    /**
     * Holds each status's getCode() value, which is passed as the second argument to
     * StudentOrderFragment.newInstance.
     */
    public final String[] statusLabels = {
            PaymentStatusEnum.All.getCode(),
            PaymentStatusEnum.WaitingPay.getCode(),
            PaymentStatusEnum.Payed.getCode(),
            PaymentStatusEnum.Refunded.getCode(),
            PaymentStatusEnum.Closed.getCode()
    };

    /**
     * Created empty in initView and filled in setupViewPager, so initView must run first.
     */
    public MyFragmentAdapter<BaseLazyViewBindingFragment<?>> pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_order;
    }

    @Override
    public void initView() {
        // 设置标题
        titleBar.setTitle(R.string.label_student_order);
        // 左按钮-返回
        titleBar.setLeftClickListener((v) -> {
            onBackClicked(v);
        });

        pagerAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventBus.getDefault().post(new StudentOrderItemEx());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowReady() {
        setupViewPager();
    }

    public final void setupViewPager() {
        // 设置ViewPager
        List fragments = new ArrayList<>();
        // The list is raw because it holds both StudentOrderFragment and
        // StudentOrderRefundFragment; the order set here must match statusNames.
        fragments.add(StudentOrderFragment.newInstance(statusCodes[0], statusLabels[0]));
        fragments.add(StudentOrderFragment.newInstance(statusCodes[1], statusLabels[1]));
        fragments.add(StudentOrderFragment.newInstance(statusCodes[2], statusLabels[2]));
        // Index 3, Refunded, uses StudentOrderRefundFragment, so statusCodes[3] and
        // statusLabels[3] go unused here.
        fragments.add(new StudentOrderRefundFragment());
        fragments.add(StudentOrderFragment.newInstance(statusCodes[4], statusLabels[4]));
        pagerAdapter.addFragments(fragments);
        // Tab names come from statusNames in the same order, so tab i shows fragment i.
        binding.tabLayout.addTabs(Arrays.asList(statusNames));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
