/*
 * Hosts two pages in a ViewPager: sign-in, which receives the lesson ID, class ID and posName from
 * the intent, and sign statistics. The tab bar gets its titles and icons, is generated, and is
 * then bound to the pager. A page listener keeps the title bar in step with the selected page.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherCourseSignInBinding;
import online.pelviro.qxt2.module_teacher.fragment.TeacherCourseSignInFragment;
import online.pelviro.qxt2.module_teacher.fragment.TeacherCourseSignStatisticsFragment;

@Route(path = "/teacher/course_sign_in")
public class TeacherCourseSignInActivity extends BaseViewBindingActivity<ActivityTeacherCourseSignInBinding> {
    /**
     * Indexed by page position, so its order must match the fragments added below: position 0 is
     * sign-in and position 1 is statistics.
     */
    public static final String[] mTitles = {"考勤打卡", "打卡统计"};
    @Autowired(name = "lessonId")
    public String lessonId;
    @Autowired(name = "OpenClassID")
    public String openClassId;
    @Autowired(name = "posName")
    public String posName;

    @Override
    public void initView() {
        // Must come before the fragment creation below, which reads the injected fields.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(mTitles[0]);
        titleBar.setLeftClickListener(this::onBackClick);

        binding.mTabBar.setTitles("打卡", "统计");

        binding.mTabBar.setNormalIcons(R.mipmap.icon_tablebar_daka_nor, R.mipmap.icon_tablebar_tongji_nor);
        binding.mTabBar.setSelectedIcons(R.mipmap.icon_tablebar_daka_choose, R.mipmap.icon_tablebar_tongji_choose);

        // Runs after the titles and icons are set and before the pager is attached.
        binding.mTabBar.generate();

        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        // Only the first page gets the route extras; the statistics page is created without
        // arguments.
        mAdapter.addFragment(TeacherCourseSignInFragment.newInstance(lessonId, openClassId, posName));
        mAdapter.addFragment(TeacherCourseSignStatisticsFragment.newInstance());
        binding.mViewPager.setAdapter(mAdapter);
        binding.mTabBar.setContainer(binding.mViewPager);
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动时调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //某个页面被选中时调用
            @Override
            public void onPageSelected(int position) {
                // Swiping to page 1, for example, sets the title to "打卡统计".
                titleBar.setTitle(mTitles[position]);
            }

            //滚动状态改变时调用
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_course_sign_in;
    }

    @Override
    public void onWindowReady() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
