/*
 * Binds tour-teacher sign-in record rows. The signType given at construction chooses both the item
 * type and the fields that are bound. The caller supplies the layout, which must contain the view
 * ids that mode sets. Type 1 shows school, date and both punch times. Type 2 shows a plain
 * lesson-time string. Types 3 and 4 show the school with the sign-in or the sign-out date-time.
 */
package online.pelviro.qxt2.module_tour_teacher.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @ClassName: TourTeacherDaySignInRecordAdapter
 * @Description: 巡课老师 -> 查看老师单日打卡记录适配器
 */
public class TourTeacherDaySignInRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    // 存储适配的模式
    public final int signType;

    /**
     * T must match signType: InspectionSignEntity for 1, 3 and 4, and String for 2. A mismatch
     * throws ClassCastException when a row binds.
     */
    public TourTeacherDaySignInRecordAdapter(int layoutResId, List<T> data, int signType) {
        super(layoutResId, data);
        this.signType = signType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, T item) {
        // A signType outside 1 to 4 matches no case, so rows bind nothing.
        switch (signType) {
            // 单日打卡记录
            case 1: {
                InspectionSignEntity entity = (InspectionSignEntity) item;
                // 设置签到打卡的学校名
                baseViewHolder.setText(R.id.tv_school_name, entity.getSchoolName());
                // 设置打卡日期
                baseViewHolder.setText(R.id.tv_punch_day, TourTeacherTimeUtils.formatDateWeekday(entity.getSignDate()));
                // 设置签到时间
                if (entity.getSignInTime() == null) {
                    // A null time shows the not-punched text instead of being formatted.
                    baseViewHolder.setText(R.id.tv_punch_time1, "未打卡");
                } else {
                    baseViewHolder.setText(R.id.tv_punch_time1, TourTeacherTimeUtils.formatTimeWithSeconds(entity.getSignInTime()));
                }
                // 设置签退时间
                if (entity.getSignOutTime() == null) {
                    baseViewHolder.setText(R.id.tv_punch_time2, "未打卡");
                } else {
                    baseViewHolder.setText(R.id.tv_punch_time2, TourTeacherTimeUtils.formatTimeWithSeconds(entity.getSignOutTime()));
                }
                break;
            }
            // 单日课次上课时间
            case 2: {
                String lessonTime = (String) item;
                baseViewHolder.setText(R.id.tv_lesson_time, lessonTime);
                break;
            }
            // 上课签到时间
            case 3: {
                InspectionSignEntity entity = (InspectionSignEntity) item;
                // 设置上课成功后的日期
                baseViewHolder.setText(R.id.tv_punch_day, TourTeacherTimeUtils.formatDateTime(entity.getSignInTime()));
                baseViewHolder.setText(R.id.tv_school_name, entity.getSchoolName());
                break;
            }
            // 下课签退时间
            case 4: {
                InspectionSignEntity entity = (InspectionSignEntity) item;
                // 设置下课成功后的日期
                baseViewHolder.setText(R.id.tv_punch_day, TourTeacherTimeUtils.formatDateTime(entity.getSignOutTime()));
                baseViewHolder.setText(R.id.tv_school_name, entity.getSchoolName());
                break;
            }
        }
    }
}
