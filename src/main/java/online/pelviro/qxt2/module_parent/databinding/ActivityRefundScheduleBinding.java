/*
 * Gives typed, ready-made access to the views of the refund schedule layout, so callers do not
 * have to look each one up themselves. Both inflate methods end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up the eight children by id in a fixed
 * order. It calls the private constructor only after every lookup has succeeded, so each public
 * field is non-null. The root must be a ScrollView, because bind casts it.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityRefundScheduleBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, which returns it typed as ScrollView rather than the
   * plain View declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Set once by the constructor and never reassigned, like every public view field here.
   */
  @NonNull
  public final LinearLayout llRefundScheduleContainer;

  @NonNull
  public final TextView tvLabelOrderId;

  @NonNull
  public final TextView tvLabelPayType;

  @NonNull
  public final TextView tvLabelRefundDetails;

  @NonNull
  public final TextView tvLabelRefundSchedule;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundSchedule;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ActivityRefundScheduleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llRefundScheduleContainer, @NonNull TextView tvLabelOrderId,
      @NonNull TextView tvLabelPayType, @NonNull TextView tvLabelRefundDetails,
      @NonNull TextView tvLabelRefundSchedule, @NonNull TextView tvOrderId,
      @NonNull TextView tvPayType, @NonNull TextView tvRefundSchedule) {
    this.rootView = rootView;
    this.llRefundScheduleContainer = llRefundScheduleContainer;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelPayType = tvLabelPayType;
    this.tvLabelRefundDetails = tvLabelRefundDetails;
    this.tvLabelRefundSchedule = tvLabelRefundSchedule;
    this.tvOrderId = tvOrderId;
    this.tvPayType = tvPayType;
    this.tvRefundSchedule = tvRefundSchedule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, and only on request. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_refund_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named below.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor, and
    // id still names the view that failed. If several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.ll_refund_schedule_container;
      LinearLayout llRefundScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRefundScheduleContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_order_id;
      TextView tvLabelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrderId == null) {
        break missingId;
      }

      id = R.id.tv_label_pay_type;
      TextView tvLabelPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayType == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_details;
      TextView tvLabelRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundDetails == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_schedule;
      TextView tvLabelRefundSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundSchedule == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_refund_schedule;
      TextView tvRefundSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSchedule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new ActivityRefundScheduleBinding((ScrollView) rootView, llRefundScheduleContainer,
          tvLabelOrderId, tvLabelPayType, tvLabelRefundDetails, tvLabelRefundSchedule, tvOrderId,
          tvPayType, tvRefundSchedule);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // tv_pay_type gives a message ending in ":id/tv_pay_type", prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
