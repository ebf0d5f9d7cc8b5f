/*
 * Hosts three tab pages for the parent module and keeps TcpService bound while the screen is
 * visible. initView sets up the bottom tab bar and links it to the view pager. onWindowReady fills
 * the pager with three fragments, recolours the status bar as pages change and starts an update
 * check. onStart binds the service, onDestroy unbinds it, and serviceBinder holds the binder only
 * while connected. onNewIntent re-reads the routed flags to jump to the second page or restart the
 * screen, and showGuidance runs a one-time overlay of four guidance images.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.databinding.ActivityStudentMainBinding;
import online.pelviro.qxt2.module_parent.fragment.AttendClassFragment;
import online.pelviro.qxt2.module_parent.fragment.CourseSelectionFragment;
import online.pelviro.qxt2.module_parent.fragment.PersonalCenterFragment;

/**
 * 首页
 */
@Route(path = "/parent/main")
public class StudentMainActivity extends BaseViewBindingActivity<ActivityStudentMainBinding> {

    /**
     * Filled from the "isShowPage2" extra. The injector uses the field's current value as its
     * default, so onNewIntent must reset the field after use.
     */
    @Autowired(name = "isShowPage2")
    public boolean showPage2 = false;
    @Autowired(name = "isChangeFontSize")
    public boolean changeFontSize = false;
    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected.
     */
    public TcpService.LocalBinder serviceBinder;
    /**
     * Written by ItemChoiceListener and read by ChoiceConfirmListener; it starts at 0, not -1.
     */
    public int selectedIndex;// 记录单选框的索引值

    /**
     * 服务绑定回调
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d("TcpService", "StudentMainActivity:onServiceConnected");
            LogUtils.d("TcpService","StudentMainActivity:"+name.toString());
            // The cast only works when the service returns its LocalBinder; func() runs once on
            // each connection.
            serviceBinder = (TcpService.LocalBinder) service;
            serviceBinder.func();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("TcpService", "StudentMainActivity:onServiceDisconnected");
            LogUtils.d("TcpService","StudentMainActivity:"+name.toString());
            // Clearing the field keeps a dead binder from being used; the binding itself stays
            // registered until unbindService.
            serviceBinder = null;
        }
    };


    @Override
    public boolean shouldClearAppFiles() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_main;
    }

    /**
     * Shown in order by showGuidance and onGuidanceNext, with guidanceIndex pointing at the
     * current image.
     */
    public int[] guidanceImages = {
            R.drawable.iv_guidance_student_1,
            R.drawable.iv_guidance_student_2,
            R.drawable.iv_guidance_student_3,
            R.drawable.iv_guidance_student_4
    };
    public int guidanceIndex = 0;

    /**
     * Each tap advances one image. From index 3, a tap makes guidanceIndex 4, which equals the
     * array length, so the overlay is hidden instead of showing another image.
     */
    private void onGuidanceNext(View v) {
        guidanceIndex += 1;
        if (guidanceIndex < guidanceImages.length) {
            binding.ivGuidance.setImageResource(guidanceImages[guidanceIndex]);
        } else {
            binding.ivGuidance.setVisibility(View.GONE);
        }
    }

    /**
     * The first-open flag is cleared as soon as the overlay appears, so the overlay is shown once
     * even if the user leaves before the last image.
     */
    public void showGuidance() {
        boolean isShowGuidance = SPUtils.getInstance().isStudentFirstOpen();
        if (isShowGuidance) {
            binding.ivGuidance.setVisibility(View.VISIBLE);
            // Raises the overlay above its siblings so it covers the pager and the tab bar.
            binding.ivGuidance.bringToFront();
            binding.ivGuidance.setImageResource(guidanceImages[0]);
            binding.ivGuidance.setOnClickListener((v) -> onGuidanceNext(v));
            SPUtils.getInstance().setStudentFirstOpen(false);
        }
    }

