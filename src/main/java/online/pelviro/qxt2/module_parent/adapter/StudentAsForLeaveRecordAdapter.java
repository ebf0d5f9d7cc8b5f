/*
 * Shows a student's leave requests, one row per entry. Each row holds the application time, leave
 * start and end times and review status text, all set directly from the entity's getters. On
 * attachment to a RecyclerView the adapter builds an empty view with its own image size and a
 * message that there are no leave records. The base adapter shows that view whenever the list is
 * empty.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.StudentLeaveEntity;

import org.jetbrains.annotations.NotNull;

public class StudentAsForLeaveRecordAdapter extends BaseQuickAdapter<StudentLeaveEntity, BaseViewHolder> {


    public StudentAsForLeaveRecordAdapter(List<StudentLeaveEntity> data) {
        super(R.layout.item_student_ask_for_leave_record, data);
    }
    

    /**
     * There is no branching: all four fields are set on every bind, so a recycled row never shows
     * values from a previous entry.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentLeaveEntity item) {
        //申请时间
        helper.setText(R.id.tv_apply_time, item.getCreateDate());
        //起始时间
        helper.setText(R.id.tv_start_time,item.getLeaveBeginTime());
        //结束时间
        helper.setText(R.id.tv_end_time,item.getLeaveEndTime());
        //审核进度
        helper.setText(R.id.tv_review_progress,item.getAuditStatusText());
    }

    /**
     * Inflates the no-data layout without a parent and sizes its image to 174 by 159 dp converted
     * to pixels. It then sets the leave-specific message and registers the view through
     * setEmptyView.
     */
    public void initEmptyView(){
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.iv_empty);
        appCompatImageView.setImageResource(R.mipmap.icon_empty3);
        ViewGroup.LayoutParams params = appCompatImageView.getLayoutParams();
        params.width = DensityUtils.dip2px(174);
        params.height = DensityUtils.dip2px(159);
        appCompatImageView.setLayoutParams(params);
        TextView empty_tv = emptyView.findViewById(R.id.tv_empty);
        empty_tv.setText("你还没有请假记录");
        setEmptyView(emptyView);
    }


    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Called after super so getContext is available. Each reattachment replaces the empty view
        // with a newly built one.
        initEmptyView(); //初始化无数据界面
    }
}
