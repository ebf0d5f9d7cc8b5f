/*
 * Lists payment channels as single-choice rows, each a SuperTextView whose checkbox is checked
 * only when its position equals selectedPosition. selectedPosition starts at 0, so the first
 * channel is preselected. Toggling any row's checkbox stores that row's position and redraws every
 * row, and getSelectedEntity returns the item at the stored position.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.resource.ResUtils;

import online.pelviro.qxt2.common_base.entity.InterfaceParamEntity;
import online.pelviro.qxt2.module_parent.R;

import org.jetbrains.annotations.NotNull;

public class PayTypeAdapter extends BaseQuickAdapter<InterfaceParamEntity, BaseViewHolder> {
    public int selectedPosition = 0;

    public PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, InterfaceParamEntity item) {
        SuperTextView superTextView = helper.getView(R.id.tv_pay);
        //获取当前条目下标
        int position = getItemPosition(item);

        // The listener is cleared before the checked state is set. Otherwise the programmatic
        // change would fire the listener left by this view's previous binding and trigger another
        // full redraw.
        superTextView.setCheckBoxCheckedChangeListener(null);
        superTextView.setCheckBoxChecked(selectedPosition == position);
        //支付渠道名称
        superTextView.setLeftString(item.getChnName());
        //图标（001 微信支付，002 支付宝）
        if (item.getInterfaceId().equals("001")) {
            superTextView.setLeftIcon(ResUtils.getDrawable(R.drawable.icon_wechat_pay));
        } else if (item.getInterfaceId().equals("002")) {
            superTextView.setLeftIcon(ResUtils.getDrawable(R.drawable.icon_alipay));
        }
        //绑定监听器
        superTextView.setCheckBoxCheckedChangeListener(((switchButton, isChecked) -> onCheckedChanged(position, switchButton, isChecked)));
    }

    /**
     * isChecked is ignored. Unchecking the selected row stores the same position, and the redraw
     * checks it again.
     */
    private void onCheckedChanged(int position, CompoundButton buttonView, boolean isChecked) {
        setSelectedPosition(position);
    }

    public InterfaceParamEntity getSelectedEntity() {
        return getItem(selectedPosition);
    }

    /**
     * notifyDataSetChanged rebinds all rows, which unchecks the previously selected row and checks
     * the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
