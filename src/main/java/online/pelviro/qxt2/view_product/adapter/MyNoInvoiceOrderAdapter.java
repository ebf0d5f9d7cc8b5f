/*
 * Binds the rows of the list of orders that have no invoice yet. Each row shows a formatted class
 * name, the product type name and a wrapping row of category tags built from the order's course
 * types. The empty-state view is built whenever the adapter is attached to a RecyclerView, so it
 * is shown while the data list is empty.
 */
package online.pelviro.qxt2.view_product.adapter;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.OrderItem;

import org.jetbrains.annotations.NotNull;

public class MyNoInvoiceOrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    public MyNoInvoiceOrderAdapter(List<OrderItem> data) {
        super(R.layout.item_invoice_not_apply, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderItem item) {
        helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(),item.getClassName()));
            List<CourseType> courseTypes = item.getProductCourseTypes();
            // The tag layout is only shown and filled when there is at least one course type.
            // Otherwise it is hidden.
            if (courseTypes != null && courseTypes.size() > 0) {
                // A one-element array lets the lambda below append to the text, because a local
                // variable captured by a lambda must be effectively final.
                final String[] categoriesText = {""};
                courseTypes.forEach(courseType -> {
                    // Every category text gets a trailing comma, so course types with texts "A"
                    // and "B" build "A,B,".
                    categoriesText[0] += (courseType.getProductCategoriesText() + ",");
                });

                // "A,B," splits into ["A","B"] because split drops the trailing empty piece. A
                // category text that itself holds a comma turns into several tags.
                String[] categoryTexts = categoriesText[0].split(",");

                FlowTagLayout ftl = helper.getView(R.id.flow_tag_layout);
                ftl.setVisibility(View.VISIBLE);

                // A new tag adapter is set on every bind. It replaces whatever adapter the
                // recycled row held before the tags are added.
                CourseTypeFlowStrTagAdapter myTagAdapter = new CourseTypeFlowStrTagAdapter(getContext());
                ftl.setAdapter(myTagAdapter);
                ftl.addTags(categoryTexts);
            } else {
                helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }
        helper.setText(R.id.tv_course_type, item.getProductTypeName());
    }

    public void showEmptyView(){
        // The layout is inflated with no parent, and the image size is then set in pixels. For
        // example, 174 dp at a density of 2.0 becomes 348 px.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty3);

        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(174f);
        layoutParams.height = DensityUtils.dip2px(159f);
        iv_empty.setLayoutParams(layoutParams);

        TextView tv_empty_hint = view.findViewById(R.id.tv_empty);

        tv_empty_hint.setText("目前没有已结课的课程，请在结课后申请开票");

        setEmptyView(view);
    }


    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
