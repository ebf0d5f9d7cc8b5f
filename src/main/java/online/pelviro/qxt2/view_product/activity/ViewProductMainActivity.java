/*
 * Hosts a two-page home screen. A bottom tab bar is bound to a ViewPager holding a product
 * fragment at index 0 and a center fragment at index 1. The status bar style switches with the
 * selected page. TcpService is bound in onStart and unbound in onDestroy, and the connection
 * stores the service binder in tcpBinder. The two dialog listener classes share the activity's
 * selectedIndex: one records the tapped item, the other reads it on confirm.
 */
package online.pelviro.qxt2.view_product.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt2.common_base.utils.AppUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.databinding.ActivityViewProductMainBinding;
import online.pelviro.qxt2.view_product.fragment.ViewProductCenterFragment;
import online.pelviro.qxt2.view_product.fragment.ViewProductFragment;

/**
 * 查看产品首页
 */
@Route(path = "/view_product/main")
public class ViewProductMainActivity extends BaseViewBindingActivity<ActivityViewProductMainBinding> {

    /**
     * 是否显示第二页
     */
    @Autowired(name = "isShowPage2")
    public boolean showPage2 = false;

    /**
     * 是否改变字体大小
     */
    @Autowired(name = "isChangeFontSize")
    public boolean changeFontSize = false;

    /**
     * Written by ItemChoiceListener with the tapped item's index and read by
     * ChoiceConfirmListener. -1 is treated as no choice, and the starting 0 counts as the first
     * item chosen.
     */
    public int selectedIndex = 0;

    @Override
    public void onBackPressed() {
        // Back presses go to AppUtils instead of the default finish.
        AppUtils.handleBackPressed(this);
    }

    @Override
    public void initView() {
        // A white light status bar matches page 0, which is shown first; onPageSelected changes it
        // afterwards.
        StateAppBar.setStatusBarLightMode(this, Color.parseColor("#FFFFFF"));
        titleBar.setTitleVisible(false);

        /* 初始化底部导航栏 */
        binding.mTabBar.setTitles(
                "产品查看",
                "我的"
        );
        /* 导航栏按钮的图标 */
        binding.mTabBar.setNormalIcons(
                R.mipmap.icon_tablebar_richang_nor,
                R.mipmap.icon_tablebar_me_nor
        );
        /* 导航栏按钮选中后的图标 */
        binding.mTabBar.setSelectedIcons(
                R.mipmap.icon_tablebar_richang_choose,
                R.mipmap.icon_tablebar_me_choose
        );
        /* 初始化View */
        binding.mTabBar.generate();

        /* 将导航栏绑定到ViewPager */
        binding.mTabBar.setContainer(binding.mViewPager);
        // Typeface.create with a family name the system lacks falls back to the default family.
        Typeface typeface= Typeface.create("黑体",Typeface.NORMAL);
        binding.mTabBar.setTabTypeFace(typeface);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean shouldClearAppFiles() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_product_main;
    }

    @Override
    public void onWindowReady() {
        // Fragment order fixes the page indexes: 0 is the product fragment and 1 is the center
        // fragment, matching the tab titles' order.
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addFragment(ViewProductFragment.newInstance());
        fragmentAdapter.addFragment(ViewProductCenterFragment.newInstance());
        binding.mViewPager.setAdapter(fragmentAdapter);
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            // Page 0 gets a white light status bar and page 1 gets the red1 color; any other index
            // changes nothing.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        StateAppBar.setStatusBarLightMode(ViewProductMainActivity.this,
                                Color.WHITE);
                        break;
                    case 1:
                        StateAppBar.setStatusBarColor(ViewProductMainActivity.this,
                                ContextCompat.getColor(ViewProductMainActivity.this, R.color.red1));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // The update check runs once the pager is set up.
        AppUpdateUtils.checkAppUpdate(this);
    }

    public void onSetupComplete() {
    }

    /**
     * Holds the service binder; null before the first connection and after a disconnect.
     */
    public TcpService.LocalBinder tcpBinder;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtils.d("TcpService", "ViewProductMainActivity:onServiceConnected");
            LogUtils.d("TcpService", "ViewProductMainActivity:" + componentName.toString());
            // The cast assumes TcpService returns its LocalBinder. func is called once per
            // connection.
            tcpBinder = (TcpService.LocalBinder) iBinder;
            tcpBinder.func();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.d("TcpService", "ViewProductMainActivity:onServiceDisconnected");
            LogUtils.d("TcpService", "ViewProductMainActivity:" + componentName.toString());
            tcpBinder = null;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("TcpService", "ViewProductMainActivity:bindService");
        // BIND_AUTO_CREATE starts TcpService if it is not already running.
        bindService(new Intent(this, TcpService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("TcpService", "ViewProductMainActivity:unbindService");
        // Unbinds the serviceConnection registered in onStart.
        unbindService(serviceConnection);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("ViewProductMainActivity","onNewIntent->onSaveInstanceState");
    }

    /**
     * For a single-choice list dialog, which is the tapped item's index. activity must be set
     * before the dialog is shown.
     */
    public static class ItemChoiceListener implements DialogInterface.OnClickListener {

        public ViewProductMainActivity activity;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.selectedIndex = which;
        }
    }

    public static class ChoiceConfirmListener implements DialogInterface.OnClickListener {

        public ViewProductMainActivity activity;
        public String[] items;

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // When the index is not -1 it must be a valid index into items, so items should be the
            // same array the dialog listed.
            if (activity.selectedIndex != -1) {
                Toast.makeText(activity, "你选择了" + items[activity.selectedIndex], Toast.LENGTH_SHORT).show();
            }
        }
    }
}
