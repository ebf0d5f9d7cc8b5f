/*
 * Shows the account's Relation_auth identities as single-choice rows, each with its department
 * name and a check box. selectedPosition holds the chosen index; convert compares each item's
 * position with it to pick the selected or unselected background and check state.
 * setSelectedPosition passes the new index to AccountUtils.setSelectRole and, only when the index
 * changed, stores it and redraws every row.
 */
package online.pelviro.qxt2.module_main.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.Relation_auth;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_main.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginChooseDialogAdapter extends BaseQuickAdapter<Relation_auth, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as chosen before any selection; being public, writing it
     * directly skips both the AccountUtils call and the redraw.
     */
    public int selectedPosition = 0;

    public LoginChooseDialogAdapter(int layoutResId, @Nullable List<Relation_auth> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Relation_auth item) {
        // The position comes from looking the item up in the adapter data rather than from the
        // holder.
        int position = getItemPosition(item);
        String identityName = item.getDeptName();
        helper.setText(R.id.tv_identity_name, identityName);
        CheckBox cb_choose = helper.getView(R.id.cb_choose);
        // Both branches set background and check box because row views are recycled, so a row that
        // was selected before must be reset.
        if (position == selectedPosition){
            helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_select);
            cb_choose.setChecked(true);
        } else {
            helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_unselect);
            cb_choose.setChecked(false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * For example, with 1 selected, setSelectedPosition(3) stores 3 and redraws, while
     * setSelectedPosition(1) only reaches AccountUtils.setSelectRole.
     */
    public void setSelectedPosition(int selectedPosition) {
        AccountUtils.setSelectRole(selectedPosition);
        if (selectedPosition == this.selectedPosition){ // 点的是同一个
        } else{
            // 记录选中的位置
            this.selectedPosition = selectedPosition;
            // 重新绘制列表
            notifyDataSetChanged();
        }
    }
}
