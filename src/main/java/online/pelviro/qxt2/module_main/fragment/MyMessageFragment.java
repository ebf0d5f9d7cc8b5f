/*
 * Shows a paged list of messages, fetched over HTTP page by page, in a RecyclerView; the "type"
 * argument selects the category and, for 1 or 6, the title. pageNum and messages are shared state.
 * Refresh and the EventBus handler reset pageNum to 1 and reload with which = 0, which replaces
 * the list. Load-more bumps pageNum first and reloads with which = 1, which appends and rolls
 * pageNum back on failure. Tapping a row opens a detail route and marks that row read.
 */
package online.pelviro.qxt2.module_main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.MessageEntity;
import online.pelviro.qxt2.common_base.entity.MessageEntityEX;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.adapter.MyMessageAdapter;
import online.pelviro.qxt2.module_main.databinding.FragmentMyMessageBinding;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageFragment extends BaseLazyViewBindingFragment<FragmentMyMessageBinding> {
    public MyMessageAdapter adapter;// 消息推送Adapter
    /**
     * Stays 1 only when getArguments() is null. If arguments exist without a "type" key, initViews
     * sets this to 0 and no title is chosen.
     */
    public int type = 1;// 消息类型：1-消息推送，6-新闻公告
    public int pageSize = 15;  //每页条数
    public int pageNum = 1;//第几页
    public String title;// 页面标题
    public List<MessageEntity> messages = new ArrayList<>();// 消息列表

    /**
     * Puts type in the arguments Bundle, where initViews reads it back. For example,
     * newInstance(6) later gives the news-announcement title.
     */
    public static MyMessageFragment newInstance(int type) {
        MyMessageFragment fragment = new MyMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every posted MessageEntity, whatever it holds, restarts from page 1 and replaces the list.
     * It is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageEntity info) {
        pageNum = 1;//刷新页面
        loadMessages(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void initViews(View rootView) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        if (type == 6) {
            title = "新闻公告";
        } else if (type == 1) {
            title = "消息推送";
        }
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(this::refresh);//刷新
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);//加载
        adapter = new MyMessageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        loadMessages(0);
    }

    /**
     * 加载推送消息列表
     */
    public final void loadMessages(int which) {
        // which is 0 for a fresh load that clears messages and 1 for a load-more that appends. The
        // request reads the current pageNum, pageSize and type, so callers set pageNum before
        // calling.
        HttpMainUtils.getInstance().getMessagePage(context, pageNum, pageSize, type, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String msg) {
                // Only a failed load-more undoes its pageNum++, so the next pull asks for the same
                // page again. For example, a failing page 3 puts pageNum back to 2.
                if (which == 1) {
                    pageNum--;
                }
                XToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();  //关闭刷新
                binding.refreshLayout.finishLoadMore();  //关闭加载更多
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String response) {
                if (entity.isSuccess()) {
                    try {
                        String data = entity.getData();
                        MessageEntityEX messageEntityEX = JSON.parseObject(data, MessageEntityEX.class);
                        List<MessageEntity> list = messageEntityEX.getRecords();
                        // Parsing and getRecords run before this clear, so if they throw, the rows
                        // already shown stay as they were and the error is only printed.
                        if (which == 0) {
                            messages.clear();
                        }
                        if (list != null) {
                            messages.addAll(list);
                            // A full page leaves load-more on and a short page turns it off. With
                            // pageSize 15, 15 records keep it enabled and 9 disable it. Null
                            // records change neither the list nor this flag.
                            binding.refreshLayout.setEnableLoadMore(list.size() >= pageSize);
                        }
                        adapter.setNewInstance(messages);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    //刷新
    private void refresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadMessages(0);
    }

    //加载
    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the call fetches the next page.
        pageNum++;
        loadMessages(1);
    }

    //条目点击
    private void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // Navigates first, then flags the entry at the same position in messages as read and
        // redraws only that row.
        MessageEntity entity = (MessageEntity) quickAdapter.getItem(position);
        //开始跳转页面
        ARouter.getInstance()
                .build("/main/show_my_message")
                .withString("title", title)
                .withSerializable("message", entity)
                .navigation();
        messages.get(position).setIsReaded(true);
        quickAdapter.notifyItemChanged(position);
    }
}
