/*
 * Holds direct references to the views of the activity_student_order_refund layout so callers can
 * reach them without repeated lookups. Both inflate methods create the layout and hand its root to
 * bind. bind looks up each required child by ID in a fixed order, wraps the course-information
 * child in its own binding, and passes everything to the private constructor. A failed lookup
 * stops the sequence at that view and throws a NullPointerException naming its ID. As a result, a
 * built instance has every field set.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentOrderRefundBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ScrollView, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding built from the child found under layout_course_information, not a plain view
   * reference like the other fields.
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
   * Only stores references. All lookups and null checks happen in bind before this runs.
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

  /**
   * Form with no parent: the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityStudentOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static ActivityStudentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root. With true it would return
    // the parent instead, which bind could not cast to ScrollView. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_student_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOrderRefundBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup breaks out, it still holds the ID of the view
    // that was not found.
    int id;
    // Any break jumps to the error path after this block. Reaching the return means all thirteen
    // lookups succeeded.
    missingId: {
      id = R.id.layout_course_information;
      View layoutCourseInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseInformation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining twelve lookups, so it is reached even when a
      // later TextView is missing.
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

      // The ScrollView cast happens only after every lookup has passed.
      return new ActivityStudentOrderRefundBinding((ScrollView) rootView, binding_layoutCourseInformation,
          tvLabelRefundContactName, tvLabelRefundContactPhone, tvLabelRefundTime,
          tvLabelServiceId, tvOderDealResult, tvOderRefundType, tvOrderRefundTypeMoney,
          tvRefundContactName, tvRefundContactPhone, tvRefundTime, tvRefundTotal, tvServiceId);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in lookup order. For example, if both
    // tv_refund_time and tv_service_id are absent, the message names tv_refund_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
