/*
 * Holds two message pages in a ViewPager: news at index 0 and pushed messages at index 1. A tab
 * control above the pager uses the keys "0" and "1". Swiping updates the tab through the
 * page-change listener, and tapping a tab moves the pager through switchTab. The title bar's
 * "全部已读" button calls the server to mark everything read. On success it posts a MessageEntity and
 * a MessageChangeEvent on the default EventBus for other components to react to.
 */
package online.pelviro.qxt2.module_main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.MessageEntity;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityMyMessageBinding;
import online.pelviro.qxt2.module_main.fragment.MyMessageFragment;
import online.pelviro.qxt2.module_main.fragment.NewsCenterFragment;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的消息合集
 * 功能：承载消息合集Fragment
 */
@Route(path = "/main/my_message")
public class MyMessageActivity extends BaseViewBindingActivity<ActivityMyMessageBinding> {


    // 切换标签页
    private void switchTab(String tabName, String key) {
        // The tab is matched by its display text, and the key argument is ignored. Any text other
        // than "新闻公告" selects page 1, so renaming the first tab in onWindowReady without changing
        // this check sends every tap to page 1.
        if (tabName.equals("新闻公告")) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            binding.viewPager.setCurrentItem(1, true);
        }
    }

    // 后退
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 全部标记为已读
     */
    private void onMarkAllReadClick(View v) {
        markAllAsRead();
    }

    /**
     * 全部标记为已读
     */
    public final void markAllAsRead() {
        // Failure shows the server's message. Success sends only events and touches no view here,
        // so refreshing the lists depends on whoever subscribes to those events.
        HttpMainUtils.getInstance().resetMessageStatus(this, new HttpCallBack() {
            @Override
            public void onFailure(int statusCode, String message) {
                XToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(HttpEntity entity, String body) {
                //发送数据
                EventBus.getDefault().post(new MessageEntity());
                //发送消息变更事件
                EventBus.getDefault().post(new MessageChangeEvent());
            }
        });
    }

    @Override
    public void initView() {

        titleBar.setTitle(R.string.label_my_message);
        titleBar.setLeftClickListener(v -> {
            onBackClick(v);
        });
        titleBar.setRightTextStyled(Color.parseColor("#FF2D51"), "全部已读", v -> {
            onMarkAllReadClick(v);
        });

        //消息合集
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        myFragmentAdapter.addFragment(new NewsCenterFragment());
        // Adapter order fixes the page indices: NewsCenterFragment is page 0 and MyMessageFragment
        // is page 1. These indices must match the "0"/"1" keys used by the tab control and the
        // mapping in switchTab.
        myFragmentAdapter.addFragment(MyMessageFragment.newInstance(1));

        //绑定适配器
        binding.viewPager.setAdapter(myFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps page index to the tab key string, for example a swipe to position 1 selects
                // key "1". Any position other than 0 maps to "1".
                if (position == 0) {
                    binding.tcvSelect.setSelection("0");
                } else {
                    binding.tcvSelect.setSelection("1");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is re-entered, it posts the same empty MessageEntity that is
        // sent after marking all as read.
        //发送数据
        EventBus.getDefault().post(new MessageEntity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void onWindowReady() {
        try {
            // Any exception while setting up the tabs is printed and swallowed, and the selection
            // listener below is still attached.
            binding.tcvSelect.setItems(new String[]{"新闻公告", "消息推送"}, new String[]{"0", "1"});//绑定标签
            binding.tcvSelect.setDefaultSelection(1);
            binding.tcvSelect.setSelection("1");
            // Both the tab and the pager start on the push-message page, index 1, rather than the
            // news page.
            binding.viewPager.setCurrentItem(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is registered after the initial setSelection("1"), so that initial
        // selection cannot reach switchTab through this listener.
        binding.tcvSelect.setOnTabSelectionChangedListener((txt, key) -> {
            switchTab(txt, key);
        });
    }

    @Override
    public void initData() {

    }
}
