/*
 * Binds the activity_refund_schedule_reject_reason layout, rooted in a FrameLayout, to typed
 * fields. The inflate overloads build the tree and pass its root to bind, which needs four
 * descendants, three TextViews and one plain View, before it creates the instance. The first
 * absent one aborts binding with a NullPointerException carrying its resource name.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.view_product.R;

/**
 * {@link ViewBinding} 类，用于 {@code activity_refund_schedule_reject_reason.xml} 布局文件。
 * 此类提供对布局中所有视图的直接引用。
 */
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
   * Typed only as View, so the lookup in bind accepts any view class under view_line, while the
   * TextView fields throw ClassCastException on a view of another class.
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
  public static ActivityRefundScheduleRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_schedule_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundScheduleRejectReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // view_line is checked last, so if it and tv_deal_time are both missing the exception names
    // tv_deal_time.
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

      // The FrameLayout cast runs only after all four lookups pass and throws ClassCastException
      // for a root of any other class.
      return new ActivityRefundScheduleRejectReasonBinding((FrameLayout) rootView, tvDealTime,
          tvLabelRefundReason, tvRefundReason, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
