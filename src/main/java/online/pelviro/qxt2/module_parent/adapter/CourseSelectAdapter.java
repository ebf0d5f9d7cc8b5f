/*
 * Binds course search results into a RecyclerView list, one ProductItem per item_course_select
 * row. For each row, convert loads the cover or a default picture and fills the course-type tags,
 * name, price, enrolment count, enrolment date range, payment frequency and a sorted weekly
 * timetable. Any block whose text comes out empty is hidden. Row clicks go through onItemClicked
 * to the optional OnItemClickListener, and attaching to a RecyclerView installs a no-results empty
 * view.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.text.TextUtils;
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

import java.util.Collections;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.ProductDetailsItem;
import online.pelviro.qxt2.module_parent.entity.ProductItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索选课的适配器
 */

public class CourseSelectAdapter extends BaseQuickAdapter<ProductItem, BaseViewHolder> {
    /**
     * Indexed directly by OpenClassCourseTimeBean.getWeek(): 0 and 7 both give 周日, 1 to 6 give 周一
     * to 周六, and 8 to 10 also give 周日, so a week value must lie between 0 and 10.
     */
    public final String[] weekNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六", "周日", "周日", "周日", "周日"};
    /**
     * Stays null until setOnItemClickListener is called, and clicks do nothing while it is null.
     */
    public OnItemClickListener onItemClickListener = null;

    public CourseSelectAdapter(@Nullable List<ProductItem> data) {
        super(R.layout.item_course_select, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ProductItem item) {
        // The position is looked up once at bind time and captured by the click lambda, so the
        // listener receives the position the item had when this row was last bound.
        int adapterPosition = getItemPosition(item);

        RoundCornerImageView roundCornerImageView = helper.getView(R.id.iv_class_pic);
        helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, adapterPosition, v));
        // A null or empty cover URL skips the network load and shows the square default picture
        // directly; otherwise the same picture serves as the placeholder while loading.
        if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
            GlideLoadUtils.getInstance().loadImage(getContext(), item.getCoverImageUrl(), roundCornerImageView, R.drawable.icon_default_picture_square);
        } else {
            GlideLoadUtils.getInstance().loadImage(getContext(), R.drawable.icon_default_picture_square, roundCornerImageView);
        }

        //课程类型标签
        FlowTagLayout mFlowTagLayout = helper.getView(R.id.flow_tag_layout);
        // Tags are only set when the item has course types. A null or empty list hides the tag
        // layout.
        if (item.getProductCourseTypes() != null && item.getProductCourseTypes().size() > 0) {
            mFlowTagLayout.setVisibility(View.VISIBLE);
            // Each bind creates a new CourseTypeFlowTagAdapter and adds this item's types to it,
            // rather than reusing the adapter left on a recycled row.
            mFlowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
            mFlowTagLayout.addTags(item.getProductCourseTypes());
        } else {
            mFlowTagLayout.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getActiveClassName()));
        float coursePrice = item.getCourseAmount();
        helper.setText(R.id.tv_class_price, PriceUtils.formatPrice(coursePrice) + "元");
        // Shows enrolment as current number over class maximum, e.g. 12 enrolled in a class of 30
        // renders "12/30".
        helper.setText(R.id.tv_course_num_limit, item.getNumber() + "/" + item.getClassPeopleMaximum());
        String formattedDateTime = DateUtils.formatDateRange(item.getEnrollBeginDate(), item.getEnrollEndDate());
        // An empty formatted range hides the whole date container instead of leaving an empty
        // label.
        if (TextUtils.isEmpty(formattedDateTime)) {
            //隐藏占位的LinearLayout
            helper.setGone(R.id.ll_apply_time_container, true);
        } else {
            helper.setGone(R.id.ll_apply_time_container, false);
            helper.setText(R.id.tv_class_attend_time, formattedDateTime);
        }


        if (TextUtils.isEmpty(item.getPaymentFrequencyName())) {
            helper.setGone(R.id.frequency, true);
        } else {
            helper.setGone(R.id.frequency, false);
            helper.setText(R.id.frequency, item.getPaymentFrequencyName());
        }
        List<ProductDetailsItem.OpenClassCourseTimeBean> openClassCourseTimes = item.getOpenClassCourseTimes();
        StringBuilder stringBuilder = new StringBuilder();
        // Sorts the item's own list in place by the bean's natural ordering, so the timetable
        // lines come out in that order and the item keeps the sorted order afterwards.
        Collections.sort(openClassCourseTimes);
        for (int i = 0; i < openClassCourseTimes.size(); i++) {
            ProductDetailsItem.OpenClassCourseTimeBean timeItem = openClassCourseTimes.get(i);
            if (i != 0) {
                //换行
                stringBuilder.append("\n");
            }
            // Each slot renders as week name, a space and begin-end, e.g. week 1 with times 08:00
            // and 09:30 gives "周一 08:00-09:30"; every slot after the first starts on a new line.
            stringBuilder.append(weekNames[timeItem.getWeek()]);
            stringBuilder.append(" ");
            stringBuilder.append(timeItem.getBeginTime());
            stringBuilder.append("-");
            stringBuilder.append(timeItem.getEndTime());
        }
        // An empty timetable list leaves the builder empty, which hides the time view.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            helper.setText(R.id.time, stringBuilder.toString());
            helper.setGone(R.id.time, false);
        } else {
            helper.setGone(R.id.time, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inflates the shared no-data layout, swaps in this screen's image at 160x125 dp and a
     * no-matching-course message, then hands it to the base adapter, which shows it while the list
     * has no data.
     */
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);

        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.iv_empty);
        appCompatImageView.setImageResource(R.mipmap.icon_empty8);
        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(160);
        layoutParams.height = DensityUtils.dip2px(125);
        appCompatImageView.setLayoutParams(layoutParams);

        TextView tipEmpty = emptyView.findViewById(R.id.tv_empty);
        tipEmpty.setText("未找到符合筛选条件的课程");

        setEmptyView(emptyView);
    }

    /**
     * Passes the row's itemView, the bound item and the bind-time position to the listener, if one
     * is set.
     */
    private void onItemClicked(BaseViewHolder helper, ProductItem item, int adapterPosition, View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(helper.itemView, item, adapterPosition);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach to a RecyclerView builds and installs a new empty view, after the base class
        // has handled the attach.
        showEmptyView();
    }

    /**
     * Callback that receives the tapped row's view, its ProductItem and its bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ProductItem item, int position);
    }
}
