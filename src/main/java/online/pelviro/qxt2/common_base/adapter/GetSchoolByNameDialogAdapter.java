/*
 * Lists schools for a selection dialog with BaseQuickAdapter, showing each item's school name in
 * tv_name and its school code in tv_name2 of item_getschoolbyname. The list passed to the
 * constructor may be null.
 */
package online.pelviro.qxt2.common_base.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.entity.GetSchoolByNameItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GetSchoolByNameDialogAdapter extends BaseQuickAdapter<GetSchoolByNameItem, BaseViewHolder> {
    public GetSchoolByNameDialogAdapter(@Nullable List<GetSchoolByNameItem> data) {
        super(R.layout.item_getschoolbyname, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GetSchoolByNameItem item) {
        TextView nameView=helper.findView(R.id.tv_name);
        TextView codeView=helper.findView(R.id.tv_name2);
        nameView.setText(item.getSchoolName());
        codeView.setText(item.getSchoolCode());

    }
}
