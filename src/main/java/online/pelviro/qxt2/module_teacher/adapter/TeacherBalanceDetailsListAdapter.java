/*
 * Binds each balance-detail record to a row that shows the class name, the fee in a fixed red, the
 * school name and the lesson's time span as formatted by TeacherTimeUtils. The list is passed in
 * at construction, and BaseQuickAdapter calls convert for each row it binds.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.entity.TeacherBalanceDetailsEntity;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

public class TeacherBalanceDetailsListAdapter extends BaseQuickAdapter<TeacherBalanceDetailsEntity, BaseViewHolder> {

   public TeacherBalanceDetailsListAdapter(List<TeacherBalanceDetailsEntity> datas) {
        super(R.layout.item_teacher_balance_details_list,datas);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeacherBalanceDetailsEntity item) {
        helper.setText(R.id.tv_name,item.getActiveClassName());
        // The color is set on every bind, so a recycled row always shows red. In this row, tv_date
        // holds the school name and tv_balance holds the formatted time span.
        helper.setText(R.id.tv_price,item.getClassFee());
        helper.setTextColor(R.id.tv_price, Color.parseColor("#FF2D51"));
        helper.setText(R.id.tv_date,item.getSchoolName());
        String times = TeacherTimeUtils.formatDateTimeSpan(item.getLessonTimeBegin(),item.getLessonTimeEnd());
        helper.setText(R.id.tv_balance,""+times);
    }
}
