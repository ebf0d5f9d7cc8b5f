/*
 * Draws the subsidy choices in a dialog as multi-select cards. A row counts as selected when its
 * position is in a shared list, and a selected row gets a red border, the chosen icon and a ticked
 * box.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.graphics.Color;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.SubsidyEntity;
import online.pelviro.qxt2.view_product.R;

import org.jetbrains.annotations.NotNull;

public class SubsidyDialogAdapter extends BaseQuickAdapter<SubsidyEntity, BaseViewHolder> {
    /**
     * Holds adapter positions, not items. It must be assigned before the first bind, and changes
     * to it appear only after the adapter is notified.
     */
    public List<Integer> checkedPositions;

    @Override
    public void convert(@NotNull BaseViewHolder helper, SubsidyEntity item) {
        int position = getItemPosition(item);
        XUIRelativeLayout rl = helper.getView(R.id.rl_subsidy_container);
        CheckBox checkBox = helper.getView(R.id.checkBox);

        // 检查当前position是否在checkedPositions列表中
        if (checkedPositions.contains(position)) {
            // 如果当前position在列表中,则设置红色边框并显示选择图标
            rl.setBorderColor(Color.parseColor("#EF5362"));
            helper.setImageResource(R.id.iv_zhengfu, R.mipmap.icon_zhengfu_choose);
            checkBox.setChecked(true);
        } else {
            // 否则设置默认边框并显示普通图标
            rl.setBorderColor(Color.parseColor("#D9D9D9"));
            helper.setImageResource(R.id.iv_zhengfu, R.mipmap.icon_zhengfu_nor);
            checkBox.setChecked(false);
        }
    }

    /**
     * The constructor is protected, so only code in this package or a subclass can create the
     * adapter.
     */
    protected SubsidyDialogAdapter() {
        super(R.layout.item_subsidy_dialog);
    }
}
