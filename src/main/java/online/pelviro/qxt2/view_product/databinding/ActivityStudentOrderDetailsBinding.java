/*
 * Binds the order-details screen: a RelativeLayout root whose children include six included
 * sub-layouts, a bottom LinearLayout and two RoundButtons. bind resolves each id in order. For an
 * included layout it passes the found view straight to that layout's own binding class, so the
 * holder exposes nested binding objects instead of raw views. The first id that cannot be found
 * stops the walk and is reported in a NullPointerException.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.view_product.R;

public final class ActivityStudentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the object returned by LayoutStudentOrderCourseInformationBinding.bind for the view
   * whose id is layout_course_information.
   */
  @NonNull
  public final LayoutStudentOrderCourseInformationBinding layoutCourseInformation;

  @NonNull
  public final LayoutOrderAlreadyPayDetailsBinding layoutOrderAlreadyPayDetails;

  @NonNull
  public final LayoutOrderCancelDetailsBinding layoutOrderCancelDetails;

  @NonNull
  public final LayoutOrderObligationDetailsBinding layoutOrderObligationDetails;

  @NonNull
  public final LayoutOrderObligationTimeBinding layoutOrderObligationTime;

  @NonNull
  public final LayoutStudentAccountBinding layoutStudentAccount;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * rbCancel and rbPay3 share a type, so the constructor and bind must keep their argument order;
   * swapping them compiles but binds each field to the other button.
   */
  @NonNull
  public final RoundButton rbCancel;

  @NonNull
  public final RoundButton rbPay3;

  /**
   * Argument order must match the call at the end of bind exactly: the six nested bindings come
   * first, in lookup order, then the container and the two buttons.
   */
  private ActivityStudentOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutStudentOrderCourseInformationBinding layoutCourseInformation,
      @NonNull LayoutOrderAlreadyPayDetailsBinding layoutOrderAlreadyPayDetails,
      @NonNull LayoutOrderCancelDetailsBinding layoutOrderCancelDetails,
      @NonNull LayoutOrderObligationDetailsBinding layoutOrderObligationDetails,
      @NonNull LayoutOrderObligationTimeBinding layoutOrderObligationTime,
      @NonNull LayoutStudentAccountBinding layoutStudentAccount,
      @NonNull LinearLayout llBottomContainer, @NonNull RoundButton rbCancel,
      @NonNull RoundButton rbPay3) {
    this.rootView = rootView;
    this.layoutCourseInformation = layoutCourseInformation;
    this.layoutOrderAlreadyPayDetails = layoutOrderAlreadyPayDetails;
    this.layoutOrderCancelDetails = layoutOrderCancelDetails;
    this.layoutOrderObligationDetails = layoutOrderObligationDetails;
    this.layoutOrderObligationTime = layoutOrderObligationTime;
    this.layoutStudentAccount = layoutStudentAccount;
    this.llBottomContainer = llBottomContainer;
    this.rbCancel = rbCancel;
    this.rbPay3 = rbPay3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fixed; parent only contributes layout parameters, and attaching with true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Included layouts are looked up as plain Views, and the view carrying this id is handed
      // unchanged to the nested binding's bind.
      id = R.id.layout_course_information;
      View layoutCourseInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseInformation == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of a
      // missing later id.
      LayoutStudentOrderCourseInformationBinding binding_layoutCourseInformation = LayoutStudentOrderCourseInformationBinding.bind(layoutCourseInformation);

      id = R.id.layout_order_already_pay_details;
      View layoutOrderAlreadyPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAlreadyPayDetails == null) {
        break missingId;
      }
      LayoutOrderAlreadyPayDetailsBinding binding_layoutOrderAlreadyPayDetails = LayoutOrderAlreadyPayDetailsBinding.bind(layoutOrderAlreadyPayDetails);

      id = R.id.layout_order_cancel_details;
      View layoutOrderCancelDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCancelDetails == null) {
        break missingId;
      }
      LayoutOrderCancelDetailsBinding binding_layoutOrderCancelDetails = LayoutOrderCancelDetailsBinding.bind(layoutOrderCancelDetails);

      id = R.id.layout_order_obligation_details;
      View layoutOrderObligationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderObligationDetails == null) {
        break missingId;
      }
      LayoutOrderObligationDetailsBinding binding_layoutOrderObligationDetails = LayoutOrderObligationDetailsBinding.bind(layoutOrderObligationDetails);

      // Example: if layout_order_obligation_time is absent, four nested bindings are already built
      // and then discarded. id equals R.id.layout_order_obligation_time, and the message ends with
      // id/layout_order_obligation_time.
      id = R.id.layout_order_obligation_time;
      View layoutOrderObligationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderObligationTime == null) {
        break missingId;
      }
      LayoutOrderObligationTimeBinding binding_layoutOrderObligationTime = LayoutOrderObligationTimeBinding.bind(layoutOrderObligationTime);

      id = R.id.layout_student_account;
      View layoutStudentAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentAccount == null) {
        break missingId;
      }
      LayoutStudentAccountBinding binding_layoutStudentAccount = LayoutStudentAccountBinding.bind(layoutStudentAccount);

      // The plain widgets follow the nested layouts and are resolved with a direct typed lookup
      // and no nested bind.
      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RoundButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_pay3;
      RoundButton rbPay3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPay3 == null) {
        break missingId;
      }

      return new ActivityStudentOrderDetailsBinding((RelativeLayout) rootView,
          binding_layoutCourseInformation, binding_layoutOrderAlreadyPayDetails,
          binding_layoutOrderCancelDetails, binding_layoutOrderObligationDetails,
          binding_layoutOrderObligationTime, binding_layoutStudentAccount, llBottomContainer,
          rbCancel, rbPay3);
    }
    // getResourceName gives the full package:type/entry form of the id held at the break, so the
    // message points at the exact resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
