/*
 * Shows a list of lessons, each row giving the class name, the lesson's date-time range and its
 * place in the course. convert fills each row from a LessonsEntity using the shared formatting
 * helpers. Once the adapter is attached to a RecyclerView, it installs a "no lessons in this
 * period" empty view with a resized image, which the base adapter shows when the list has no data.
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
import java.util.Locale;

import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class AskForLeaveCourseListAdapter extends BaseQuickAdapter<LessonsEntity, BaseViewHolder> {

    public AskForLeaveCourseListAdapter(List<LessonsEntity> lessonsEntities) {
        super(R.layout.item_ask_for_leave_course, lessonsEntities);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LessonsEntity lessonsEntity) {
        baseViewHolder.setText(R.id.tv_class_name, ProductUtils.formatClassName(lessonsEntity.getProductName(), lessonsEntity.getActiveClassName()));
        baseViewHolder.setText(R.id.tv_class_attend_time, StudentTimeUtils.formatDateTimeRange(lessonsEntity.getLessonTimeBegin(), lessonsEntity.getLessonTimeEnd(), false));
        int ordinal = lessonsEntity.getOrdinal();
        int courseCount = lessonsEntity.getCourseCount();
        // Locale.CHINA fixes how the numbers are formatted. For example, ordinal 3 and courseCount
        // 12 give "第3节/共12节".
        baseViewHolder.setText(R.id.tv_class_count, String.format(Locale.CHINA, "第%d节/共%d节", ordinal, courseCount));
    }

    public void showEmptyView() {
        // The view is inflated with a null parent, so the root's own layout_ attributes are not
        // applied. The image's params still exist because the image sits inside the inflated root.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = ivEmpty.getLayoutParams();
        // dip2px turns the 160 x 125 dp size into pixels for the device's density.
        layoutParams.width = DensityUtils.dip2px(160.0F);
        layoutParams.height = DensityUtils.dip2px(125.0F);
        ivEmpty.setLayoutParams(layoutParams);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("此时间段内暂无课程");
        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The base call runs first, so the empty view is built only after the adapter is attached
        // and getContext() can resolve.
        showEmptyView();
    }

}
