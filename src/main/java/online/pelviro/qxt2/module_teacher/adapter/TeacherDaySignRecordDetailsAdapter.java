/*
 * Binds one row of a teacher's daily attendance detail list, and the mode passed to the
 * constructor chooses the row's shape. convert casts the generic item according to that mode: a
 * plain String for mode 1, an Attendance_FestivalItem for modes 2 and 6, and a TeacherSignInItem
 * for modes 3 to 5. The list data must therefore match the mode or the cast fails. Dates and times
 * are formatted through TeacherTimeUtils. Any other mode value leaves the row unbound.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.Locale;

import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.entity.Attendance_FestivalItem;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 教师考勤 日签到记录详情 列表 adapter
 * mode 1：时间文本
 * mode 2：节假日考勤（打卡次数、打卡地点）
 * mode 3：缺卡记录
 * mode 4：迟到记录
 * mode 5：早退记录
 * mode 6：节假日课程（不显示打卡信息）
 */
public class TeacherDaySignRecordDetailsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Set at construction and read on every bind; the layout given with it must contain the view
     * ids that the chosen branch writes to.
     */
    public int mode;

    public TeacherDaySignRecordDetailsAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, T item) {
        if (mode == 1) {
            String lessonTime = (String) item;
            // A null string returns early and leaves tv_lesson_time untouched.
            if (lessonTime == null) {
                return;
            }
            holder.setText(R.id.tv_lesson_time, lessonTime);
        } else if (mode == 2) {
            Attendance_FestivalItem festivalItem = (Attendance_FestivalItem) item;

            // Counts how many of the two punch times are present, so the result is 0, 1 or 2; with
            // only a start punch the text reads 共打卡1次.
            int punchCount = 0;
            if (festivalItem.getSignInDateBegin() != null) {
                punchCount++;
            }
            if (festivalItem.getSignInDateEnd() != null) {
                punchCount++;
            }
            // Date with weekday from the lesson start, followed directly by the start-to-end time
            // range, with no separator added here.
            String timeText = TeacherTimeUtils.formatDateWithWeekday(festivalItem.getLessonTimeBegin()) +
                    TeacherTimeUtils.formatTimeRange(festivalItem.getLessonTimeBegin(), festivalItem.getLessonTimeEnd());
            holder.setText(R.id.tv_time,
                    timeText);
            holder.setText(R.id.tv_punch_count, String.format(Locale.CHINA, "共打卡%d次", punchCount));
            holder.setText(R.id.tv_punch_place, festivalItem.getPosition());
            // Course name and class name joined by a single space.
            holder.setText(R.id.tv_course_name, festivalItem.getProductName() + " " + festivalItem.getActiveClassName());

        } else if (mode == 3) {
            TeacherSignInItem signInItem = (TeacherSignInItem) item;
            // Start is checked first, then end, and each present punch overwrites time, so the end
            // punch wins when both exist. With only the start missing the text is 上课缺卡 and time is
            // the end punch. With only the end missing it is 下课缺卡. With both missing the second
            // check overwrites the text to 下课缺卡 and time stays null. With neither missing the text
            // stays empty.
            String missDesc = "";
            Calendar time = null;
            if (signInItem.getSignInDateBegin() == null) {
                missDesc = "上课缺卡";
            } else {
                time = signInItem.getSignInDateBegin();
            }
            if (signInItem.getSignInDateEnd() == null) {
                missDesc = "下课缺卡";
            } else {
                time = signInItem.getSignInDateEnd();
            }
            holder.setText(R.id.tv_lesson_time, TeacherTimeUtils.formatDateWithWeekday(time));
            // Missing-punch rows have no punch clock time, so that line is hidden.
            holder.setGone(R.id.tv_lesson_punch_time, true);
            holder.setText(R.id.tv_late_minute, missDesc);


        } else if (mode == 4) {
            TeacherSignInItem signInItem = (TeacherSignInItem) item;
            // Late rows take both the date and the clock time from the start punch, and the
            // minutes from getLateTime.
            holder.setText(R.id.tv_lesson_time, TeacherTimeUtils.formatDateWithWeekday(signInItem.getSignInDateBegin()));
            holder.setText(R.id.tv_lesson_punch_time, String.format("%s 打卡", TeacherTimeUtils.formatTime(signInItem.getSignInDateBegin())));
            holder.setText(R.id.tv_late_minute, String.format(Locale.CHINA, "迟到%d分钟", signInItem.getLateTime()));
        } else if (mode == 5) {
            TeacherSignInItem signInItem = (TeacherSignInItem) item;
            // Early-leave rows follow the late case but read the end punch and getEarlyLeaveTime.
            holder.setText(R.id.tv_lesson_time, TeacherTimeUtils.formatDateWithWeekday(signInItem.getSignInDateEnd()));
            holder.setText(R.id.tv_lesson_punch_time, String.format("%s 打卡", TeacherTimeUtils.formatTime(signInItem.getSignInDateEnd())));
            holder.setText(R.id.tv_late_minute, String.format(Locale.CHINA, "早退%d分钟", signInItem.getEarlyLeaveTime()));
        } else if (mode == 6) {
            Attendance_FestivalItem festivalItem = (Attendance_FestivalItem) item;
            // Holiday course rows hide the punch place, its label and the punch count, leaving
            // only time and course.
            holder.setGone(R.id.tv_label_punch_place, true);
            holder.setGone(R.id.tv_punch_place, true);
            holder.setGone(R.id.tv_punch_count, true);
            Calendar time = null;
            if (festivalItem.getLessonTimeBegin() != null) {
                time = festivalItem.getLessonTimeBegin();
            }
            // Uses the lesson end time for the date and falls back to the start time, which may
            // itself be null.
            holder.setText(R.id.tv_time, TeacherTimeUtils.formatDateWithWeekday(festivalItem.getLessonTimeEnd() != null ? festivalItem.getLessonTimeEnd() : time));
            holder.setText(R.id.tv_course_name, festivalItem.getProductName() + " " + festivalItem.getActiveClassName());
        }
    }

}
