/*
 * Gives typed access to the views of the layout_order_already_pay_details layout, whose root
 * LinearLayout is exposed both through getRoot and as llOrderAlreadyPayDetails. Beside the root it
 * holds a RoundButton, two plain View references and eleven TextViews. inflate creates the tree
 * and forwards it to bind, which resolves the fourteen child ids one by one and either returns a
 * complete holder or throws on the first id it cannot find.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.view_product.R;

public final class LayoutOrderAlreadyPayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTvCourseBalancePrice;

  /**
   * Typed only as View, so callers can set visibility or layout on line4 and line5 but need a cast
   * for anything subclass-specific.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The same object as rootView; bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final LinearLayout llOrderAlreadyPayDetails;

  @NonNull
  public final RoundButton rbRefund;

  @NonNull
  public final TextView tvCourseActualPrice;

  @NonNull
  public final TextView tvCourseBalancePrice;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvOderPayTime;

  @NonNull
  public final TextView tvOderPayType;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private LayoutOrderAlreadyPayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTvCourseBalancePrice, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout llOrderAlreadyPayDetails, @NonNull RoundButton rbRefund,
      @NonNull TextView tvCourseActualPrice, @NonNull TextView tvCourseBalancePrice,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseSubsidyPrice,
      @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvLabelOrderId,
      @NonNull TextView tvOderPayTime, @NonNull TextView tvOderPayType,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.labelTvCourseBalancePrice = labelTvCourseBalancePrice;
    this.line4 = line4;
    this.line5 = line5;
    this.llOrderAlreadyPayDetails = llOrderAlreadyPayDetails;
    this.rbRefund = rbRefund;
    this.tvCourseActualPrice = tvCourseActualPrice;
    this.tvCourseBalancePrice = tvCourseBalancePrice;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvOderPayTime = tvOderPayTime;
    this.tvOderPayType = tvOderPayType;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static LayoutOrderAlreadyPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAlreadyPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root, not parent, while parent still
    // shapes its layout params; bind needs that root.
    View root = inflater.inflate(R.layout.layout_order_already_pay_details, parent, false);
    // Attaching here calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAlreadyPayDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a break jumps to the throw it still holds the
    // id that came back null.
    int id;
    missingId: {
      id = R.id.label_tv_course_balance_price;
      TextView labelTvCourseBalancePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTvCourseBalancePrice == null) {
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

      // No lookup here because the root is the LinearLayout itself; a root of another type throws
      // ClassCastException at this point, after line4 and line5 were already found.
      LinearLayout llOrderAlreadyPayDetails = (LinearLayout) rootView;

      // Example of a miss: if rb_refund is absent, id is R.id.rb_refund when the break runs, the
      // message names rb_refund, and none of the price or order views after it are looked up.
      id = R.id.rb_refund;
      RoundButton rbRefund = ViewBindings.findChildViewById(rootView, id);
      if (rbRefund == null) {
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

      id = R.id.tv_oder_pay_time;
      TextView tvOderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderPayTime == null) {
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

      // The root is cast again and passed twice, once as rootView and once as
      // llOrderAlreadyPayDetails, so both fields point to one view.
      return new LayoutOrderAlreadyPayDetailsBinding((LinearLayout) rootView,
          labelTvCourseBalancePrice, line4, line5, llOrderAlreadyPayDetails, rbRefund,
          tvCourseActualPrice, tvCourseBalancePrice, tvCourseOriginalPrice, tvCourseSubsidyPrice,
          tvCourseTeachingMaterialPrice, tvLabelOrderId, tvOderPayTime, tvOderPayType, tvOrderId,
          tvOrderTime);
    }
    // Converts the numeric id to its resource name so the exception message identifies the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
