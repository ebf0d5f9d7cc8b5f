/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more. Refresh resets
 * pageNum to 1 and reloads with which = 0, replacing newsList. Load-more increments pageNum and
 * reloads with which = 1, which appends and undoes the increment on failure. Each response's data
 * is parsed directly as a NewsItem array. Tapping a row opens the news detail route with that
 * item.
 */
package online.pelviro.qxt2.module_main.fragment;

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
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.adapter.NewsCenterAdapter;
import online.pelviro.qxt2.module_main.databinding.FragmentNewsCenterBinding;
import online.pelviro.qxt2.module_main.entity.NewsItem;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

public class NewsCenterFragment extends BaseLazyViewBindingFragment<FragmentNewsCenterBinding> {

    public NewsCenterAdapter adapter;
    public int pageNum = 1;
    /**
     * Cleared and refilled in place, never replaced, and handed to the adapter after each
     * successful load.
     */
    public final List<NewsItem> newsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }

    @Override
    public void initViews(View rootView) {
        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(this::refresh);//刷新
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);//加载
        adapter = new NewsCenterAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // A static method reference works here because onItemClick uses only its arguments, not
        // fragment state.
        adapter.setOnItemClickListener(NewsCenterFragment::onItemClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        loadNews(0);
    }

    /**
     * 加载新闻列表
     */
    public final void loadNews(int which) {
        // Page size 15 is written here and again in the load-more check below. The two must match,
        // or a full page would be misjudged as the last one.
        HttpMainUtils.getInstance().getListPage(context, 15, pageNum, new HttpCallBack() {
            @Override
            public void onFailure(int errorCode, String msg) {
                // Only a failed load-more rolls pageNum back, so the same page is requested next
                // time.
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
                    // If parsing yields null, a fresh load leaves newsList empty after the clear
                    // below. A load-more leaves the list and the load-more flag unchanged.
                    List<NewsItem> list = JSON.parseArray(entity.getData(), NewsItem.class);
                    if (which == 0) {
                        newsList.clear();
                    }
                    if (list != null) {
                        newsList.addAll(list);
                        // For example, 15 items keep load-more enabled, while 7 items mark the
                        // last page and turn it off.
                        binding.refreshLayout.setEnableLoadMore(list.size() >= 15);
                    }
                    adapter.setNewInstance(newsList);
                    adapter.notifyDataSetChanged();
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    //刷新
    private void refresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadNews(0);
    }

    //加载
    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so it fetches the next page; onFailure undoes this when
        // which is 1.
        pageNum++;
        loadNews(1);
    }

    //条目点击
    public static void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        NewsItem newsItem = (NewsItem) quickAdapter.getItem(position);
        // Passes the whole NewsItem as a Serializable extra under "newsItem". Unlike the message
        // list, nothing is marked read here.
        ARouter.getInstance().build("/main/news_item").withSerializable("newsItem", newsItem).navigation();
    }
}
