/*
 * Turns the activity_student_order_refund layout into an object with one typed field per required
 * view. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id, wraps the included course-information layout in its own binding, and calls the private
 * constructor only if every view was found. Callers can inflate a new tree or bind one that
 * already exists; either way the same missing-view check runs. Instances only hold references and
 * set no view state themselves.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.view_product.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is therefore non-null.
 */
public final class ActivityStudentOrderRefundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a binding object for an included layout, not a View, so the views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final LayoutStudentOrderCourseInformationBinding layoutCourseInformation;

  @NonNull
  public final TextView tvLabelRefundContactName;

  @NonNull
  public final TextView tvLabelRefundContactPhone;

  @NonNull
  public final TextView tvLabelRefundTime;

  @NonNull
  public final TextView tvLabelServiceId;

  @NonNull
  public final TextView tvOderDealResult;

  @NonNull
  public final TextView tvOderRefundType;

  @NonNull
  public final TextView tvOrderRefundTypeMoney;

  @NonNull
  public final TextView tvRefundContactName;

  @NonNull
  public final TextView tvRefundContactPhone;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTotal;

  @NonNull
  public final TextView tvServiceId;

  /**
   * Stores the references and checks nothing; it relies on bind having found every view first.
   */
  private ActivityStudentOrderRefundBinding(@NonNull ScrollView rootView,
      @NonNull LayoutStudentOrderCourseInformationBinding layoutCourseInformation,
      @NonNull TextView tvLabelRefundContactName, @NonNull TextView tvLabelRefundContactPhone,
      @NonNull TextView tvLabelRefundTime, @NonNull TextView tvLabelServiceId,
      @NonNull TextView tvOderDealResult, @NonNull TextView tvOderRefundType,
      @NonNull TextView tvOrderRefundTypeMoney, @NonNull TextView tvRefundContactName,
      @NonNull TextView tvRefundContactPhone, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundTotal, @NonNull TextView tvServiceId) {
    this.rootView = rootView;
    this.layoutCourseInformation = layoutCourseInformation;
    this.tvLabelRefundContactName = tvLabelRefundContactName;
    this.tvLabelRefundContactPhone = tvLabelRefundContactPhone;
    this.tvLabelRefundTime = tvLabelRefundTime;
    this.tvLabelServiceId = tvLabelServiceId;
    this.tvOderDealResult = tvOderDealResult;
    this.tvOderRefundType = tvOderRefundType;
    this.tvOrderRefundTypeMoney = tvOrderRefundTypeMoney;
    this.tvRefundContactName = tvRefundContactName;
    this.tvRefundContactPhone = tvRefundContactPhone;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTotal = tvRefundTotal;
    this.tvServiceId = tvServiceId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, while the call
    // returns the layout's own root rather than the parent, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_student_order_refund, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so when a lookup fails and breaks out of the labelled
   * block, id names the view that was missing.
   */
  @NonNull
  public static ActivityStudentOrderRefundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If this included layout is missing, the if below is skipped and control falls out of the
      // labelled block with id still holding R.id.layout_course_information, so the error names
      // it.
      id = R.id.layout_course_information;
      View layoutCourseInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseInformation != null) {
        // The included layout is bound before any text view is checked, so a failure inside its
        // own bind surfaces ahead of those checks.
        LayoutStudentOrderCourseInformationBinding binding_layoutCourseInformation = LayoutStudentOrderCourseInformationBinding.bind(layoutCourseInformation);
        id = R.id.tv_label_refund_contact_name;
        TextView tvLabelRefundContactName = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelRefundContactName == null) {
          break missingId;
        }

        id = R.id.tv_label_refund_contact_phone;
        TextView tvLabelRefundContactPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelRefundContactPhone == null) {
          break missingId;
        }

        id = R.id.tv_label_refund_time;
        TextView tvLabelRefundTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelRefundTime == null) {
          break missingId;
        }

        id = R.id.tv_label_service_id;
        TextView tvLabelServiceId = ViewBindings.findChildViewById(rootView, id);
        if (tvLabelServiceId == null) {
          break missingId;
        }

        id = R.id.tv_oder_deal_result;
        TextView tvOderDealResult = ViewBindings.findChildViewById(rootView, id);
        if (tvOderDealResult == null) {
          break missingId;
        }

        id = R.id.tv_oder_refund_type;
        TextView tvOderRefundType = ViewBindings.findChildViewById(rootView, id);
        if (tvOderRefundType == null) {
          break missingId;
        }

        id = R.id.tv_order_refund_type_money;
        TextView tvOrderRefundTypeMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderRefundTypeMoney == null) {
          break missingId;
        }

        id = R.id.tv_refund_contact_name;
        TextView tvRefundContactName = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundContactName == null) {
          break missingId;
        }

        id = R.id.tv_refund_contact_phone;
        TextView tvRefundContactPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundContactPhone == null) {
          break missingId;
        }

        id = R.id.tv_refund_time;
        TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundTime == null) {
          break missingId;
        }

        id = R.id.tv_refund_total;
        TextView tvRefundTotal = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundTotal == null) {
          break missingId;
        }

        id = R.id.tv_service_id;
        TextView tvServiceId = ViewBindings.findChildViewById(rootView, id);
        if (tvServiceId == null) {
          break missingId;
        }

        // The root must be a ScrollView or this cast throws ClassCastException. Many of the
        // arguments are TextViews, so swapping two of them would still compile but would fill the
        // wrong fields.
        return new ActivityStudentOrderRefundBinding((ScrollView) rootView,
            binding_layoutCourseInformation, tvLabelRefundContactName, tvLabelRefundContactPhone,
            tvLabelRefundTime, tvLabelServiceId, tvOderDealResult, tvOderRefundType,
            tvOrderRefundTypeMoney, tvRefundContactName, tvRefundContactPhone, tvRefundTime,
            tvRefundTotal, tvServiceId);
      }
    }
    // This line runs only after a break or a missed include. For example, if tv_refund_time is
    // absent, id holds R.id.tv_refund_time, and getResourceName turns it into a name of the form
    // package:id/tv_refund_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
