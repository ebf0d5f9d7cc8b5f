/*
 * Binds lesson records into list rows that show the course, school, address, a fixed "课后" type
 * label, a formatted time range and a status badge. The base adapter calls convert once per
 * visible row. Attaching the adapter to a RecyclerView builds and installs the view the list shows
 * when it has no data.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Calendar;

import online.pelviro.qxt2.common_base.constants.LessonStatusEnum;
import online.pelviro.qxt2.common_base.entity.LessonsExByTeacher;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class DailyPreparedAndAfterClassAdapter extends BaseQuickAdapter<LessonsExByTeacher, BaseViewHolder> {

    public DailyPreparedAndAfterClassAdapter() {
        // Every row uses this one layout, and the base adapter inflates it for each holder.
        super(R.layout.item_daily_prepared_and_after_class);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LessonsExByTeacher item) {
        // 课程名称
        holder.setText(R.id.tv_course_name, item.getProductName() + " " + item.getActiveClassName());
        // 学校名称
        holder.setText(R.id.tv_course_school, item.getSchoolName());
        // 学校地址
        holder.setText(R.id.tv_school_address, item.getSchoolAddress());
        // 课程类型
        holder.setText(R.id.tv_course_type, "课后");
        // 课程时间
        Calendar calendarStart = item.getLessonTimeBegin();
        Calendar calendarEnd = item.getLessonTimeEnd();
        // The start and end Calendar values are formatted together as one range string.
        holder.setText(R.id.tv_course_time, TeacherTimeUtils.formatDateTimeRange(calendarStart, calendarEnd));
        // 课程 logo
        int statusViewId = R.id.iv_course_status;
        // The badge is hidden first because rows are recycled, so a row with no matching status
        // must not keep the previous row's icon.
        holder.setGone(statusViewId, true);
        // 1,上课中
        if (item.isStartClass()) {
            holder.setVisible(statusViewId, true);
            holder.setImageResource(statusViewId, R.mipmap.icon_item_course_status_logo_start);
        }
        // 2,已下课
        if(item.getOverClass().equals(LessonStatusEnum.Valid.getCode())){
            holder.setVisible(statusViewId, true);
            holder.setImageResource(statusViewId, R.mipmap.icon_item_course_status_logo_finish);
        }
        // 3,已停课
        if(item.getLessonStatus().equals(LessonStatusEnum.Stop.getCode())){
            holder.setVisible(statusViewId, true);
            holder.setImageResource(statusViewId, R.mipmap.icon_item_course_status_logo_stop);
        }


    }

    /**
     * 设置空数据视图
     */
    public void addEmptyView() {
        // The inflate call gets no parent, so the root's layout params do not come from a parent;
        // the base adapter places the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView imageView = view.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_empty9);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The size is given in dp and converted to pixels, so a 127×168 dp image keeps the same
        // physical size across screen densities.
        layoutParams.width= DensityUtils.dip2px(127.0F);
        layoutParams.height= DensityUtils.dip2px(168.0F);
        imageView.setLayoutParams(layoutParams);
        TextView textView=view.findViewById(R.id.tv_empty);
        textView.setText("你还没有相关的课程");
        // The base adapter shows this view in place of rows while its data list is empty.
        this.setEmptyView(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach inflates a fresh empty view and replaces any earlier one.
        addEmptyView();
    }
}
