/*
 * Binds lesson entries into the rows of a course list used when asking for leave, and supplies an
 * empty-state view for periods with no lessons. The constructor fixes the row layout and the data
 * list. convert fills each row with the class name, the lesson's date-time range and the lesson's
 * place within the course. onAttachedToRecyclerView calls showEmptyView, so the empty view is
 * built each time the adapter is attached to a RecyclerView, and the base adapter shows it
 * whenever the list is empty.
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
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_class_teacher.R;
import online.pelviro.qxt2.module_class_teacher.utils.ClassTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 课程列表（请假）
 */
public class AskForLeaveCourseListAdapter extends BaseQuickAdapter<LessonsEntity, BaseViewHolder> {
    public AskForLeaveCourseListAdapter(List<LessonsEntity> data) {
        super(R.layout.item_ask_for_leave_course,data);
    }
    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, LessonsEntity lessonsEntity) {
        // ProductUtils.formatClassName combines the product name with the active class name.
        viewHolder.setText(R.id.tv_class_name, ProductUtils.formatClassName(lessonsEntity.getProductName(), lessonsEntity.getActiveClassName()));
        viewHolder.setText(R.id.tv_class_attend_time, ClassTeacherTimeUtils.formatDateTimeRange(lessonsEntity.getLessonTimeBegin(),lessonsEntity.getLessonTimeEnd(),false));
        int ordinal=lessonsEntity.getOrdinal(),courseCount=lessonsEntity.getCourseCount();
        // Locale.CHINA fixes number formatting whatever the device locale is, so lesson 3 of 12
        // always reads 第3节/共12节.
        viewHolder.setText(R.id.tv_class_count,String.format(Locale.CHINA,"第%d节/共%d节",ordinal,courseCount));
    }

    public void showEmptyView() {
        // The layout is inflated with no parent. The icon's own layout params still come from its
        // place inside that layout, so they can be edited below.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams= iv_empty.getLayoutParams();
        // dip2px scales density-independent units to pixels, so at density 2.0 the 160 by 125 icon
        // becomes 320 by 250 pixels.
        layoutParams.width=DensityUtils.dip2px(160);
        layoutParams.height=DensityUtils.dip2px(125);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("此时间段内暂无课程");
        this.setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
