/*
 * Binds refund requests. Each row shows the course name, cover picture, refund amount, refund code
 * and request time, then a status label and a longer explanation picked from the refund's cancel
 * status. Rejected and completed refunds get fixed texts, and every other status is treated as
 * still in progress. When attached, the adapter installs the same kind of empty-state view as the
 * order list.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.constants.PaymentCancelStatusEnum;
import online.pelviro.qxt2.view_product.entity.RefundManagementItem;

import org.jetbrains.annotations.NotNull;

public class StudentRefundOrderAdapter extends BaseQuickAdapter<RefundManagementItem, BaseViewHolder> {

    public StudentRefundOrderAdapter( List<RefundManagementItem> data) {
        super(R.layout.item_student_refund_order, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RefundManagementItem item) {
        helper.setText(R.id.tv_course_name, ProductUtils.formatClassName(item.getProductName(),item.getActiveClassName()));

        // A non-empty cover image value starts a load of the cover URL, with the default square
        // picture as placeholder. Otherwise that default is set directly, which also replaces a
        // picture left by a recycled row.
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            RadiusImageView iv_class_pic = helper.getView(R.id.iv_class_pic);
            GlideLoadUtils.getInstance().loadImage(getContext(), item.getCoverImageUrl(), iv_class_pic, R.drawable.icon_default_picture_square);
        } else {
            helper.setImageResource(R.id.iv_class_pic, R.drawable.icon_default_picture_square);
        }

        helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getRefundAmount()));
        helper.setText(R.id.tv_service_id, item.getRefundCode());
        helper.setText(R.id.tv_refund_time, item.getCreateTime());

        // The status is compared with equals on this returned string, so it has to be non-null for
        // every row.
        String paymentCancelStatus = item.getPaymentCancelStatus();
        if (paymentCancelStatus.equals(PaymentCancelStatusEnum.SchoolRejected.getValue())) {
            helper.setText(R.id.tv_refund_step_describe, "您的退款申请已被学校驳回\n请联系学校或再次申请，谢谢");
            helper.setText(R.id.tv_label_pay_status, "学校驳回");

        } else if (paymentCancelStatus.equals(PaymentCancelStatusEnum.PaymentSuccess.getValue())) {
            helper.setText(R.id.tv_refund_step_describe, "已完成退款，感谢您的支持");
            helper.setText(R.id.tv_label_pay_status, "退款成功");
        } else {
            helper.setText(R.id.tv_refund_step_describe, "您的退款申请正在受理中\n请耐心等待，谢谢");
            if ( !(item.getPaymentCancelStatusName() == null)){
                helper.setText(R.id.tv_label_pay_status, item.getPaymentCancelStatusName());
            }else {
                helper.setText(R.id.tv_label_pay_status, "受理中");
            }
        }
    }

    public void showEmptyView(){
        // Uses the same picture, the same 160 by 152 dp size and the same hint text as the student
        // order list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView iv_empty = view.findViewById(R.id.iv_empty);
        iv_empty.setImageResource(R.mipmap.icon_empty4);

        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(160f);
        layoutParams.height = DensityUtils.dip2px(152f);
        iv_empty.setLayoutParams(layoutParams);

        TextView tv_empty_hint = view.findViewById(R.id.tv_empty);

        tv_empty_hint.setText("你还没有相关订单");

        setEmptyView(view);
    }


    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showEmptyView();
    }
}
