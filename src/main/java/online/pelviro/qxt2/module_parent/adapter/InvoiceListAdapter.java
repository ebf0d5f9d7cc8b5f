/*
 * Lists InvoiceModelItem entries, showing each one's customer name and a personal or organisation
 * label, with a divider above every row except the first.
 */
package online.pelviro.qxt2.module_parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.module_parent.R;

import org.jetbrains.annotations.NotNull;

/**
 * 开具发票列表适配器
 */

public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceModelItem, BaseViewHolder> {

    public InvoiceListAdapter() {
        super(R.layout.item_invoice_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, InvoiceModelItem item) {
        int adapterPosition = getItemPosition(item);

        if (adapterPosition == 0) {
            //第一项隐藏顶部的分割线
            baseViewHolder.setVisible(R.id.view_line, false);
        } else {
            baseViewHolder.setVisible(R.id.view_line, true);
        }

        // Only the exact value "Personal" shows 个人; any other value, null included, shows 单位.
        if ("Personal".equals(item.getCustomerType())) {
            baseViewHolder.setText(R.id.tv_invoice_type, "个人");
        } else {
            baseViewHolder.setText(R.id.tv_invoice_type, "单位");
        }
        baseViewHolder.setText(R.id.tv_model_name, item.getCustomerName());
    }

    /**
     * Uses the same layout as the no-argument constructor, starting with the given list.
     */
    public InvoiceListAdapter(List<InvoiceModelItem> mDatas) {
        super(R.layout.item_invoice_list, mDatas);
    }
}
