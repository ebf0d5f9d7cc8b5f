/*
 * Hosts three teacher tab pages (daily management, teaching management, personal center) in a
 * ViewPager driven by a bottom tab bar. It binds to TcpService while running and shows a one-time
 * click-through guide. initView builds the tab bar and links it to the pager. onWindowReady adds
 * the three fragments in tab-title order and starts the update check, and initData shows the
 * guide. onNewIntent re-reads the extras and reopens the screen when isChangeFontSize is set.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;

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
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherMainBinding;
import online.pelviro.qxt2.module_teacher.fragment.DailyFragment;
import online.pelviro.qxt2.module_teacher.fragment.PersonalCenterFragment;
import online.pelviro.qxt2.module_teacher.fragment.SchoolTeachingFragment;

/**
 * 教师主界面（日常管理，授课管理，我的）
 */
@Route(path = "/teacher/main")
public class TeacherMainActivity extends BaseViewBindingActivity<ActivityTeacherMainBinding> {

    /**
     * Injected only in onNewIntent and cleared before the screen reopens.
     */
    @Autowired(name = "isChangeFontSize")
    public boolean isChangeFontSize = false;
    /**
     * Set when the TcpService connection comes up and nulled on disconnect, so it is null before
     * the first connection.
     */
    public TcpService.LocalBinder binder;

    //服务连接
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d("TcpService", "TeacherMainActivity:onServiceConnected");
            LogUtils.d("TcpService", "TeacherMainActivity:" + name.toString());
            // The cast holds only when TcpService returns its LocalBinder. func() is called once
            // per connection.
            binder = (TcpService.LocalBinder) service;
            binder.func();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("TcpService", "TeacherMainActivity:onServiceDisconnected");
            LogUtils.d("TcpService", "TeacherMainActivity:" + name.toString());
            binder = null;
        }
    };

    /**
     * Guide pages shown in array order. guidanceIndex points into this array.
     */
    public int[] guidanceImages = {
            R.drawable.iv_guidance_teacher_1,
            R.drawable.iv_guidance_teacher_2,
            R.drawable.iv_guidance_teacher_3,
            R.drawable.iv_guidance_teacher_4,
    };

    public int guidanceIndex = 0;

    /**
     * 引导界面点击事件
     */
    private void onGuidanceClick(View view) {
        // The index is pre-incremented. With four images, clicks one to three show images 1 to 3.
        // The fourth click makes the index 4 and hides the guide.
        if (++guidanceIndex >= guidanceImages.length) {
            binding.ivGuidance.setVisibility(View.GONE);
        } else {
            binding.ivGuidance.setImageResource(guidanceImages[guidanceIndex]);
        }
    }

    public void showGuidance() {
        // The first-open flag is cleared as soon as the guide appears. The guide therefore shows
        // only once, even if the user leaves before clicking through every page.
        if (SPUtils.getInstance().isTeacherFirstOpen()) {
            binding.ivGuidance.setVisibility(View.VISIBLE);
            // bringToFront makes the overlay draw above its sibling views.
            binding.ivGuidance.bringToFront();
            binding.ivGuidance.setImageResource(guidanceImages[0]);
            binding.ivGuidance.setOnClickListener(this::onGuidanceClick);
            SPUtils.getInstance().setTeacherFirstOpen(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("TcpService", "TeacherMainActivity:bindService");
        Intent intent = new Intent(this, TcpService.class);
        // Binds on every onStart with BIND_AUTO_CREATE, which creates the service if it is not
        // running. The unbindService call is in onDestroy.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void initView() {
        // A failure to set the light status bar is ignored so the rest of the view setup still
        // runs.
        try {
            StateAppBar.setStatusBarLightMode(this, Color.WHITE);
        } catch (Exception ignore) {
        }
        titleBar.setTitleVisible(false);

        binding.mTabBar.setTitles("日常管理", "授课管理", "我的");
        binding.mTabBar.setNormalIcons(R.mipmap.icon_tablebar_richang_nor, R.mipmap.icon_tablebar_shouke_nor, R.mipmap.icon_tablebar_me_nor);
        binding.mTabBar.setSelectedIcons(R.mipmap.icon_tablebar_richang_choose, R.mipmap.icon_tablebar_shouke_choose, R.mipmap.icon_tablebar_me_choose);
        // generate builds the tabs from the titles and icons set above, so those calls must come
        // first. The three entries match by index the fragments added in onWindowReady.
        binding.mTabBar.generate();
        binding.mTabBar.setContainer(binding.mViewPager);
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);

    }

    @Override
    public void onWindowReady() {
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(DailyFragment.newInstance());//日常管理
        adapter.addFragment(SchoolTeachingFragment.newInstance());//授课管理
        adapter.addFragment(PersonalCenterFragment.newInstance());//个人中心
        binding.mViewPager.setAdapter(adapter);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 get a light status bar on white, and page 2, the personal center,
                // gets a colored status bar.
                switch (position) {
                    case 0:
                        StateAppBar.setStatusBarLightMode(TeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                    case 1:
                        StateAppBar.setStatusBarLightMode(TeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        break;
                    case 2:
                        StateAppBar.setStatusBarColor(TeacherMainActivity.this, Color.parseColor("#FF7272"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        AppUpdateUtils.checkAppUpdate(this);
    }

    @Override
    public void initData() {
        showGuidance();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because injection reads getIntent(). Otherwise the
        // old intent's flag would be read.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.d("TeacherMainActivity", "onNewIntent->isChangeFontSize:" + isChangeFontSize);
        // When the flag is set, it is cleared, the activity finishes, and the /teacher/main route
        // is opened again.
        if (isChangeFontSize) {
            isChangeFontSize = false;
            finish();
            ARouter.getInstance().build("/teacher/main").navigation();
            isChangeFontSize = false;
        }
    }

    @Override
    public boolean shouldClearAppFiles() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("TcpService", "TeacherMainActivity:unbindService");
        // Pairs with the bindService call in onStart.
        unbindService(serviceConnection);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back handling is left entirely to AppUtils.handleBackPressed.
        AppUtils.handleBackPressed(this);
    }
}
