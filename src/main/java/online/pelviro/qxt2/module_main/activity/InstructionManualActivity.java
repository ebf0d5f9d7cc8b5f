/*
 * Shows a pull-to-refresh list of help entries fetched 15 at a time; tapping an entry opens its
 * title and content in a content screen. The page field and the helpItems list are shared by the
 * refresh handler, the load-more handler and the network callback. Refresh resets page to 1 and
 * replaces the list, while load-more increments page first and appends to it. The first request
 * runs in onWindowReady, and load-more stays disabled until a response returns a full page.
 */
package online.pelviro.qxt2.module_main.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.WebViewUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.adapter.InstructionManualAdapter;
import online.pelviro.qxt2.module_main.databinding.ActivityInstructionManualBinding;
import online.pelviro.qxt2.module_main.entity.MobileHelpItem;
import online.pelviro.qxt2.module_main.http.HttpMainUtils;

@Route(path = "/main/instruction_manual")
public class InstructionManualActivity extends BaseViewBindingActivity<ActivityInstructionManualBinding> {

    /**
     * Kept as a field because the network callback ends its animations and switches load-more on
     * or off.
     */
    public SmartRefreshLayout refreshLayout;
    public InstructionManualAdapter adapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more raises it
     * before requesting, and a failed load-more lowers it again.
     */
    public int page = 1;
    /**
     * Handed to the adapter once in initView, then cleared or appended in place before notifying
     * the adapter; the list object is never replaced.
     */
    public final List<MobileHelpItem> helpItems = new ArrayList<>();//帮助信息列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_instruction_manual;
    }

    @Override
    public void onWindowReady() {
        //初始化请求
        loadHelpItems(0);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        titleBar.setTitle("使用手册");
        titleBar.setLeftClickListener(this::onBackClick);
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a response brings 15 items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(context, 12f)));
        recyclerView.setAdapter(adapter = new InstructionManualAdapter(helpItems));
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        //请求刷新
        loadHelpItems(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the next page is asked for; for example, after a refresh
        // page is 1, so the first load-more requests page 2, and if it fails page goes back to 1.
        page++;
        //请求加载更多
        loadHelpItems(1);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter was built over helpItems, so its items are MobileHelpItem instances.
        MobileHelpItem item = (MobileHelpItem) adapter.getItem(position);
        WebViewUtils.startContentActivity(this, item.getHelpTitle(), item.getHelpContent());
    }

    //加载帮助信息，loadType为0时刷新，否则追加
    public final void loadHelpItems(int loadType) {
        // 15 is the page size and must match the 15 used in the load-more check below.
        HttpMainUtils.getInstance().getMobileHelp(this, 15, page, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity resultEntity, String body) {
                if (resultEntity.isSuccess()) {
                    //解析服务器返回的数据
                    try {
                        LogUtils.log( "帮助信息是======" + resultEntity.getData());
                        // parseArray expects JSON array text, so the data string is wrapped in
                        // brackets; data holding a single object becomes a one-element array.
                        String data = "[" + resultEntity.getData() + "]";
                        List<MobileHelpItem> helps = JSON.parseArray(data, MobileHelpItem.class);
                        if (helps != null) {
                            // A loadType of 0 (the initial load and refresh) replaces the list;
                            // any other value appends to it.
                            if (loadType == 0) {
                                helpItems.clear();
                            }
                            helpItems.addAll(helps);
                            // A full page of 15 enables load-more; a shorter page, for example 9
                            // items, disables it. If parsing throws, the catch prints the trace
                            // and the adapter is not notified.
                            refreshLayout.setEnableLoadMore(helps.size() < 15 ? false : true);
                        }
                        //更新UI
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only a load-more rolls page back, because a refresh already set it to 1.
                    if (loadType != 0) {
                        page--;
                    }
                    XToastUtils.showToast(resultEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (loadType != 0) {
                    page--;
                }
                XToastUtils.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The same callback serves both refresh and load-more, so both animations are
                // ended here.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }
        });
    }
}
