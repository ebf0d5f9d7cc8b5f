/*
 * Renders a student's orders: cover image, an installment line, the class name, status-dependent
 * pay button and prices, a balance deduction for class-transfer orders, and an origin badge. The
 * payment-status branch decides the pay button's state and visibility, the price breakdown
 * container and the price text. The order-origin checks then decide the balance deduction row and
 * the badge. Each of the four status branches sets these views explicitly because recycled rows
 * would otherwise keep the previous order's state. Attachment to a RecyclerView installs an empty
 * view with an orders-specific image and message.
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
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentOrderAdapter extends BaseQuickAdapter<StudentOrderItemEx, BaseViewHolder> {


    public StudentOrderAdapter(@Nullable List<StudentOrderItemEx> data) {
        super(R.layout.item_student_order, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentOrderItemEx item) {

        //课程图片
        if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
            RadiusImageView class_pic = helper.getView(R.id.iv_class_pic);
            GlideLoadUtils.getInstance().loadImage(getContext(), item.getCoverImageUrl(),class_pic,R.drawable.icon_default_picture_square);
        } else {
            helper.setImageResource(R.id.iv_class_pic, R.drawable.icon_default_picture_square);
        }

        //是否显示期数

        if (item.getSequenceOrdinal() > 1) {
            helper.setVisible(R.id.tv_period_price, true);
            helper.setText(R.id.tv_period_price, String.format("第%s期 - 共%s节课程", item.getSequenceNumber(), item.getLessonNum()));
        } else {
            helper.setVisible(R.id.tv_period_price, false);
        }
        //课程名称 + 班级名称
        helper.setText(R.id.tv_course_name, ProductUtils.formatClassName(item.getProductName(), item.getActiveClassName()));

        //订单状态标签（待支付，已支付，已取消）
        helper.setText(R.id.tv_label_pay_status, item.getOrderStatusName());

        // Status codes are compared with PaymentStatusEnum codes by calling equals on the item's
        // status, so the status must be non-null. A status matching none of the four branches
        // leaves the button, container and price text as the recycled row last had them.
        if (item.getOrderStatus().equals(PaymentStatusEnum.WaitingPay.getCode())) {

            RoundButton rb = helper.getView(R.id.rb_pay);
            //复用的条目可能已隐藏按钮
            rb.setVisibility(View.VISIBLE);
            // The deadline test runs first, so an order past its end date shows the expired label
            // even if its begin date is still ahead. A null date places no limit on that side, so
            // with both dates null the button is enabled. The current time is read separately for
            // each comparison.
            if (item.getPayEndDate() != null && item.getPayEndDate().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                rb.setEnabled(false);
                rb.setClickable(false);
                rb.setText("已过缴费期限");
            } else {
                if (item.getPayBeginDate() != null && item.getPayBeginDate().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                    rb.setEnabled(false);
                    rb.setClickable(false);
                    rb.setText("未到缴费时间");
                } else {
                    rb.setText("去支付");
                    rb.setEnabled(true);
                    rb.setClickable(true);
                }
            }

            //未付款的情况，隐藏待遇价格容器
            helper.setVisible(R.id.cl_price_container, false);
            //实付价格
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getActualReceivableAmount()));

        } else if (item.getOrderStatus().equals(PaymentStatusEnum.Closed.getCode())) {
            // INVISIBLE hides the button but keeps its space, unlike the GONE used for paid
            // orders. The status label is overwritten with a fixed cancelled text instead of the
            // server's status name.
            RoundButton rb = helper.getView(R.id.rb_pay);
            rb.setVisibility(View.INVISIBLE); //隐藏去支付字眼
            helper.setText(R.id.tv_label_pay_status, "已取消");

            //已取消的情况，隐藏待遇价格容器
            helper.setVisible(R.id.cl_price_container, false);
            //实付价格
            // Only the cancelled state appends "元" to the amount.
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getFinalAmount()) + "元");

        } else if (item.getOrderStatus().equals(PaymentStatusEnum.Payed.getCode())) {
            // The label is overwritten with a fixed paid text. The full breakdown is shown:
            // receivable total, subsidy prefixed with "- ", and the actual amount, written to both
            // tv_pay_price and tv_total_price1.
            helper.setText(R.id.tv_label_pay_status, "已付款");

            // This is the only branch that shows the breakdown container; the other three hide it.
            helper.setVisible(R.id.cl_price_container, true);
            helper.setGone(R.id.rb_pay, true);                    //隐藏去支付字眼

            //实付价格
            helper.setText(R.id.tv_pay_price, "" + PriceUtils.formatPrice(item.getActualReceivableAmount()));

            //待遇总价
            helper.setText(R.id.tv_total_price, "" + PriceUtils.formatPrice(item.getLessonReceivableAmount()));

            //待遇补贴
            helper.setText(R.id.tv_subsidy_price, "- " + PriceUtils.formatPrice(item.getLessonSubsidyAmount()));

            //实付价格
            helper.setText(R.id.tv_total_price1, "" + PriceUtils.formatPrice(item.getActualReceivableAmount()));

        } else if (item.getOrderStatus().equals(PaymentStatusEnum.Refunded.getCode())) {
            // Refunded orders hide the pay button and the price breakdown; the status label keeps
            // the text from getOrderStatusName.
            helper.setVisible(R.id.rb_pay, false);  //隐藏去支付字眼
            // The refunded branch shows only the actual receivable amount, without the unit suffix
            // used for cancelled orders.
            helper.setVisible(R.id.cl_price_container, false);
            helper.setText(R.id.tv_pay_price, PriceUtils.formatPrice(item.getActualReceivableAmount()));

        }

        //订单来源为：调班
        if (item.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
            //标签
            helper.setVisible(R.id.label_tv_course_balance_price, true);
            //课程余额扣款值
            helper.setVisible(R.id.tv_course_balance_price, true);
            // The balance deduction is shown with a leading "- ", for example "- " followed by the
            // formatted balance amount. Like the badge checks below, this calls equals on the
            // origin, so the origin must be non-null.
            helper.setText(R.id.tv_course_balance_price, String.format("- %s", PriceUtils.formatPrice(item.getBalanceAmount())));
        } else {
            // setGone removes both views from layout so non-transfer rows take no space for them.
            helper.setGone(R.id.label_tv_course_balance_price, true);
            //课程余额扣款值
            helper.setGone(R.id.tv_course_balance_price, true);
        }

        //调班课、退班课、插班课
        ButtonView btn_course_type = helper.getViewOrNull(R.id.btn_course_type);
        // Some row layouts may lack the badge view. The badge is the last step of the bind, so
        // returning early skips nothing else.
        if (btn_course_type == null) {
            return;
        }
        // Origins are checked in the order transfer, insert, refund. Each match shows the badge
        // with its own text, and any other origin hides it with GONE.
        if (item.getOrderOrigin().equals(EnrollTypeEnum.AdjustmentClass.getKey())) {
            //显示标签
            btn_course_type.setVisibility(View.VISIBLE);
            //调班课
            btn_course_type.setText("调班课");
        } else if (item.getOrderOrigin().equals(EnrollTypeEnum.InsertClass.getKey())) {
            //显示标签
            btn_course_type.setVisibility(View.VISIBLE);
            //插班课
            btn_course_type.setText("插班课");
        } else if(item.getOrderOrigin().equals(EnrollTypeEnum.RefundClass.getKey())){
            //显示标签
            btn_course_type.setVisibility(View.VISIBLE);
            //退班课
            btn_course_type.setText("退班课");
        }else{
            //隐藏标签
            btn_course_type.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the empty view like the other lists but with its own image, a 160 by 152 dp size and
     * the no-orders message.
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
        // Runs after super so getContext works; the empty view is rebuilt on each attachment.
        initEmptyView(); //初始化无数据界面
    }
}
