/*
 * Shows refund requests with class name, cover image, formatted refund amount, refund code and
 * creation time. A step description and a status label are chosen from the refund status. Two
 * statuses, rejected by the school and refund succeeded, get fixed texts. Every other status is
 * treated as in progress and labelled with the entity's status name when present, or a fixed
 * in-progress text otherwise. Attachment to a RecyclerView installs an empty view with the
 * no-orders message.
 */
package online.pelviro.qxt2.module_parent.adapter;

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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.constants.PaymentCancelStatusEnum;
import online.pelviro.qxt2.module_parent.entity.RefundManagementItem;

import org.jetbrains.annotations.NotNull;

public class StudentRefundOrderAdapter extends BaseQuickAdapter<RefundManagementItem, BaseViewHolder> {

    public StudentRefundOrderAdapter(List<RefundManagementItem> data){
        super(R.layout.item_student_refund_order,data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, RefundManagementItem item) {

        //课程名称 + 班级名称
        holder.setText(R.id.tv_course_name, ProductUtils.formatClassName(item.getProductName(),item.getActiveClassName()));

        //课程图片
        if (!TextUtils.isEmpty(item.getCoverImage())) {
            // A non-empty cover is loaded through the shared Glide helper with the square
            // placeholder. Otherwise the placeholder is set directly, so a recycled row loses its
            // old image.
            RadiusImageView class_pic = holder.getView(R.id.iv_class_pic);
            GlideLoadUtils.getInstance().loadImage(getContext(), item.getCoverImageUrl(),class_pic,R.drawable.icon_default_picture_square);
        } else {
            holder.setImageResource(R.id.iv_class_pic, R.drawable.icon_default_picture_square);
        }

        //退款金额
        holder.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getRefundAmount()));

        //业务流水号
        holder.setText(R.id.tv_service_id,item.getRefundCode());

        //退款时间
        holder.setText(R.id.tv_refund_time,item.getCreateTime());

        //退款状态
        String paymentCancelStatus = item.getPaymentCancelStatus();
        // equals is called on the item's status, so the status must be non-null. All three
        // branches set both the step description and the label, so a recycled row never keeps a
        // previous status's texts.
        if(paymentCancelStatus.equals(PaymentCancelStatusEnum.SchoolRejected.getValue())){
            //学校驳回
            //退款步骤描述
            holder.setText(R.id.tv_refund_step_describe,"您的退款申请已被学校驳回\n请联系学校或再次申请，谢谢");

            //退款状态标签
            holder.setText(R.id.tv_label_pay_status,"学校驳回");

        }else if(paymentCancelStatus.equals(PaymentCancelStatusEnum.PaymentSuccess.getValue())){
            //退款成功
            //退款步骤描述
            holder.setText(R.id.tv_refund_step_describe,"已完成退款，感谢您的支持");

            //退款状态标签
            holder.setText(R.id.tv_label_pay_status,"退款成功");

        }
        else{
            //审批中
            holder.setText(R.id.tv_refund_step_describe,"您的退款申请正在受理中\n请耐心等待，谢谢");
            // Any status other than the two above lands here, including unknown values. A null
            // name falls back to the fixed label; an empty but non-null name is shown as empty.
            if(item.getPaymentCancelStatusName() != null) {
                //退款状态标签
                holder.setText(R.id.tv_label_pay_status, item.getPaymentCancelStatusName());
            }else{
                holder.setText(R.id.tv_label_pay_status,"受理中");
            }
        }

    }


    /**
     * The empty view uses a 160 by 152 dp image and the same no-orders message as the student
     * order list.
     */
    public void initEmptyView(){
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView appCompatImageView = emptyView.findViewById(R.id.iv_empty);
        appCompatImageView.setImageResource(R.mipmap.icon_empty4);
        ViewGroup.LayoutParams params = appCompatImageView.getLayoutParams();
        params.width = DensityUtils.dip2px(160);
        params.height = DensityUtils.dip2px(152);
        appCompatImageView.setLayoutParams(params);
        TextView empty_tv = emptyView.findViewById(R.id.tv_empty);
        empty_tv.setText("你还没有相关订单");
        setEmptyView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs after super so getContext is available; each reattachment installs a freshly built
        // empty view.
        initEmptyView(); //初始化无数据界面
    }
}
