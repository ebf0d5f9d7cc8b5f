/*
 * Lists orders for invoicing in one of two forms chosen by listType, using a row layout supplied
 * by the caller. Both forms show the class name, course-type tags, issuing agency and course type.
 * listType 1 adds the application date; any other value shows the purchase date, the application
 * date as given, and the invoice type. Attaching to a RecyclerView installs a no-invoice empty
 * view.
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

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.entity.CourseType;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.OrderItem;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

import org.jetbrains.annotations.NotNull;

public class MyInvoiceAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    /**
     * 1 selects the application form and any other value selects the issued-invoice form; the
     * value is fixed for the adapter's lifetime.
     */
    public final int listType;//列表类型

    /**
     * The layout must contain every view id that convert uses for the chosen listType, such as
     * tv_time_confirm and tv_invoice_type for lists other than 1.
     */
    public MyInvoiceAdapter(int layoutResId, int listType, List<OrderItem> data) {
        super(layoutResId, data);
        this.listType = listType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, OrderItem item) {

        // Checked on every bind; both branches set the name and tags the same way and differ only
        // in the date and invoice fields.
        if (listType == 1) {
            //课程名称
            helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getClassName()));
            //课程标签
            List<CourseType> courseTypeList = item.getProductCourseTypes();
            // The tag layout is shown only when the order has course types.
            if (courseTypeList != null && courseTypeList.size() > 0) {
                FlowTagLayout mFlowTagLayout = helper.getView(R.id.flow_tag_layout);
                mFlowTagLayout.setVisibility(View.VISIBLE);
                mFlowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
                mFlowTagLayout.addTags(courseTypeList);
            } else {
                helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }
            //申请时间
            helper.setText(R.id.tv_time_apply, StudentTimeUtils.extractDate(item.getApplyDate()));
            //开票机构
            helper.setText(R.id.tv_organization_name, item.getAgencyName());
            //选课类型
            helper.setText(R.id.tv_course_type, item.getProductTypeName());
        } else {
            //课程名称
            helper.setText(R.id.tv_class_name, ProductUtils.formatClassName(item.getProductName(), item.getClassName()));
            //课程标签
            List<CourseType> courseTypeList = item.getProductCourseTypes();
            if (courseTypeList != null && courseTypeList.size() > 0) {
                FlowTagLayout mFlowTagLayout = helper.getView(R.id.flow_tag_layout);
                mFlowTagLayout.setVisibility(View.VISIBLE);
                mFlowTagLayout.setAdapter(new CourseTypeFlowTagAdapter(getContext()));
                mFlowTagLayout.addTags(courseTypeList);
            } else {
                helper.getView(R.id.flow_tag_layout).setVisibility(View.GONE);
            }
            //购买时间
            helper.setText(R.id.tv_time_apply, StudentTimeUtils.extractDate(item.getOrderCreateDate()));
            helper.setText(R.id.tv_time_confirm, item.getApplyDate());
            //发票类型
            helper.setText(R.id.tv_invoice_type, item.getInvoiceTypeName());
            //开票机构
            helper.setText(R.id.tv_organization_name, item.getAgencyName());
            //选课类型
            helper.setText(R.id.tv_course_type, item.getProductTypeName());
        }
    }

    public void showEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);

        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.iv_empty);
        // Uses its own image at 174x159 dp and a no-issued-invoice message on the shared no-data
        // layout.
        appCompatImageView.setImageResource(R.mipmap.icon_empty3);
        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(174);
        layoutParams.height = DensityUtils.dip2px(159);
        appCompatImageView.setLayoutParams(layoutParams);

        TextView tipEmpty = emptyView.findViewById(R.id.tv_empty);
        tipEmpty.setText("你还没有开具好的发票");

        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new empty view is built and installed on each attach, after the base class has handled
        // it.
        showEmptyView();
    }
}
