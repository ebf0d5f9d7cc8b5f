/*
 * Draws subsidy options as checkable cards. Each card's border colour, icon and checkbox depend on
 * whether the item's position appears in the public checkedPositions list. Callers must assign
 * that list before any bind, since convert reads it directly, and must update it and refresh the
 * adapter to change the selection. The constructor is protected, so instances come from subclasses
 * or this package.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.graphics.Color;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.SubsidyEntity;
import online.pelviro.qxt2.module_parent.R;

import org.jetbrains.annotations.NotNull;

public class SubsidyDialogAdapter extends BaseQuickAdapter<SubsidyEntity, BaseViewHolder> {

    public List<Integer> checkedPositions;

    @Override
    public void convert(@NotNull BaseViewHolder helper, SubsidyEntity item) {
        // The position comes from getItemPosition(item), and its membership in checkedPositions
        // picks the highlighted or neutral style. Both branches set the border, icon and checked
        // state, so a recycled card is fully reset.
        int position = getItemPosition(item);
        XUIRelativeLayout rl_subsidy_container = helper.getView(R.id.rl_subsidy_container);
        CheckBox checkBox = helper.getView(R.id.checkBox);
        if (checkedPositions.contains(position)) {
            rl_subsidy_container.setBorderColor(Color.parseColor("#EF5362"));
            helper.setImageResource(R.id.iv_zhengfu, R.mipmap.icon_zhengfu_choose);
            checkBox.setChecked(true);
        } else {
            rl_subsidy_container.setBorderColor(Color.parseColor("#D9D9D9"));
            helper.setImageResource(R.id.iv_zhengfu, R.mipmap.icon_zhengfu_nor);
            checkBox.setChecked(false);
        }
    }

    protected SubsidyDialogAdapter() {
        super(R.layout.item_subsidy_dialog);
    }
}
