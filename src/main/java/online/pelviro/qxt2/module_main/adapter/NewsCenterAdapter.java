/*
 * Lists NewsItem entries from item_news_center, putting the title, abstract, source and modified
 * time straight into four text views with no formatting. When attached to a RecyclerView it
 * installs a no-data view with a 130 by 158 dp image and the no-news text.
 */
package online.pelviro.qxt2.module_main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.entity.NewsItem;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 新闻公告列表的适配器
 *
 */
public class NewsCenterAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public NewsCenterAdapter() {
        super(R.layout.item_news_center);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_news_title, item.getTitle()); // 新闻标题
        helper.setText(R.id.tv_news_content, item.getAbstract()); // 新闻内容的摘要
        helper.setText(R.id.tv_sender_name, item.getSource());// 新闻来源
        // The modified time is shown as the raw string, unlike the message list, which trims its
        // date at the first space.
        helper.setText(R.id.tv_news_time,item.getModifiedTime()); // 这条新闻的修改时间
    }
    /**
     * Inflates the shared no-data layout anew on each call; only the image, its dp size and the
     * text differ from the other adapters' empty views.
     */
    public void showEmptyView(){
        View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_empty_no_data, null,false);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty10);
        ViewGroup.LayoutParams lp = iv_empty.getLayoutParams();
        lp.width = DensityUtils.dip2px(130f);
        lp.height = DensityUtils.dip2px(158f);
        iv_empty.setLayoutParams(lp);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("暂无新闻");
        this.setEmptyView(emptyView);
    }
    /**
     * Each attach builds and installs a fresh empty view.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
