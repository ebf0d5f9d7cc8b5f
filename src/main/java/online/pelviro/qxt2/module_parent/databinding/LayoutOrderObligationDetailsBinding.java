/*
 * Holds typed references to the views of the layout_order_obligation_details layout. Its root is a
 * LinearLayout that holds price, period, order-id, order-time and pay-type text views, four plain
 * View children and two RoundButton children. Callers get an instance from inflate, which builds
 * the view tree and passes its root to bind, or from bind on a tree inflated elsewhere. bind
 * resolves each child by id once, so every public field is final, non-null and fixed for the life
 * of the binding. A child missing from the tree stops construction with a NullPointerException
 * that names its id.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

/**
 * Only bind creates instances, since the constructor is private; every field points into the one
 * tree whose root getRoot returns.
 */
public final class LayoutOrderObligationDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as llOrderObligationDetails, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderPayDetailsContainer;

  @NonNull
  public final TextView labelTvCourseBalancePrice;

  /**
   * line1 to line4 are typed as plain View, so any View subclass the layout declares under those
   * ids is accepted without a cast failing.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llBottomContainer2;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot() hold one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llOrderObligationDetails;

  /**
   * Both RoundButtons are found by id like the text views, and no listeners are set here, so click
   * handling is up to the holder of the binding.
   */
  @NonNull
  public final RoundButton rbCancel2;

  @NonNull
  public final RoundButton rbPay2;

  @NonNull
  public final TextView tvAlreadyUseSubsidy;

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
  public final TextView tvCurrentPeriod;

  @NonNull
  public final TextView tvCurrentPeriodCount;

  @NonNull
  public final TextView tvCurrentPeriodText;

  @NonNull
  public final TextView tvCurrentPeriodTextCount;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvOderPayType;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  private LayoutOrderObligationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOrderPayDetailsContainer,
      @NonNull TextView labelTvCourseBalancePrice, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull LinearLayout llBottomContainer2,
      @NonNull LinearLayout llOrderObligationDetails, @NonNull RoundButton rbCancel2,
      @NonNull RoundButton rbPay2, @NonNull TextView tvAlreadyUseSubsidy,
      @NonNull TextView tvCourseActualPrice, @NonNull TextView tvCourseBalancePrice,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseSubsidyPrice,
      @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvCurrentPeriod,
      @NonNull TextView tvCurrentPeriodCount, @NonNull TextView tvCurrentPeriodText,
      @NonNull TextView tvCurrentPeriodTextCount, @NonNull TextView tvLabelOrderId,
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
    this.tvCurrentPeriod = tvCurrentPeriod;
    this.tvCurrentPeriodCount = tvCurrentPeriodCount;
    this.tvCurrentPeriodText = tvCurrentPeriodText;
    this.tvCurrentPeriodTextCount = tvCurrentPeriodTextCount;
    this.tvLabelOrderId = tvLabelOrderId;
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
   * Short form with no parent: the inflater gives the root no parent layout params, and nothing is
   * attached.
   */
  @NonNull
  public static LayoutOrderObligationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderObligationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // an attaching inflate would return parent instead of this layout's root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.layout_order_obligation_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one absent; if both rb_pay2 and
   * tv_order_time were missing, the error names rb_pay2, the earlier lookup. The root must be a
   * LinearLayout or a cast throws ClassCastException.
   */
  @NonNull
  public static LayoutOrderObligationDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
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

      // Cast rather than searched, because this field is the root itself and findChildViewById
      // looks only among the root's descendants; id is left unchanged, and the next step sets it
      // before any further break.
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

      id = R.id.tv_current_period;
      TextView tvCurrentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_current_period_count;
      TextView tvCurrentPeriodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPeriodCount == null) {
        break missingId;
      }

      id = R.id.tv_current_period_text;
      TextView tvCurrentPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPeriodText == null) {
        break missingId;
      }

      id = R.id.tv_current_period_text_count;
      TextView tvCurrentPeriodTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPeriodTextCount == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for rootView, giving the
      // same object as llOrderObligationDetails.
      return new LayoutOrderObligationDetailsBinding((LinearLayout) rootView,
          clOrderPayDetailsContainer, labelTvCourseBalancePrice, line1, line2, line3, line4,
          llBottomContainer2, llOrderObligationDetails, rbCancel2, rbPay2, tvAlreadyUseSubsidy,
          tvCourseActualPrice, tvCourseBalancePrice, tvCourseOriginalPrice, tvCourseSubsidyPrice,
          tvCourseTeachingMaterialPrice, tvCurrentPeriod, tvCurrentPeriodCount, tvCurrentPeriodText,
          tvCurrentPeriodTextCount, tvLabelOrderId, tvOderPayType, tvOrderId, tvOrderTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a fully bound instance or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
