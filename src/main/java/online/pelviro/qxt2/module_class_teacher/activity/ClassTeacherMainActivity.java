/*
 * Hosts the class teacher home screen. initView builds a three-tab bar and links it to the
 * ViewPager. onWindowReady fills the pager with the course, student and personal center fragments,
 * keeps them all alive, switches the status bar style per page and checks for app updates. One
 * shared ServiceConnection binds TcpService in onStart and unbinds it in onDestroy; it stores the
 * LocalBinder in tcpBinder and calls func on connect, and clears it on disconnect. onNewIntent
 * re-reads the isChangeFontSize route extra and, when it is set, replaces this page with a fresh
 * one.
 */
package online.pelviro.qxt2.module_class_teacher.activity;

import android.content.ComponentName;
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
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.databinding.ActivityClassTeacherMainBinding;
import online.pelviro.qxt2.module_class_teacher.fragment.ClassTeacherPersonalCenterFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt2.module_class_teacher.fragment.StudentManageFragment;

/**
 * 班主任端主页
 */
@Route(path = "/class_teacher/main")
public class ClassTeacherMainActivity extends BaseViewBindingActivity<ActivityClassTeacherMainBinding> {

    /**
     * 是否刷新字体大小
     */
    @Autowired(name = "isChangeFontSize")
    public boolean changeFontSize = false;

    /**
     * tcpService的Binder
     */
    public TcpService.LocalBinder tcpBinder;

    @Override
    public void initView() {
        // 设置状态栏颜色
        StateAppBar.setStatusBarLightMode(this, Color.parseColor("#FFFFFF"));

        titleBar.setTitleVisible(false);

        // 添加导航栏文本内容
        binding.mTabBar.setTitles("课程信息", "学生管理", "我的");
        // 添加导航栏默认状态图标
        binding.mTabBar.setNormalIcons(R.mipmap.icon_tablebar_course_nor,
                R.mipmap.icon_tablebar_student_nor,
                R.mipmap.icon_tablebar_class_teacher_me_nor);
        // 添加导航栏选中状态图标
        binding.mTabBar.setSelectedIcons(R.mipmap.icon_tablebar_course_choose,
                R.mipmap.icon_tablebar_student_choose,
                R.mipmap.icon_tablebar_class_teacher_me_choose);
        // Titles and both icon sets are all given before generate, in the same order of course,
        // students and me. That order has to match the order in which onWindowReady adds the
        // fragments, because tab i drives pager page i.
        binding.mTabBar.generate();
        // 联系ViewPager
        binding.mTabBar.setContainer(binding.mViewPager);
        // 设置导航文本字体为粗体效果
        Typeface tf = Typeface.create("黑体", Typeface.BOLD);
        binding.mTabBar.setTabTypeFace(tf);
    }

    /**
     * 返回键处理
     */
    @Override
    public void onBackPressed() {
        // Back handling goes entirely to AppUtils.handleBackPressed; the default finish is not
        // called here.
        AppUtils.handleBackPressed(this);
    }

    /**
     * 建立ViewPager预览容器
     */
    @Override
    public void onWindowReady() {
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new CourseManageFragment());
        adapter.addFragment(new StudentManageFragment());
        adapter.addFragment(new ClassTeacherPersonalCenterFragment());
        binding.mViewPager.setAdapter(adapter);
        // 设置超出缓存Fragment个数
        binding.mViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        StateAppBar.setStatusBarLightMode(ClassTeacherMainActivity.this, Color.parseColor("#FFFFFF"));

                    case 1:
                        StateAppBar.setStatusBarLightMode(ClassTeacherMainActivity.this, Color.parseColor("#FFFFFF"));
                        break;

                    case 2:
                        // The personal center page, index 2, gets a solid colored status bar
                        // instead of the light mode used by the other pages.
                        StateAppBar.setStatusBarColor(ClassTeacherMainActivity.this, Color.parseColor("#FF7272"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // 检查更新
        AppUpdateUtils.checkUpdate(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_teacher_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean shouldClearAppFiles() {
        return true;
    }

    /**
     * 服务连接对象
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        /**
         * 服务连接回调函数
         * @param name   组件名称对象
         * @param service 服务的通讯通道
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d("TcpService", "ClassTeacherMainActivity:onServiceConnected");
            LogUtils.d("TcpService", "ClassTeacherMainActivity:" + name.toString());
            // The cast relies on TcpService returning its LocalBinder from binding; func is called
            // as soon as the connection is made.
            tcpBinder = (TcpService.LocalBinder) service;
            tcpBinder.func();
        }

        /**
         * 服务断开连接调用函数
         * @param name   组件名称对象
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("TcpService", "ClassTeacherMainActivity:onServiceDisconnected");
            LogUtils.d("TcpService", "ClassTeacherMainActivity:" + name.toString());
            // tcpBinder is null before the first connection and after a disconnect, so any caller
            // has to check it first.
            tcpBinder = null;
        }

    };

    /**
     * 页面被再次启动时调用
     * @param intent 新的intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        // setIntent must come before the inject call, because the injector reads getIntent().
        // Without it the old intent would be read again. If the new intent lacks the extra, the
        // injector keeps the field's current value.
        super.onNewIntent(intent);

        // 重设intent
        setIntent(intent);

        // 重新注入路由参数
        ARouter.getInstance().inject(this);

        // When the flag is set, it is reset, the page finishes and routes to its own path, so a
        // newly created home screen replaces this one.
        LogUtils.d("ClassTeacherMainActivity", "onNewIntent->isChangeFontSize:"
                + changeFontSize);

        // 修改字体大小
        if (changeFontSize) {
            // 重设字号修改标志
            changeFontSize = false;

            // 关闭当前页面
            finish();

            // 启动主页
            ARouter.getInstance().build("/class_teacher/main").navigation();

            // 重设字号修改标志
            changeFontSize = false;
        }
    }

    /**
     * 页面销毁时解绑服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinding uses the same serviceConnection object that onStart passed to bindService.
        LogUtils.d("TcpService", "ClassTeacherMainActivity:unbindService");

        // 解绑服务
        unbindService(serviceConnection);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 绑定服务
        LogUtils.d("TcpService", "ClassTeacherMainActivity:bindService");
        // BIND_AUTO_CREATE creates TcpService if it is not already running, and connection results
        // arrive on serviceConnection.
        bindService(new Intent(this, TcpService.class), serviceConnection, BIND_AUTO_CREATE);
    }

}
