/*
 * Binds one row per school's daily sign record: school name, date, and separate sign-in and
 * sign-out cells. Each cell shows a punched or not-punched label. When a time exists, that time
 * also appears in a companion view, which is hidden otherwise. When attached to a RecyclerView it
 * installs its own empty-state illustration and message.
 */
package online.pelviro.qxt2.module_tour_teacher.adpter;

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

import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName: TourTeacherSignStatisticsAdapter
 * @Description: 巡课老师 -> 每个学校打卡情况
 */
public class TourTeacherSignStatisticsAdapter extends BaseQuickAdapter<InspectionSignEntity, BaseViewHolder> {

    public TourTeacherSignStatisticsAdapter(List<InspectionSignEntity> data) {
        // The row layout is fixed; the initial data list goes straight to the base adapter.
        super(R.layout.item_tour_teacher_sign_statistics, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, InspectionSignEntity item) {
        // 设置签到打卡的学校名
        baseViewHolder.setText(R.id.tv_school_name, item.getSchoolName());
        // 设置打卡日期
        baseViewHolder.setText(R.id.tv_punch_day, TourTeacherTimeUtils.formatMonthDayWithToday(item.getSignDate()));
        // 设置签到时间
        if (item.getSignInTime() == null) {
            // The companion time view is hidden when the time is null and shown otherwise, so a
            // recycled row never keeps a stale time.
            baseViewHolder.setText(R.id.tv_sign_time1, "未打卡");
            baseViewHolder.setVisible(R.id.tv_is_change1, false);
        } else {
            baseViewHolder.setText(R.id.tv_sign_time1, "已打卡");
            baseViewHolder.setVisible(R.id.tv_is_change1, true);
            // Shows the formatted sign-in time next to the punched label.
            baseViewHolder.setText(R.id.tv_is_change1, TourTeacherTimeUtils.formatTime(item.getSignInTime()));
        }
        // 设置签退时间
        if (item.getSignOutTime() == null) {
            baseViewHolder.setText(R.id.tv_sign_time2, "未打卡");
            baseViewHolder.setVisible(R.id.tv_is_change2, false);
        } else {
            baseViewHolder.setText(R.id.tv_sign_time2, "已打卡");
            baseViewHolder.setVisible(R.id.tv_is_change2, true);
            baseViewHolder.setText(R.id.tv_is_change2, TourTeacherTimeUtils.formatTime(item.getSignOutTime()));
        }
    }

    public void showEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View emptyView = inflater.inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_empty2);
        // 获取当前图片的 LayoutParams
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // 设置宽度和高度为像素值
        layoutParams.width = DensityUtils.dip2px(171.0F);
        layoutParams.height = DensityUtils.dip2px(160.0F);
        imageView.setLayoutParams(layoutParams);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("还没有打卡记录");
        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        // Each attach rebuilds the empty view and replaces any earlier one.
        super.onAttachedToRecyclerView(recyclerView);
        // 设置空视图
        showEmptyView();
    }
}
