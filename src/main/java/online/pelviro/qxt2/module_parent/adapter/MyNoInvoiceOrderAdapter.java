/*
 * Binds order rows for a list of orders that can be invoiced, showing the formatted class name,
 * course category tags and product type name. Each category's text is joined into one
 * comma-separated string and split back into tags for a FlowTagLayout, which is hidden when an
 * item has no categories. On attachment to a RecyclerView the adapter installs an empty view with
 * its own image size and a message saying invoices can be requested once a course has ended.
 */
package online.pelviro.qxt2.module_parent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowStrTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.OrderItem;

import org.jetbrains.annotations.NotNull;

public class MyNoInvoiceOrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    public MyNoInvoiceOrderAdapter(List<OrderItem> data) {
        super(R.layout.item_invoice_not_apply, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderItem item) {
        //课程名称 + 班级名称
        helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getClassName()));

        //课程标签
        List<CourseType> courseTypeList = item.getProductCourseTypes();
        // A null or empty category list hides the tag layout.
        if (courseTypeList != null && courseTypeList.size() > 0) {
            // Each category adds its text and a trailing comma. String.split drops trailing empty
            // strings, so categories "A" and "B" build "A,B," and split into exactly two tags. A
            // category text that itself contains a comma becomes several tags.
            String categoriesText = "";
            for (CourseType courseType : courseTypeList) {
                //用逗号分隔结果
                categoriesText += (courseType.getProductCategoriesText() + ",");
            }
            String[] categoryTexts = categoriesText.split(",");
            FlowTagLayout flowTagLayout = helper.getView(R.id.flow_tag_layout);
            flowTagLayout.setVisibility(View.VISIBLE);
            // A fresh tag adapter is set on every bind before addTags. The recycled row's layout
            // therefore gets an adapter that has seen only this item's tags.
            flowTagLayout.setAdapter(new CourseTypeFlowStrTagAdapter(getContext()));
            flowTagLayout.addTags(categoryTexts);
        } else {
            // Hiding is required here because a recycled row may have been made visible for an
            // earlier item that had categories.
            helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
        }

        //课程类型（产品类型名称）
         helper.setText(R.id.tv_course_type, item.getProductTypeName());
    }



    /**
     * Inflates the shared no-data layout with no parent. It resizes the image to 174 by 159 dp
     * converted to pixels, sets this list's message and hands the view to the base adapter through
     * setEmptyView.
     */
    public void initEmptyView(){
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.iv_empty);
        appCompatImageView.setImageResource(R.mipmap.icon_empty3);
        ViewGroup.LayoutParams params = appCompatImageView.getLayoutParams();
        params.width = DensityUtils.dip2px(174);
        params.height = DensityUtils.dip2px(159);
        appCompatImageView.setLayoutParams(params);
        TextView empty_tv = emptyView.findViewById(R.id.tv_empty);
        empty_tv.setText("目前没有已结课的课程，请在结课后申请开票");
        setEmptyView(emptyView);
    }


    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs after the superclass call, so the adapter is attached and getContext can supply the
        // context for inflation. Each new attachment builds and installs a new empty view.
        initEmptyView(); //初始化无数据界面
    }
}
