/*
 * Binds a student's orders. Each row shows the cover picture, course name and status label, then a
 * payment area chosen by payment status, then an order-origin tag. For an order awaiting payment,
 * the pay button is enabled only inside the payment window, checked against the device clock at
 * bind time. Paid orders show a price breakdown with the subsidy subtracted. Each status branch
 * sets its own visibility and text because rows are recycled, and on attach the adapter installs
 * an empty-state view with a no-orders hint.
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
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Calendar;
import java.util.List;

import online.pelviro.qxt2.common_base.constants.EnrollTypeEnum;
import online.pelviro.qxt2.common_base.constants.PaymentStatusEnum;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentOrderAdapter extends BaseQuickAdapter<StudentOrderItemEx, BaseViewHolder> {

    public StudentOrderAdapter(@Nullable List<StudentOrderItemEx> data) {
        super(R.layout.item_student_order, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentOrderItemEx item) {
        // Without a cover URL the default picture is set without a load.
        if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
            RadiusImageView iv_class_pic = helper.getView(R.id.iv_class_pic);
            GlideLoadUtils.getInstance().loadImage(getContext(), item.getCoverImageUrl(), iv_class_pic, R.drawable.icon_default_picture_square);
        } else {
            helper.setImageResource(R.id.iv_class_pic, R.drawable.icon_default_picture_square);
        }

        helper.setText(R.id.tv_course_name, ProductUtils.formatClassName(item.getProductName(),item.getActiveClassName()));
        // This server-supplied label stays for waiting and refunded orders. The closed and paid
        // branches overwrite it with fixed text.
        helper.setText(R.id.tv_label_pay_status, item.getOrderStatusName());


        if (item.getOrderStatus().equals(PaymentStatusEnum.WaitingPay.getCode())) {
            RoundButton rb_pay = helper.getView(R.id.rb_pay);
            // The window checks run in order: an end date before now wins, then a start date after
            // now. A missing date skips its own check, so an order with neither date can be paid.
            // For example, a start yesterday and an end tomorrow fall through to the last branch
            // and enable the button.
            rb_pay.setVisibility(View.VISIBLE);

            // 支付时间判断
            if (!(item.getPayEndDate() == null) && item.getPayEndDate().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                // 支付结束时间在当前时间之前(即已过支付时间),无法支付,提示
                rb_pay.setEnabled(false);
                rb_pay.setClickable(false);
                rb_pay.setText("已过缴费期限");
            } else if (!(item.getPayBeginDate() == null) && item.getPayBeginDate().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                // 支付开始时间在当前时间之后(即未到支付时间),无法支付,提示
                rb_pay.setEnabled(false);
                rb_pay.setClickable(false);
                rb_pay.setText("未到缴费时间");
            } else {
                // 其余时间,可以支付
                rb_pay.setText("去支付");
                // Enabled and clickable are set back to true here because a recycled row may still
                // be disabled from an earlier order.
                rb_pay.setEnabled(true);
                rb_pay.setClickable(true);

            }

            // setVisible(false) hides the breakdown but keeps its space, making it invisible
            // rather than gone. The amount here has no currency suffix, unlike in the closed
            // branch.
            helper.setVisible(R.id.cl_price_container, false);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getActualReceivableAmount()));

        } else if (item.getOrderStatus().equals(PaymentStatusEnum.Closed.getCode())) {

            RoundButton rb_pay = helper.getView(R.id.rb_pay);
            // INVISIBLE keeps the button's space in the row, unlike the GONE used for paid orders.
            rb_pay.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_label_pay_status, "已取消");

            helper.setVisible(R.id.cl_price_container, false);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getFinalAmount()) + "元");

        } else if (item.getOrderStatus().equals(PaymentStatusEnum.Payed.getCode())) {

            helper.setText(R.id.tv_label_pay_status, "已付款");

            // Only paid orders show the breakdown: the lesson total, the subsidy with a minus
            // sign, and the order's actual receivable amount. For example, a total of 100 and a
            // subsidy of 20 display as 100 and "- 20".
            helper.setVisible(R.id.cl_price_container, true);

            helper.setGone(R.id.rb_pay, true);

            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getActualReceivableAmount()) + "");

            helper.setText(R.id.tv_total_price, PriceUtils.formatPrice(item.getLessonReceivableAmount()) + "");
            helper.setText(R.id.tv_subsidy_price, "- "+ PriceUtils.formatPrice(item.getLessonSubsidyAmount()) + "");
            helper.setText(R.id.tv_total_price1, PriceUtils.formatPrice(item.getActualReceivableAmount())+"");

        } else if (item.getOrderStatus().equals(PaymentStatusEnum.Refunded.getCode())) {
            // 已退款
            helper.setVisible(R.id.rb_pay, false);
            helper.setVisible(R.id.cl_price_container, false);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getActualReceivableAmount()));
        }

        // Class-adjustment orders also show the deducted balance as "- " plus the formatted price.
        // Other origins remove both the label and the value from the layout.
        if (item.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey()) ){
            // 抵扣金额
            helper.setVisible(R.id.label_tv_course_balance_price,true);
            helper.setVisible(R.id.tv_course_balance_price,true);
            helper.setText(R.id.tv_course_balance_price,String.format("- %s",PriceUtils.formatPrice(item.getBalanceAmount())));
        }else {
            helper.setGone(R.id.label_tv_course_balance_price,true);
            helper.setGone(R.id.tv_course_balance_price,true);
        }

        // The origin tag is optional in the item layout, and when the view is absent the bind ends
        // here.
        ButtonView btnOrder = helper.getViewOrNull(R.id.btn_course_type);
        if (btnOrder == null)
            return;
        
        // Adjustment, insertion and refund origins each get their own tag text, and any other
        // origin hides the tag.
        if (item.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
            btnOrder.setVisibility(View.VISIBLE);
            btnOrder.setText("调班课");
        } else if (item.getOrderOrigin().equals(EnrollTypeEnum.InsertClass.getKey())) {
            btnOrder.setVisibility(View.VISIBLE);
            btnOrder.setText("插班课");
        } else if (item.getOrderOrigin().equals(EnrollTypeEnum.RefundClass.getKey())){
            btnOrder.setVisibility(View.VISIBLE);
            btnOrder.setText("退班课");
        }else{
            btnOrder.setVisibility(View.GONE);
        }


    }

    public void showEmptyView(){
        // Builds the same empty view as the other adapters, but with its own picture sized 160 by
        // 152 dp, converted to pixels for the device density.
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
