/*
 * Binds each product type to a one-text row that shows only its product name. No click handling or
 * selection state is kept here, so the adapter is a plain list of names.
 */
package online.pelviro.qxt2.view_product.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.ProductType;

import org.jetbrains.annotations.Nullable;

public class ProductTypeListAdapter extends BaseQuickAdapter<ProductType, BaseViewHolder> {
    public ProductTypeListAdapter(@Nullable List<ProductType> data) {
        super(R.layout.item_product_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductType item) {
        helper.setText(R.id.product_type_name, item.getProductName());
    }
}
