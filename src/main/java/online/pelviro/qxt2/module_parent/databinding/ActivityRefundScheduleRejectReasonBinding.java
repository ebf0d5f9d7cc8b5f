/*
 * Gives typed access to the views of the refund rejection-reason layout, whose root must be a
 * FrameLayout. Both inflate methods inflate the layout and pass it to bind. bind then finds the
 * four children by id and builds the instance only when all of them exist.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityRefundScheduleRejectReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvLabelRefundReason;

  @NonNull
  public final TextView tvRefundReason;

  /**
   * Typed as plain View, so any view class carrying the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityRefundScheduleRejectReasonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDealTime, @NonNull TextView tvLabelRefundReason,
      @NonNull TextView tvRefundReason, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDealTime = tvDealTime;
    this.tvLabelRefundReason = tvLabelRefundReason;
    this.tvRefundReason = tvRefundReason;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below when requested, and must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_refund_schedule_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named below.
    int id;
    // Lookups run from tv_deal_time through view_line. If, for example, both tv_refund_reason and
    // view_line are missing, the break at tv_refund_reason leaves its id for the message.
    missingId: {
      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_label_refund_reason;
      TextView tvLabelRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ActivityRefundScheduleRejectReasonBinding((FrameLayout) rootView, tvDealTime,
          tvLabelRefundReason, tvRefundReason, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
