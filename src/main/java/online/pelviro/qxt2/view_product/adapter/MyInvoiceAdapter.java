/*
 * Lists orders for invoicing in one of two forms picked by listMode. Mode 1 shows the class,
 * category tags, apply date, agency and product type. Any other value also shows the invoice type
 * and a confirmation time, and takes its first date from the order creation date. The caller
 * supplies the layout, which must contain the views the chosen mode fills, and an empty-state view
 * is installed whenever the adapter is attached.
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

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.OrderItem;
import online.pelviro.qxt2.view_product.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class MyInvoiceAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    /**
     * 1 selects the first form and every other value the second; fixed for the adapter's lifetime.
     */
    public final int listMode;

    public MyInvoiceAdapter(int layoutResId,int listMode, List<OrderItem> data) {
        super(layoutResId, data);
        this.listMode = listMode;
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderItem item) {
        if (listMode == 1) {
            holder.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getClassName()));
            // Tags come as a ready CourseType list here rather than being split from a string;
            // null or empty hides the tag view.
            List<CourseType> courseTypeList = item.getProductCourseTypes();
            if (courseTypeList != null && courseTypeList.size() > 0) {
                FlowTagLayout flowTagLayout = holder.getView(R.id.flow_tag_layout);
                flowTagLayout.setVisibility(View.VISIBLE);
                // A fresh tag adapter on each bind keeps a recycled row from showing an earlier
                // row's tags.
                flowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
                flowTagLayout.addTags(courseTypeList);
            } else {
                holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }
            // Only the date part of the apply date is shown in this mode.
            holder.setText(R.id.tv_time_apply, StudentTimeUtils.extractDatePart(item.getApplyDate()));
            holder.setText(R.id.tv_organization_name, item.getAgencyName());
            holder.setText(R.id.tv_course_type, item.getProductTypeName());
        } else {
            holder.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getClassName()));
            List<CourseType> courseTypeList = item.getProductCourseTypes();
            if (courseTypeList != null && courseTypeList.size() > 0) {
                FlowTagLayout flowTagLayout = holder.getView(R.id.flow_tag_layout);
                flowTagLayout.setVisibility(View.VISIBLE);
                flowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
                flowTagLayout.addTags(courseTypeList);
            } else {
                holder.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }
            // In this mode the first time is the order creation date cut to its date part, and
            // tv_time_confirm gets the apply date unformatted.
            holder.setText(R.id.tv_time_apply, StudentTimeUtils.extractDatePart(item.getOrderCreateDate()));
            holder.setText(R.id.tv_time_confirm, item.getApplyDate());
            holder.setText(R.id.tv_invoice_type, item.getInvoiceTypeName());
            holder.setText(R.id.tv_organization_name, item.getAgencyName());
            holder.setText(R.id.tv_course_type, item.getProductTypeName());
        }
    }

    /**
     * Same empty-view recipe as the course list, with icon_empty3 at 174 x 159 dp and the
     * no-invoice message.
     */
    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data,null);
        AppCompatImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty3);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(174.0F);
        layoutParams.height = DensityUtils.dip2px(159.0F);
        iv_empty.setLayoutParams(layoutParams);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("你还没有开具好的发票");
        setEmptyView(emptyView);
    }


    /**
     * Built on attach, after super, because getContext() needs the attached RecyclerView.
     */
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
