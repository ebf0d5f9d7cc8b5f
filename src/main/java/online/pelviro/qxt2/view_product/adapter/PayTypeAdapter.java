/*
 * Shows the payment methods as single-select check rows. The adapter keeps one selected index,
 * each bind checks only the row at that index, and a tap on any box moves the index and rebinds
 * the whole list.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.resource.ResUtils;

import online.pelviro.qxt2.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt2.view_product.R;

import org.jetbrains.annotations.NotNull;

public class PayTypeAdapter extends BaseQuickAdapter<InterfaceParamEntity, BaseViewHolder> {
    public int selectedPosition = 0; // 默认第一个
    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, InterfaceParamEntity item) {
        SuperTextView st_pay = helper.getView(R.id.tv_pay);
        int position = getItemPosition(item);
        // 设置选中状态
        st_pay.setCheckBoxCheckedChangeListener(null);
        st_pay.setCheckBoxChecked(selectedPosition == position);

        // 设置支付方式名称
        st_pay.setLeftString(item.getChnName());

        // 设置图标
        if (item.getInterfaceId().equals("001")) {
            st_pay.setLeftIcon(ResUtils.getDrawable(R.drawable.icon_wechat_pay));
        } else if (item.getInterfaceId().equals("002")) {
            st_pay.setLeftIcon(ResUtils.getDrawable(R.drawable.icon_alipay));
        }

        // 设置选中监听
        st_pay.setCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            onPayTypeChecked(position, buttonView, isChecked);
        });
    }

    /**
     * isChecked is not read, so unchecking the selected box selects it again, and the rebind
     * checks it once more.
     */
    private void onPayTypeChecked(int position, CompoundButton buttonView, boolean isChecked) {
        // 设置选中
        setSelectedPosition(position);
    }

    /**
     * Reads the item at the stored index. This needs at least one item, because the index starts
     * at 0.
     */
    public InterfaceParamEntity getSelectedPayType(){
        return  getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged(); // 刷新列表
    }
}
