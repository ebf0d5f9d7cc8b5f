/*
 * Shows plain strings as single-choice rows, using the item_login_choose row and the same selected
 * and unselected backgrounds as the identity chooser. The chosen row is the one whose position
 * equals the public selectedPosition field; nothing here redraws the list, so a caller that
 * changes the field must notify the adapter itself.
 */
package online.pelviro.qxt2.module_main.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import online.pelviro.qxt2.module_main.R;

import org.jetbrains.annotations.NotNull;

public class LoginStudentDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, the first row.
     */
    public int selectedPosition;

    /**
     * Protected, so instances come only from this package or a subclass.
     */
    protected LoginStudentDialogAdapter() {
        super(R.layout.item_login_choose);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // The position is taken from the holder, less any header rows.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_identity_name, item);
        CheckBox cb_choose = helper.getView(R.id.cb_choose);
        // Every row gets both its background and its check state set, so a recycled row never
        // keeps the look of an earlier selection.
        if (position == selectedPosition){
            helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_select);
            cb_choose.setChecked(true);
        } else {
            helper.setBackgroundResource(R.id.rl_login_choose_container, R.drawable.bg_login_choose_unselect);
            cb_choose.setChecked(false);
        }
    }
}
