/*
 * Lists a student's leave requests, one row per record. Each row shows when the request was filed,
 * the leave start and end, and the review status text. When attached to a RecyclerView, the
 * adapter installs an empty-state view with a no-leave-records hint.
 */
package online.pelviro.qxt2.view_product.adapter;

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

import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.StudentLeaveEntity;

import org.jetbrains.annotations.NotNull;

public class StudentAsForLeaveRecordAdapter extends BaseQuickAdapter<StudentLeaveEntity, BaseViewHolder> {

    public StudentAsForLeaveRecordAdapter( List<StudentLeaveEntity> data) {
        super(R.layout.item_student_ask_for_leave_record, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentLeaveEntity item) {
        // All four values are shown exactly as the entity returns them, with no date or status
        // formatting here.
        helper.setText(R.id.tv_apply_time, item.getCreateDate());
        helper.setText(R.id.tv_start_time,item.getLeaveBeginTime());
        helper.setText(R.id.tv_end_time,item.getLeaveEndTime());
        helper.setText(R.id.tv_review_progress,item.getAuditStatusText());
    }

    public void showEmptyView(){
        // The layout is inflated without a parent, and the image is resized from dp to pixels. For
        // example, 159 dp at density 3.0 is 477 px tall.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty3);

        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(174f);
        layoutParams.height = DensityUtils.dip2px(159f);
        iv_empty.setLayoutParams(layoutParams);

        TextView tv_empty_hint = view.findViewById(R.id.tv_empty);

        tv_empty_hint.setText("你还没有请假记录");

        setEmptyView(view);
    }


    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Runs after the base attach, so the empty view is inflated with the attached list's
        // context.
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }

}
