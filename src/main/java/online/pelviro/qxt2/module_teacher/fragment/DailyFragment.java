/*
 * Builds the teacher's daily screen as two tabs, "课前准备" and "课后小结", each backed by a
 * DailyPreparedAndAfterClassFragment created with state 0 or 1 and paged through a ViewPager that
 * is linked to the tab layout. All of the setup happens in initViews, while initData and lazyLoad
 * are left empty.
 */
package online.pelviro.qxt2.module_teacher.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.FragmentDailyBinding;

/**
 * @description 老师端日常Fragment
 */
public class DailyFragment extends BaseLazyViewBindingFragment<FragmentDailyBinding> {
    public static DailyFragment newInstance() {
        return new DailyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View root) {
        // 设置tabLayout
        binding.tabLayout.addTab("课前准备");
        binding.tabLayout.addTab("课后小结");
        // 设置字体位置，和两边的间距
        binding.tabLayout.setTextGravity(Gravity.CENTER);
        binding.tabLayout.setLeftAndRightMargin(DensityUtils.dp2px(20.0f));
        // Each tab gets an equal share of the screen width minus 40dp, which equals the 20dp left
        // margin plus the 20dp right margin set just above.
        binding.tabLayout.setEqualTabWidth(true, ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40.0f));
        // 绑定Fragment
        FragmentManager fragmentManager = getChildFragmentManager();
        // The child fragment manager is used because the pages live inside this fragment; pages
        // are added in tab order, so index 0 (state 0) sits under the first tab.
        MyFragmentAdapter adapterVp = new MyFragmentAdapter(fragmentManager);
        adapterVp.addFragment(DailyPreparedAndAfterClassFragment.newInstance(0));
        adapterVp.addFragment(DailyPreparedAndAfterClassFragment.newInstance(1));
        // 绑定viewPager
        binding.viewPager.setAdapter(adapterVp);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void lazyLoad() {

    }
}
