/*
 * Shows student leave requests in one of two modes set at construction: listType 0 for leave
 * records and 1 for audit records. convert fills the shared fields in both modes. For 0 it then
 * reveals the audit button, and for 1 it turns the audit status into a coloured label.
 * showEmptyView picks its message from listType and runs from onAttachedToRecyclerView.
 */
package online.pelviro.qxt2.module_class_teacher.adapter;

import android.graphics.Color;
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

import online.pelviro.qxt2.common_base.constants.ApprovalStatusEnum;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.entity.StudentLeaveEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentAskForLeaveListAdapter extends BaseQuickAdapter<StudentLeaveEntity, BaseViewHolder> {
    /**
     * Any value other than 0 or 1 fills only the shared fields in convert and gets the
     * audit-record empty message.
     */
    public int listType = 0; //0请假记录列表 1审核记录列表
    public StudentAskForLeaveListAdapter(@Nullable List<StudentLeaveEntity> data, int listType) {
        super(R.layout.item_student_ask_for_leave_list_type,data);
        this.listType = listType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, StudentLeaveEntity studentLeaveEntity) {
        viewHolder.setText(R.id.tv_student_name,studentLeaveEntity.getStudentName());
        // Grade and class are joined with one space; a null part appears as the text null.
        viewHolder.setText(R.id.tv_student_grade,studentLeaveEntity.getGradeName()+" "+ studentLeaveEntity.getClassName());
        viewHolder.setText(R.id.tv_apply_time,studentLeaveEntity.getCreateTime());
        viewHolder.setText(R.id.tv_start_time,studentLeaveEntity.getLeaveBeginTime());
        viewHolder.setText(R.id.tv_end_time,studentLeaveEntity.getLeaveEndTime());

        if (listType == 0) {
            // Only the button is touched in this mode; the status label keeps its layout default.
            viewHolder.setVisible(R.id.rb_audit, true);// 按钮
        }else if (listType == 1) {
            //审核列表
            String auditStatus = studentLeaveEntity.getAuditStatus();
            int R_tv_student_status= R.id.tv_student_status;
            // The status is matched against the enum names, not codes. getAuditStatus() must not
            // be null, because equals is called on it.
            if (auditStatus.equals(ApprovalStatusEnum.Approved.getName())) {
                viewHolder.setVisible(R_tv_student_status,true);
                viewHolder.setText(R_tv_student_status,"已通过");
                viewHolder.setTextColor(R_tv_student_status, Color.parseColor("#00C185"));
            }else if (auditStatus.equals(ApprovalStatusEnum.Reject.getName())){
                viewHolder.setVisible(R_tv_student_status,true);
                viewHolder.setText(R_tv_student_status,"已驳回");
                viewHolder.setTextColor(R_tv_student_status, Color.parseColor("#FF7272"));
            }else {
                // Hidden for any other status, so a recycled row does not keep the previous
                // entry's label.
                viewHolder.setVisible(R_tv_student_status,false);
            }
        }
    }

    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty_no_audit_record);
        ViewGroup.LayoutParams layoutParams= iv_empty.getLayoutParams();
        layoutParams.width= DensityUtils.dip2px(188);
        layoutParams.height=DensityUtils.dip2px(170);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        // The message follows listType as set in the constructor.
        if (this.listType == 0) {
            tv_empty.setText("暂无请假记录");
        }else{
            tv_empty.setText("暂无审核记录");

        }
        this.setEmptyView(emptyView);
    }
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
