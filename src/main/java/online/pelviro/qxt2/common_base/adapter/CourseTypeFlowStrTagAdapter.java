/*
 * Shows plain category strings as tags in an XUI flow layout. Each string becomes a ButtonView
 * whose text and 1 dp outline use the color that colorMap gives for that exact name. Names not in
 * the map are drawn in black.
 */
package online.pelviro.qxt2.common_base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.HashMap;
import java.util.Map;

import online.pelviro.qxt2.common_base.R;

public class CourseTypeFlowStrTagAdapter extends BaseTagAdapter<String, ButtonView> {

    /**
     * Category name to "#RRGGBB" string. Keys must match the tag text exactly.
     */
    public Map<String, String> colorMap;

    public CourseTypeFlowStrTagAdapter(Context context) {
        super(context);

        colorMap = new HashMap<>();

        // 初始化颜色映射的逻辑
        colorMap.put("艺术类","#C69BEA");
        colorMap.put("人文类","#F4AA57");
        colorMap.put("体育类","#84DBD5");
        colorMap.put("思维类","#6FAAEF");
        colorMap.put("科技类","#ABDFB6");
        colorMap.put("非遗类","#EF7C75");


    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_category_button_view;
    }

    @Override
    public void convert(ButtonView tv, String category, int position) {

        tv.setText(category);

        // For example, "体育类" gets #84DBD5 for both text and stroke, while "其他" falls to the black
        // branch.
        if (colorMap.containsKey(category)) {
            int color = Color.parseColor(colorMap.get(category));
            tv.setTextColor(color);
            tv.setStrokeColorAndWidth(DensityUtils.dp2px(1.0F), color);

        } else {
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setStrokeColorAndWidth(DensityUtils.dp2px(1.0F), Color.parseColor("#000000"));
        }

    }

    @Override
    public ButtonView newViewHolder(View view) {
        // The inflated layout must contain a ButtonView with id label_category_btn, because that
        // view is the holder.
        return view.findViewById(R.id.label_category_btn);
    }
}
