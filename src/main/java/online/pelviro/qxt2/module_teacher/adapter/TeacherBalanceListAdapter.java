/*
 * Binds each account ledger entry to a row that shows its remark, amount, update time and running
 * balance, and colours the amount by fee type. Only entries of type "classFee" also show the image
 * view.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.entity.TeacherBalanceEntity;

public class TeacherBalanceListAdapter extends BaseQuickAdapter<TeacherBalanceEntity, BaseViewHolder> {

   public TeacherBalanceListAdapter(List<TeacherBalanceEntity> datas) {
        super(R.layout.item_teacher_balance_list,datas);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeacherBalanceEntity item) {
        helper.setText(R.id.tv_name,item.getRemark());
        // Calling equals on the literal means a null fee type does not throw and simply hides the
        // icon.
        helper.setVisible(R.id.iv_image,"classFee".equals(item.getFeeType())?true:false);
        helper.setText(R.id.tv_price,""+item.getFee());
        // Amounts of type "classFee" or "settleFee" are red, and every other type, including null,
        // is black. Both branches set a color, so a recycled row never keeps the previous entry's
        // color.
        if("classFee".equals(item.getFeeType()) || "settleFee".equals(item.getFeeType())){
            helper.setTextColor(R.id.tv_price, Color.parseColor("#FF2D51"));
        }else{
            helper.setTextColor(R.id.tv_price, Color.parseColor("#000000"));
        }
        helper.setText(R.id.tv_date,item.getUpdateTime());
        helper.setText(R.id.tv_balance,"账户余额："+item.getBalanceFee());
    }
}
