/*
 * Renders a course's payment periods as rows of text, each built by string concatenation from one
 * period entity.
 */
package online.pelviro.qxt2.module_parent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.OpenPeriodPaymentsEntity;
import online.pelviro.qxt2.module_parent.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoursePeriodAdapter extends BaseQuickAdapter<OpenPeriodPaymentsEntity, BaseViewHolder> {
    public CoursePeriodAdapter(@Nullable List<OpenPeriodPaymentsEntity> data) {
        super(R.layout.activity_course_details_period_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OpenPeriodPaymentsEntity entity) {
        // Example: sequence 2 with 8 lessons reads 第2期 共8节课程.
        holder.setText(R.id.period_count, "第" + entity.getSequenceNumber() + "期 " + "共" + entity.getLessonNum() + "节课程");
        // The course fee and the material fee share one line, separated by a fixed run of spaces.
        holder.setText(R.id.current_period_price,"当前课程费用 " + entity.getPayAmount() + "           " + "材料费用" + entity.getMaterialPrice());
        // The pay date is shown exactly as the entity's getPayDate returns it, with no formatting.
        holder.setText(R.id.current_period_end_date,"缴费截止日期 " + entity.getPayDate());
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public interface OnItemClickListener {}
}
