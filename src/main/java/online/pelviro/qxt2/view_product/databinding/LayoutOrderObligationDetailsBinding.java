/*
 * Binds the pending-payment order details layout to typed references for its price rows, order id
 * and time labels, dividers and the cancel and pay buttons. Callers either inflate the layout with
 * one of the two inflate methods or pass an existing view to bind. Both paths end in bind, which
 * looks up each required child by id and hands them all to the private constructor. The object
 * holds only final references, so it reflects the view tree as found at bind time and never looks
 * anything up again. If a child is missing, bind throws rather than returning a partial binding.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.view_product.R;

/**
 *
 * 待付款订单的详情布局
 *
 */

public final class LayoutOrderObligationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same LinearLayout object here and in
   * llOrderObligationDetails, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the root's descendants for its id, so it may sit at any depth under the
   * root rather than only as a direct child.
   */
  @NonNull
  public final ConstraintLayout clOrderPayDetailsContainer;

  @NonNull
  public final TextView labelTvCourseBalancePrice;

  /**
   * The four dividers are typed as plain View, so only View members such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * 底部包裹容器
   */
  @NonNull
  public final LinearLayout llBottomContainer2;

  /**
   * 是否开通补贴容器 包含 该布局全部内容
   */
  @NonNull
  public final LinearLayout llOrderObligationDetails;

  /**
   * 订单布局 取消
   */
  @NonNull
  public final RoundButton rbCancel2;

  /**
   * 订单布局 支付
   */
  @NonNull
  public final RoundButton rbPay2;

  /**
   * 已抵扣/优惠金额
   */
  @NonNull
  public final TextView tvAlreadyUseSubsidy;

  /**
   * 实付
   */
  @NonNull
  public final TextView tvCourseActualPrice;

  /**
   * 课程待支付金额
   */
  @NonNull
  public final TextView tvCourseBalancePrice;

  /**
   * 课程原价
   */
  @NonNull
  public final TextView tvCourseOriginalPrice;

  /**
   * 课程补贴金额
   */
  @NonNull
  public final TextView tvCourseSubsidyPrice;

  /**
   * 课程教材金额
   */
  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  /**
   * 订单id
   */
  @NonNull
  public final TextView tvLabelOrderId;

  /**
   * 是否开通补贴 待付款下
   */
  @NonNull
  public final TextView tvOderPayType;

  /**
   * 订单id
   */
  @NonNull
  public final TextView tvOrderId;

  /**
   * 订单时间
   */
  @NonNull
  public final TextView tvOrderTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The
   * constructor stores references and does no checks of its own.
   */
  private LayoutOrderObligationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderPayDetailsContainer,
      @NonNull TextView labelTvCourseBalancePrice, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LinearLayout llBottomContainer2,
      @NonNull LinearLayout llOrderObligationDetails, @NonNull RoundButton rbCancel2,
      @NonNull RoundButton rbPay2, @NonNull TextView tvAlreadyUseSubsidy,
      @NonNull TextView tvCourseActualPrice, @NonNull TextView tvCourseBalancePrice,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseSubsidyPrice,
      @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvLabelOrderId,
      @NonNull TextView tvOderPayType, @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.clOrderPayDetailsContainer = clOrderPayDetailsContainer;
    this.labelTvCourseBalancePrice = labelTvCourseBalancePrice;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llBottomContainer2 = llBottomContainer2;
    this.llOrderObligationDetails = llOrderObligationDetails;
    this.rbCancel2 = rbCancel2;
    this.rbPay2 = rbPay2;
    this.tvAlreadyUseSubsidy = tvAlreadyUseSubsidy;
    this.tvCourseActualPrice = tvCourseActualPrice;
    this.tvCourseBalancePrice = tvCourseBalancePrice;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvOderPayType = tvOderPayType;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * members on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutOrderObligationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderObligationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_order_obligation_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one not found, so only
   * that id is reported even when several are absent.
   */
  @NonNull
  public static LayoutOrderObligationDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The successful path returns from inside this labeled block. Code after the block therefore
    // runs only after a failed lookup has broken out.
    missingId: {
      // id is reassigned before every lookup, so at each break it names the view just searched
      // for. Java's definite-assignment check on id also depends on this, since id has no initial
      // value.
      id = R.id.cl_order_pay_details_container;
      ConstraintLayout clOrderPayDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPayDetailsContainer == null) {
        break missingId;
      }

      id = R.id.label_tv_course_balance_price;
      TextView labelTvCourseBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTvCourseBalancePrice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container2;
      LinearLayout llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }

      // The root itself serves as this container, so no lookup or id is involved. If rootView is
      // not a LinearLayout and every earlier child was found, this cast fails with
      // ClassCastException, not the missing-view exception.
      LinearLayout llOrderObligationDetails = (LinearLayout) rootView;

      id = R.id.rb_cancel2;
      RoundButton rbCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel2 == null) {
        break missingId;
      }

      id = R.id.rb_pay2;
      RoundButton rbPay2 = ViewBindings.findChildViewById(rootView, id);
      if (rbPay2 == null) {
        break missingId;
      }

      id = R.id.tv_already_use_subsidy;
      TextView tvAlreadyUseSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUseSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_course_actual_price;
      TextView tvCourseActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_balance_price;
      TextView tvCourseBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBalancePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_original_price;
      TextView tvCourseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_subsidy_price;
      TextView tvCourseSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_teaching_material_price;
      TextView tvCourseTeachingMaterialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeachingMaterialPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_order_id;
      TextView tvLabelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderId == null) {
        break missingId;
      }

      id = R.id.tv_oder_pay_type;
      TextView tvOderPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as llOrderObligationDetails.
      return new LayoutOrderObligationDetailsBinding((LinearLayout) rootView,
          clOrderPayDetailsContainer, labelTvCourseBalancePrice, line1, line2, line3, line4,
          llBottomContainer2, llOrderObligationDetails, rbCancel2, rbPay2, tvAlreadyUseSubsidy,
          tvCourseActualPrice, tvCourseBalancePrice, tvCourseOriginalPrice, tvCourseSubsidyPrice,
          tvCourseTeachingMaterialPrice, tvLabelOrderId, tvOderPayType, tvOrderId, tvOrderTime);
    }
    // getResourceName yields a qualified name. A missing pay button would read "Missing required
    // view with ID: <package>:id/rb_pay2".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and passes out of both inflate overloads as well, so nothing
    // forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
