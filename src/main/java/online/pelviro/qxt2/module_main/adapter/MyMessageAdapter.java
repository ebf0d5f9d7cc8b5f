/*
 * Lists MessageEntity notices with a title, a publish time cut to its first space-separated part
 * and an unread dot. The dot is hidden for read messages and shown otherwise. Once attached to a
 * RecyclerView the adapter installs a no-data view with its own image, a 130 by 158 dp size and
 * the no-messages text.
 */
package online.pelviro.qxt2.module_main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt2.common_base.entity.MessageEntity;
import online.pelviro.qxt2.module_main.R;

import org.jetbrains.annotations.NotNull;

public class MyMessageAdapter  extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MyMessageAdapter(){
        super(R.layout.item_my_message);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.tv_notice_title, item.getHeader());
        // The time is set only when the publish date is non-empty; then just the text before the
        // first space is shown, so "day time" becomes "day".
        if (!TextUtils.isEmpty(item.getPublishDate()))
            helper.setText(R.id.tv_notice_time, item.getPublishDate().split(" ")[0]);
        // getIsReaded decides the dot: read hides it, unread shows it, and both cases set it so
        // recycled rows stay correct.
        if (item.getIsReaded()){
            helper.setVisible(R.id.tv_notice_point, false);
        } else{
            helper.setVisible(R.id.tv_notice_point, true);
        }
    }
    /**
     * Builds a new no-data layout on each call, sizing the image with dip2px so it keeps the same
     * dp size across screen densities.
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
        tv_empty.setText("暂无消息");
        this.setEmptyView(emptyView);
    }
    /**
     * The empty view is rebuilt and installed on every attach.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
