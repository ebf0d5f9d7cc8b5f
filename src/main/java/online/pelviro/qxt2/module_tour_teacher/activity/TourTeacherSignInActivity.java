/*
 * Shows the teacher attendance screen as two pages, one for clocking in and one for statistics,
 * switched by a bottom tab bar. ARouter injects schoolId, year, month and day from the route, and
 * these go only to the clock-in fragment. The title bar text follows the selected page through
 * tabTitles, and the left title-bar button closes the screen.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityTourTeacherSignInBinding;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourTeacherSignInFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourTeacherSignStatisticsFragment;

/**
 * 教师考勤签到界面
 */
@Route(path = "/tour_teacher/sign_in")
public class TourTeacherSignInActivity extends BaseViewBindingActivity<ActivityTourTeacherSignInBinding> {

    /**
     * Indexed by pager position in onPageSelected, so it needs one entry per page (two) in the
     * same order as the fragments.
     */
    public static final String[] tabTitles = {"考勤打卡","打卡统计"};
    /**
     * These four fields stay null or 0 until inject runs at the start of initView.
     */
    @Autowired(name = "schoolId") public String schoolId;
    @Autowired(name = "year") public int year;
    @Autowired(name = "month") public int month;
    @Autowired(name = "day") public int day;

    public static String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tour_teacher_sign_in;
    }

    @Override
    public void initView() {
        // Must run before the fragments are created, or newInstance would receive unfilled values.
        ARouter.getInstance().inject(this);
        // The pager opens on page 0 without calling onPageSelected, so the first title is set
        // directly.
        titleBar.setTitle(tabTitles[0]);
        titleBar.setLeftClickListener(this::onBackClicked);
        binding.mTabBar.setTitles("打卡","统计");
        binding.mTabBar.setNormalIcons(R.mipmap.icon_tablebar_daka_nor,
                R.mipmap.icon_tablebar_tongji_nor);
        binding.mTabBar.setSelectedIcons(R.mipmap.icon_tablebar_daka_choose,
                R.mipmap.icon_tablebar_tongji_choose);
        binding.mTabBar.generate();
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        // Position 0 in the adapter, matching the "打卡" tab and tabTitles[0].
        fragmentAdapter.addFragment(TourTeacherSignInFragment.newInstance(schoolId, year, month, day));
        fragmentAdapter.addFragment(TourTeacherSignStatisticsFragment.newInstance());
        binding.mViewPager.setAdapter(fragmentAdapter);
        binding.mTabBar.setContainer(binding.mViewPager);
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, selecting page 1 sets the title to "打卡统计".
                titleBar.setTitle(getTabTitles()[position]);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {

    }

    private void onBackClicked(View v) {
        // Closing the activity is the only action; no result is returned to the caller.
        finish();
    }
}