    @Override
    public void initView() {
        StateAppBar.setStatusBarLightMode(this, Color.parseColor("#FFFFFF"));
        // 隐藏标题栏
        titleBar.setTitleVisible(false);

        // 底部导航栏
        binding.mTabBar.setTitles("选课", "上课", "我的");
        // Titles and both icon sets list three entries in the same order; position i matches the
        // i-th fragment added in onWindowReady.
        binding.mTabBar.setNormalIcons(R.mipmap.icon_tablebar_xuanke_nor, R.mipmap.icon_tablebar_class_nor, R.mipmap.icon_tablebar_me_nor);
        binding.mTabBar.setSelectedIcons(R.mipmap.icon_tablebar_xuanke_choose, R.mipmap.icon_tablebar_class_choose, R.mipmap.icon_tablebar_me_choose);
        binding.mTabBar.generate();
        // The pager is linked here, but its adapter is only set later in onWindowReady.
        binding.mTabBar.setContainer(binding.mViewPager);
        Typeface typeface = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(typeface);

    }


    @Override
    public void initData() {
    }

    @Override
    public void onWindowReady() {
        // The adding order fixes the page indices: 0 is course selection, 1 is attend class and 2
        // is personal centre. onPageSelected and onNewIntent rely on these indices.
        MyFragmentAdapter pagerAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        pagerAdapter.addFragment(CourseSelectionFragment.newInstance());
        pagerAdapter.addFragment(AttendClassFragment.newInstance());
        pagerAdapter.addFragment(PersonalCenterFragment.newInstance());
        binding.mViewPager.setAdapter(pagerAdapter);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 get a white light-mode status bar and page 2 gets the red1 colour;
                // with three pages no other position occurs.
                switch (position) {
                    case 0:
                    case 1:
                        StateAppBar.setStatusBarLightMode(StudentMainActivity.this, Color.WHITE);
                        break;
                    case 2:
                        StateAppBar.setStatusBarColor(StudentMainActivity.this, ContextCompat.getColor(StudentMainActivity.this, R.color.red1));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 检测新版
        AppUpdateUtils.checkAppUpdate(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back behaviour here comes only from
        // AppUtils.handleBackPressed.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 解除服务
        LogUtils.d("TcpService", "StudentMainActivity:unbindService");
        // The same serviceConnection object that was passed to bindService identifies the binding
        // to release.
        unbindService(serviceConnection);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent must be replaced first because the injector reads getIntent(); without this
        // step the old extras would be injected again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        LogUtils.d("StudentMainActivity", "onNewIntent->isChangeFontSize:" + changeFontSize);
        LogUtils.d("StudentMainActivity", "onNewIntent->isShowPage2:" + showPage2);
        // Switches to page 1 and resets the flag, so a later intent that lacks the extra does not
        // switch pages again.
        if (showPage2) {
            binding.mViewPager.setCurrentItem(1);
            showPage2 = false;
        }
        if (changeFontSize) {
            // Rebuilds the screen by finishing this instance and starting a new one through its
            // own route, then clears the flag.
            finish();
            ARouter.getInstance().build("/parent/main").navigation();
            changeFontSize = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("StudentMainActivity", "onNewIntent->onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();

        // 服务绑定
        LogUtils.d("TcpService", "StudentMainActivity:bindService");
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(new Intent(this, TcpService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * activity must be assigned before the dialog fires; the clicked item index is stored in it.
     */
    public static class ItemChoiceListener implements DialogInterface.OnClickListener {
      public StudentMainActivity activity;

      @Override
      public void onClick(DialogInterface dialog, int which) {
        this.activity.selectedIndex = which;
      }
    }

    public static class ChoiceConfirmListener implements DialogInterface.OnClickListener {
      public String[] items;
      public StudentMainActivity activity;

      /**
       * Shows a toast with items[selectedIndex] unless the index is -1; the index must lie within
       * items.
       */
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (this.activity.selectedIndex != -1)
          Toast.makeText(this.activity, "你选择了" + this.items[this.activity.selectedIndex], Toast.LENGTH_SHORT).show(); 
      }
    }
}
