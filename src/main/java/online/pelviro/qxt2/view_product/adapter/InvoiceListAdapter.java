/*
 * Lists saved invoice headers, each row showing whether the customer is a person or an
 * organisation plus the customer name, with the divider view shown on every row but the first.
 */
package online.pelviro.qxt2.view_product.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.view_product.R;

import org.jetbrains.annotations.NotNull;

public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceModelItem, BaseViewHolder> {

    public InvoiceListAdapter(List<InvoiceModelItem> data) {
        super(R.layout.item_invoice_list, data);
    }

    public InvoiceListAdapter() {
        super(R.layout.item_invoice_list);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, InvoiceModelItem item) {
        // view_line is hidden when E(item) is 0 and shown otherwise.
        if (getItemPosition(item) == 0) {
            holder.setVisible(R.id.view_line,false);
        } else {
            holder.setVisible(R.id.view_line,true);
        }
        // The match is exact and case-sensitive; any other value, null included, gets the
        // organisation label.
        if ("Personal".equals(item.getCustomerType())) {

            holder.setText(R.id.tv_invoice_type,"个人");
        } else {
            holder.setText(R.id.tv_invoice_type,"单位");
        }
        holder.setText(R.id.tv_model_name,item.getCustomerName());

    }
}
