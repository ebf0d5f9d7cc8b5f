/*
 * Binds each attendance record to a row showing the lesson name, its time range with a count of
 * sign-ins, and two sign-in slots, one for class start and one for class end. Each slot shows a
 * time, a location and a changed marker. Only the first TeacherSignInItem of a record is read.
 * When the adapter is attached to a RecyclerView it installs an empty view, so a list with no
 * records shows an icon and a message instead of blank space.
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
import java.util.Locale;

import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

public class TeacherCourseSignStatisticsAdapter extends BaseQuickAdapter<AttendanceDetailsItem, BaseViewHolder> {


    public TeacherCourseSignStatisticsAdapter() {
        super(R.layout.item_teacher_course_sign_statistics);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AttendanceDetailsItem detail) {


        // A null or empty sign-in list leaves this null, and the else branch below then shows both
        // slots as unsigned.
        TeacherSignInItem teacherSignInItem = null;
        if (detail.getTeacherSignInItem() != null && detail.getTeacherSignInItem().size() > 0) {
            teacherSignInItem = detail.getTeacherSignInItem().get(0);
        }

        // 课程名字
        holder.setText(R.id.tv_lesson_name, detail.getProductName() + " " + detail.getActiveClassName());

        Calendar lessonBegin = detail.getLessonTimeBegin();
        Calendar lessonEnd = detail.getLessonTimeEnd();

        StringBuilder lessonTimeSb = new StringBuilder();
        lessonTimeSb.append(TeacherTimeUtils.formatDateTimeRange(lessonBegin, lessonEnd));
        // Counts from 0 to 2, adding one for each of the begin and end sign-in times that is set.
        // For example, a begin time with a null end time gives "... 共打卡1次".
        int signInCount = 0;

        if (teacherSignInItem != null) {
            // The same position string fills both location labels. Each label's container is shown
            // only when its slot has a time.
            holder.setText(R.id.tv_sign_city_name1, teacherSignInItem.getPosition());
            holder.setText(R.id.tv_sign_city_name2, teacherSignInItem.getPosition());

            // 开课签到时间
            if (teacherSignInItem.getSignInDateBegin() != null) {
                holder.setText(R.id.tv_sign_time1, TeacherTimeUtils.formatTime(teacherSignInItem.getSignInDateBegin()));
                holder.setVisible(R.id.ll_address_container1, true);
                signInCount++;
            } else {
                holder.setText(R.id.tv_sign_time1, "未打卡");
                holder.setVisible(R.id.ll_address_container1, false);
            }

            // 下课签到时间
            if (teacherSignInItem.getSignInDateEnd() != null) {
                holder.setText(R.id.tv_sign_time2, TeacherTimeUtils.formatTime(teacherSignInItem.getSignInDateEnd()));
                holder.setVisible(R.id.ll_address_container2, true);
                signInCount++;
            } else {
                holder.setText(R.id.tv_sign_time2, "未打卡");
                holder.setVisible(R.id.ll_address_container2, false);
            }

            // A slot is marked changed when its history state is not equal to its changed state,
            // as judged by equals.
            boolean isModify1 = !teacherSignInItem.getHistoryBeginClassState().equals(teacherSignInItem.getChangeBeginClassStat());
            holder.setVisible(R.id.tv_is_change1, isModify1);

            boolean isModify2 = !teacherSignInItem.getHistoryOverClassState().equals(teacherSignInItem.getChangeOverClassState());
            holder.setVisible(R.id.tv_is_change2, isModify2);


        } else {
            // Every view the other branch sets is reset here as well, so a recycled row never
            // keeps a previous record's times, locations or change markers.
            holder.setText(R.id.tv_sign_time1, "未打卡");
            holder.setText(R.id.tv_sign_time2, "未打卡");
            holder.setVisible(R.id.ll_address_container1, false);
            holder.setVisible(R.id.ll_address_container2, false);
            holder.setVisible(R.id.tv_is_change1, false);
            holder.setVisible(R.id.tv_is_change2, false);
        }

        // Locale.CHINA fixes how %d is formatted, whatever the device locale is.
        lessonTimeSb.append(String.format(Locale.CHINA, " 共打卡%d次", signInCount));
        holder.setText(R.id.tv_lesson_time, lessonTimeSb.toString());

    }

    /**
     * Builds the empty view: the icon is sized to DensityUtils.dip2px(171) by DensityUtils.dip2px(160) and
     * the text reads "还没有打卡记录".
     */
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv = emptyView.findViewById(R.id.iv_empty);
        iv.setImageResource(R.mipmap.icon_empty2);
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // The sizes are given in dp and converted to pixels, so the icon keeps the same physical
        // size across screen densities.
        lp.width = DensityUtils.dip2px(171);
        lp.height = DensityUtils.dip2px(160);
        iv.setLayoutParams(lp);
        TextView tv = emptyView.findViewById(R.id.tv_empty);
        tv.setText("还没有打卡记录");
        this.setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Building the empty view on attach puts it in place before any data arrives. Each attach
        // inflates and sets a new one.
        this.showEmptyView();
    }
}
