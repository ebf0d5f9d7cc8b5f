/*
 * Shows each class name with its sign count, followed by 次, in a fixed item layout; the data list
 * is handed to the base adapter at construction.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.entity.TeacherSignDetailsEntity;

/**
 * 教师考勤-签到详情列表
 */
public class TeacherSignDetailsListAdapter extends BaseQuickAdapter<TeacherSignDetailsEntity, BaseViewHolder> {
    public TeacherSignDetailsListAdapter(List<TeacherSignDetailsEntity> data) {
        super(R.layout.item_teacher_sign_details_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeacherSignDetailsEntity item) {
        helper.setText(R.id.tv_name, item.getActiveClassName());
        // The count is concatenated as is, so 3 becomes 3次.
        helper.setText(R.id.tv_price, item.getSignCount() + "次");
    }
}
