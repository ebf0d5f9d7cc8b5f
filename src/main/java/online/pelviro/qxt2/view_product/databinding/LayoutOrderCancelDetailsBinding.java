/*
 * Gives typed access to the views of layout_order_cancel_details: a root LinearLayout also exposed
 * as llOrderCancelDetails, a ConstraintLayout, a RoundButton, two plain View references and eight
 * TextViews. inflate creates the tree and passes it to bind, the only caller of the private
 * constructor. bind resolves each of the twelve child ids in order and returns a holder once all
 * are found, or throws naming the first id that is absent.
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

public final class LayoutOrderCancelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id lookup like the other children, so it must sit below the root rather than be the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clOrderPayDetailsContainer;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The same object as rootView; bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final LinearLayout llOrderCancelDetails;

  @NonNull
  public final RoundButton rbPay;

  @NonNull
  public final TextView tvCourseActualPrice;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvOderCancelTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private LayoutOrderCancelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderPayDetailsContainer, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout llOrderCancelDetails, @NonNull RoundButton rbPay,
      @NonNull TextView tvCourseActualPrice, @NonNull TextView tvCourseOriginalPrice,
      @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView tvCourseTeachingMaterialPrice,
      @NonNull TextView tvLabelOrderId, @NonNull TextView tvOderCancelTime,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.clOrderPayDetailsContainer = clOrderPayDetailsContainer;
    this.line4 = line4;
    this.line5 = line5;
    this.llOrderCancelDetails = llOrderCancelDetails;
    this.rbPay = rbPay;
    this.tvCourseActualPrice = tvCourseActualPrice;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvOderCancelTime = tvOderCancelTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static LayoutOrderCancelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCancelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than parent, while parent
    // still shapes the layout params; bind needs that root.
    View root = inflater.inflate(R.layout.layout_order_cancel_details, parent, false);
    // addView is called on parent only here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCancelDetailsBinding bind(@NonNull View rootView) {
    // id holds the last id tried. Example: if tv_oder_cancel_time is missing, the eight lookups
    // before it succeed, id equals R.id.tv_oder_cancel_time at the break, and tv_order_id and
    // tv_order_time are never looked up.
    int id;
    missingId: {
      id = R.id.cl_order_pay_details_container;
      ConstraintLayout clOrderPayDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPayDetailsContainer == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after the container and both lines were already found.
      LinearLayout llOrderCancelDetails = (LinearLayout) rootView;

      id = R.id.rb_pay;
      RoundButton rbPay = ViewBindings.findChildViewById(rootView, id);
      if (rbPay == null) {
        break missingId;
      }

      id = R.id.tv_course_actual_price;
      TextView tvCourseActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseActualPrice == null) {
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

      id = R.id.tv_oder_cancel_time;
      TextView tvOderCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderCancelTime == null) {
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

      // rootView is cast once more and passed as both rootView and llOrderCancelDetails, so both
      // fields hold the same LinearLayout.
      return new LayoutOrderCancelDetailsBinding((LinearLayout) rootView,
          clOrderPayDetailsContainer, line4, line5, llOrderCancelDetails, rbPay,
          tvCourseActualPrice, tvCourseOriginalPrice, tvCourseSubsidyPrice,
          tvCourseTeachingMaterialPrice, tvLabelOrderId, tvOderCancelTime, tvOrderId,
          tvOrderTime);
    }
    // The resource name replaces the numeric id so the exception message names the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
