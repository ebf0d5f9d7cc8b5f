/*
 * Builds the tour-teacher home screen, a three-page ViewPager driven by a bottom tab bar, and
 * keeps a connection to TcpService for the activity's life. initView sets up the tabs and links
 * them to the pager, and onWindowReady later fills the pager with fragments in the same order, so
 * tab i shows fragment i. The status bar style then follows the selected page. onStart binds the
 * service through the shared serviceConnection, whose callback stores the binder and calls func().
 * onNewIntent re-reads route extras and, when asked to change the font size, finishes and
 * relaunches this same route.
 */
package online.pelviro.qxt2.module_tour_teacher.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;

import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.databinding.ActivityMainTourTeacherBinding;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourClassFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourClassRecordFragment;
import online.pelviro.qxt2.module_tour_teacher.fragment.TourPersonalCenterFragment;

/**
 * 巡课老师主页面
 */
@Route(path = "/tour_teacher/main")
public class TourTeacherMainActivity extends BaseViewBindingActivity<ActivityMainTourTeacherBinding> {

    /**
     * Set only while connected: assigned in onServiceConnected and cleared in
     * onServiceDisconnected, so it is null before the first connection.
     */
    public TcpService.LocalBinder serviceBinder;
    /**
     * Filled by ARouter injection from the route extra of the same name; it stays false unless a
     * caller passes true.
     */
    @Autowired(name = "isChangeFontSize")
    public boolean isChangeFontSize = false;

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("TcpService","TourTeacherMainActivity:bindService");
        Intent intent = new Intent(this, TcpService.class);
        // BIND_AUTO_CREATE starts TcpService if it is not running, so the connection callback
        // follows asynchronously rather than during this call.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("TcpService","TourTeacherMainActivity:unbindService");
        // Must pass the same serviceConnection instance used in bindService, which is why it is a
        // single final field.
        unbindService(serviceConnection);
    }

    @Override
    public boolean shouldClearAppFiles() {
        // Answers true to the base-class hook of this name.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tour_teacher;
    }

    @Override
    public void initView() {
        // Page 0 is shown first, and no page-selected callback fires for it, so its white
        // light-mode status bar is set here.
        StateAppBar.setStatusBarLightMode(this, Color.parseColor("#FFFFFF"));
        titleBar.setTitleVisible(false);
        // Title order fixes tab indexes 0 to 2, which must match the order fragments are added in
        // onWindowReady and the cases in onPageSelected.
        binding.mTabBar.setTitles("巡课","查询","我的");
        binding.mTabBar.setNormalIcons(R.mipmap.icon_tablebar_tour_nor,
                R.mipmap.icon_tablebar_search_nor,
                R.mipmap.icon_tablebar_tour_me_nor);
        binding.mTabBar.setSelectedIcons(R.mipmap.icon_tablebar_tour_choose,
                R.mipmap.icon_tablebar_search_choose,
                R.mipmap.icon_tablebar_tour_me_choose);
        binding.mTabBar.generate();
        // Links the tab bar to the pager, so a tab tap changes page and a swipe changes the
        // selected tab.
        binding.mTabBar.setContainer(binding.mViewPager);
        // Requests a bold face by family name; Android falls back to a default family if that name
        // is unknown.
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // The adapter is built only once the window is ready, so the pager stays empty until then.
        MyFragmentAdapter adapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        adapter.addFragment(new TourClassFragment());
        adapter.addFragment(new TourClassRecordFragment());
        adapter.addFragment(new TourPersonalCenterFragment());
        binding.mViewPager.setAdapter(adapter);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 both end with a white light-mode status bar, while page 2 gets a
                // solid colored bar.
                switch (position) {
                    case 0:
                        StateAppBar.setStatusBarLightMode(TourTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                    case 1:
                        StateAppBar.setStatusBarLightMode(TourTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        break;
                    case 2:
                        StateAppBar.setStatusBarColor(TourTeacherMainActivity.this, Color.parseColor("#FF7272"));
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Runs after the pager is in place, so an update prompt appears over a populated screen.
        AppUpdateUtils.checkAppUpdate(this);
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d("TcpService","TourTeacherMainActivity:onServiceConnected");
            LogUtils.d("TcpService","TourTeacherMainActivity:" + name.toString());
            // The cast succeeds only because TcpService hands back its in-process LocalBinder; any
            // other binder type would throw ClassCastException here.
            serviceBinder = (TcpService.LocalBinder) service;
            serviceBinder.func();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("TcpService","TourTeacherMainActivity:onServiceDisconnected");
            LogUtils.d("TcpService","TourTeacherMainActivity:" + name.toString());
            // Dropping the reference keeps later code from calling a binder whose service has gone
            // away.
            serviceBinder = null;
        }
    };

    /*
    * 字体大小改变后重新打开主页面
    * */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because ARouter reads extras from getIntent();
        // without it the old launch extras would be re-injected.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.d("TourTeacherMainActivity", "onNewIntent->isChangeFontSize:" + isChangeFontSize);
        // For example, a navigation to this route with isChangeFontSize=true clears the flag,
        // closes this instance and opens a fresh one, so the new font size takes effect.
        if (isChangeFontSize){
            isChangeFontSize = false;
            finish();
            ARouter.getInstance().build("/tour_teacher/main").navigation();
            isChangeFontSize = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated wholly to AppUtils, and the default activity back behavior is
        // not invoked.
        AppUtils.handleBackPressed(this);
    }
}
