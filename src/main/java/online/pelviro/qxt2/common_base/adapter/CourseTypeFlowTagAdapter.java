/*
 * Shows CourseType items as colored tags in an XUI flow layout, using each item's
 * getProductCategoriesText as both label and color key. Known names get the mapped color for text
 * and 1 dp outline. Unknown names get #C69BEA, the same color as "艺术类". This map has "综合类" where
 * the string adapter has "思维类".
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
import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * @description 课程分类标签适配器
 */
public class CourseTypeFlowTagAdapter extends BaseTagAdapter<CourseType, ButtonView> {

    public Map<String, String> colorMap;

    public CourseTypeFlowTagAdapter(Context context) {
        super(context);

        colorMap = new HashMap<>();

        // 初始化颜色映射的逻辑
        colorMap.put("艺术类","#C69BEA");
        colorMap.put("人文类","#F4AA57");
        colorMap.put("体育类","#84DBD5");
        colorMap.put("综合类","#6FAAEF");
        colorMap.put("科技类","#ABDFB6");
        colorMap.put("非遗类","#EF7C75");


    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_category_button_view;
    }

    @Override
    public void convert(ButtonView tv, CourseType courseType, int position) {

        tv.setText(courseType.getProductCategoriesText());

        // The lookup is by exact text. A null text falls to the default color, since HashMap
        // allows a null key.
        if (colorMap.containsKey(courseType.getProductCategoriesText())) {
            int color = Color.parseColor(colorMap.get(courseType.getProductCategoriesText()));
            tv.setTextColor(color);
            tv.setStrokeColorAndWidth(DensityUtils.dp2px(1.0F), color);

        } else {
            int color = Color.parseColor("#C69BEA");
            tv.setTextColor(color);
            tv.setStrokeColorAndWidth(DensityUtils.dp2px(1.0F), color);
        }

    }

    @Override
    public ButtonView newViewHolder(View view) {
        return view.findViewById(R.id.label_category_btn);
    }
}
