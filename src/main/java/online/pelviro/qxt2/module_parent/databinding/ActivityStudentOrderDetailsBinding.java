/*
 * Binds the order-details screen, a RelativeLayout root, into typed references: six nested
 * bindings for included sub-layouts, a bottom container and two round buttons. bind finds each
 * view under the root in field order. For an included sub-layout it passes the found view to that
 * layout's own bind and keeps the nested binding instead of the raw view. Any missing view stops
 * the walk and throws a NullPointerException naming its id, so no partly filled instance is
 * returned.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's views are reached through
   * that binding's fields.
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

  @NonNull
  public final RoundButton rbCancel;

  @NonNull
  public final RoundButton rbPay3;

  /**
   * Private; bind is the only caller, passing references it has already checked non-null.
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
    // With no parent given, layout parameters on the root element are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_course_information;
      // Found as a plain View, since the included layout's root is only handed on to the nested
      // bind call below.
      View layoutCourseInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseInformation == null) {
        break missingId;
      }
      // Runs before the next lookup, so anything this nested bind throws surfaces before the
      // remaining ids are checked.
      LayoutStudentOrderCourseInformationBinding binding_layoutCourseInformation = LayoutStudentOrderCourseInformationBinding.bind(layoutCourseInformation);

      id = R.id.layout_order_already_pay_details;
      View layoutOrderAlreadyPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAlreadyPayDetails == null) {
        break missingId;
      }
      LayoutOrderAlreadyPayDetailsBinding binding_layoutOrderAlreadyPayDetails = LayoutOrderAlreadyPayDetailsBinding.bind(layoutOrderAlreadyPayDetails);

      // If this include is absent, the two nested bindings already built are discarded and the
      // exception names layout_order_cancel_details.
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

      id = R.id.layout_order_obligation_time;
      View layoutOrderObligationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderObligationTime == null) {
        break missingId;
      }
      LayoutOrderObligationTimeBinding binding_layoutOrderObligationTime = LayoutOrderObligationTimeBinding.bind(layoutOrderObligationTime);

      // Sixth and last included sub-layout; the remaining three lookups return plain views with no
      // nested bind step.
      id = R.id.layout_student_account;
      View layoutStudentAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentAccount == null) {
        break missingId;
      }
      LayoutStudentAccountBinding binding_layoutStudentAccount = LayoutStudentAccountBinding.bind(layoutStudentAccount);

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      // Both buttons share the RoundButton type, so a view of any other class under either id
      // throws ClassCastException at the assignment rather than taking the missing-id path.
      RoundButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_pay3;
      RoundButton rbPay3 = ViewBindings.findChildViewById(rootView, id);
      if (rbPay3 == null) {
        break missingId;
      }

      // Receives the nested binding objects, not the raw included views found above, and casts the
      // root, so a root other than RelativeLayout throws ClassCastException here.
      return new ActivityStudentOrderDetailsBinding((RelativeLayout) rootView,
          binding_layoutCourseInformation, binding_layoutOrderAlreadyPayDetails,
          binding_layoutOrderCancelDetails, binding_layoutOrderObligationDetails,
          binding_layoutOrderObligationTime, binding_layoutStudentAccount, llBottomContainer,
          rbCancel, rbPay3);
    }
    // id holds whichever lookup failed, for example the rb_pay3 id if only that button is missing,
    // and getResourceName turns it into the package:id/rb_pay3 form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
