/*
 * Binds lesson records into timetable rows showing class name, course-type tags, time range,
 * teachers, lesson position and an attendance label. Each bind either rebuilds the tag layout from
 * the record's course types or hides it. The status text depends first on payment and then on the
 * lesson status string. The adapter is created without a data list, and an empty-state placeholder
 * is installed when it attaches to a RecyclerView.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.entity.LessonTeachingItems;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.LessonsExtensions;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class AttendClassAdapter extends BaseQuickAdapter<LessonsExtensions, BaseViewHolder> {
    public AttendClassAdapter() {
        super(R.layout.item_attend_class);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LessonsExtensions entity) {
        String className = ProductUtils.formatClassName(entity.getProductName(), entity.getActiveClassName());
        holder.setText(R.id.tv_class_name, className);
        List<CourseType> productCourseTypes = entity.getProductCourseTypes();
        if (productCourseTypes != null && productCourseTypes.size() > 0) {
            FlowTagLayout flowTagLayout = holder.getView(R.id.flow_tag_layout);
            flowTagLayout.setVisibility(View.VISIBLE);
            // A new tag adapter is set on every bind, replacing whatever the recycled row held
            // before the tags are added.
            CourseTypeFlowTagAdapter courseTypeFlowTagAdapter = new CourseTypeFlowTagAdapter(getContext());
            flowTagLayout.setAdapter(courseTypeFlowTagAdapter);
            flowTagLayout.addTags(productCourseTypes);
        } else {
            // Hiding the layout when there are no types keeps a recycled row from showing the
            // previous record's tags.
            holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }
        // Every row gets the same fixed course-type label, whatever the record holds.
        holder.setText(R.id.tv_course_type, "课后");

        holder.setText(R.id.tv_class_attend_time, StudentTimeUtils.formatTimeRange(entity.getLessonTimeBegin(),
                entity.getLessonTimeEnd()));

        List<LessonTeachingItems> lessonTeachings = entity.getLessonTeachings();
        List<String> teacherStr = new ArrayList<>();
        // A null teaching list yields an empty name list instead of failing, and the names are
        // joined with the 、 separator.
        if (lessonTeachings != null) {
            for (LessonTeachingItems item : lessonTeachings) {
                teacherStr.add(item.getTeacherName());
            }
        }
        holder.setText(R.id.tv_class_teacher, StringUtils.listToString(teacherStr, "、"));

        int ordinal = entity.getOrdinal();
        int sumLessons = entity.getSumLessons();
        // Unlike the leave list, the total comes from sumLessons; ordinal 2 of 10 renders as
        // 第2节/共10节.
        holder.setText(R.id.tv_class_count, String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));

        TextView tvCourseStats = holder.getView(R.id.tv_course_stats);
        // Payment takes priority: an unpaid lesson always shows 未缴费, while paid lessons map
        // InValid, Valid and Stop to not attended, attended and suspended.
        if (entity.isPayed()) {
            switch (entity.getLessonStatus()) {
                case "InValid":
                    tvCourseStats.setText("未上课");
                    break;
                case "Valid":
                    tvCourseStats.setText("已上课");
                    break;
                case "Stop":
                    tvCourseStats.setText("停课");
                    break;
            }
        } else {
            tvCourseStats.setText("未缴费");
        }
    }

    public void showEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(160f);
        layoutParams.height = DensityUtils.dip2px(125f);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        // The message reflects that an empty list here means the current filter matched nothing.
        tv_empty.setText("未找到符合筛选条件的课程");
        setEmptyView(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
