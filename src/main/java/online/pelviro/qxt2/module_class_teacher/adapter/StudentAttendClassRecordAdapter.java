/*
 * Lists a student's class enrolment records. Each row shows the class name, course type, class
 * begin and end dates, and optional type tags. convert sets the tag row to visible or gone on
 * every bind, so a recycled holder does not keep another record's tags or visibility.
 * showEmptyView prepares the no-enrolment message and is called from onAttachedToRecyclerView.
 */
package online.pelviro.qxt2.module_class_teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.entity.StudentReportItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentAttendClassRecordAdapter extends BaseQuickAdapter<StudentReportItem, BaseViewHolder> {
    public StudentAttendClassRecordAdapter(@Nullable List<StudentReportItem> studentReportItems) {
        super(R.layout.item_student_attend_record,studentReportItems);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, StudentReportItem studentReportItem) {
        //产品名称与班级名称
        viewHolder.setText(R.id.tv_course_name, ProductUtils.formatClassName(studentReportItem.getProductName(), studentReportItem.getActiveClassName()));
        //课程类型
        viewHolder.setText(R.id.tv_course_type,studentReportItem.getProductTypeText());
        //起始时间
        viewHolder.setText(R.id.tv_course_start,studentReportItem.getOpenClassBeginDate());
        // Begin and end dates are shown exactly as the item holds them, with no formatting.
        viewHolder.setText(R.id.tv_course_end,studentReportItem.getOpenClassEndDate());
        //产品类标签集合
        List<CourseType> list=studentReportItem.getProductCourseTypes();
        // Null and empty tag lists both hide the tag row.
        if (list!=null && list.size()>0){
            //产品类型布局(标签化)
            FlowTagLayout flowTagLayout= viewHolder.getView(R.id.flow_tag_layout);
            // Needed because the else branch may have hidden this holder's tag row on an earlier
            // bind.
            flowTagLayout.setVisibility(View.VISIBLE);
            // A fresh tag adapter is built on each bind and filled only with this item's list.
            flowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
            flowTagLayout.addTags(list);
        } else {
            // GONE removes the tag row from the layout, so the row closes up.
            viewHolder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }
    }
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty_no_audit_record);
        ViewGroup.LayoutParams layoutParams= iv_empty.getLayoutParams();
        // 188 by 170 dp in pixels; at density 3.0 this is 564 by 510.
        layoutParams.width=DensityUtils.dip2px(188);
        layoutParams.height=DensityUtils.dip2px(170);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("该学生无报班记录");
        this.setEmptyView(emptyView);
    }
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
