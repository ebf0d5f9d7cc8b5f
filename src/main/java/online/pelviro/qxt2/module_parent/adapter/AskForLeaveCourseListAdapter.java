/*
 * Binds lesson entities into leave-request course rows and supplies a placeholder shown when there
 * are no lessons. convert fills the class name, the date-time range and the lesson's position
 * within the course for each row. The empty view is built and installed each time the adapter
 * attaches to a RecyclerView, so it is ready before any data arrives.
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
import java.util.Locale;

import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class AskForLeaveCourseListAdapter extends BaseQuickAdapter<LessonsEntity, BaseViewHolder> {
    public AskForLeaveCourseListAdapter(List<LessonsEntity> data) {
        super(R.layout.item_ask_for_leave_course, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LessonsEntity entity) {
        String className = ProductUtils.formatClassName(entity.getProductName(), entity.getActiveClassName());
        holder.setText(R.id.tv_class_name, className);

        holder.setText(R.id.tv_class_attend_time, StudentTimeUtils.formatDateTimeRange(entity.getLessonTimeBegin(),
                entity.getLessonTimeEnd(), false));

        int ordinal = entity.getOrdinal();
        int sumLessons = entity.getCourseCount();
        // Example: ordinal 3 with a course count of 12 renders as 第3节/共12节; Locale.CHINA fixes how
        // the digits are formatted.
        holder.setText(R.id.tv_class_count, String.format(Locale.CHINA, "第%d节/共%d节", ordinal, sumLessons));
    }

    public void showEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // Sizes are converted from dp, so the 160 by 125 dp image scales with screen density.
        layoutParams.width = DensityUtils.dip2px(160f);
        layoutParams.height = DensityUtils.dip2px(125f);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("此时间段内暂无课程");
        setEmptyView(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Installing the empty view on attach means it exists whenever the list is shown,
        // including before the first load.
        showEmptyView();
    }
}
