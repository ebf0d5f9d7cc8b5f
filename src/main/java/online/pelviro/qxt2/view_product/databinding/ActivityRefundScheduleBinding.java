/*
 * Gives typed access to the views of the activity_refund_schedule layout, whose root is a
 * ScrollView. Both inflate overloads create the view tree and hand its root to bind. bind looks up
 * eight required descendants by id in a fixed order and only then calls the private constructor. A
 * missing view ends binding with a NullPointerException naming its resource, and a root of another
 * class fails the cast when the instance is built.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

/**
 * {@link ViewBinding} 类，用于 {@code activity_refund_schedule.xml} 布局文件。
 * 此类提供对布局中所有视图的直接引用。
 */
public final class ActivityRefundScheduleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, so the generic lookup in bind throws ClassCastException if the view
   * under ll_refund_schedule_container has another class.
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
   * Called only from bind after every lookup has succeeded, so no field of an instance is ever
   * null.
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller places getRoot().
   */
  @NonNull
  public static ActivityRefundScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, so the root is added once.
    View root = inflater.inflate(R.layout.activity_refund_schedule, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Lookups follow field order, so only the first absent view is reported: with
    // tv_label_pay_type and tv_pay_type both missing, the message names tv_label_pay_type.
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

      return new ActivityRefundScheduleBinding((ScrollView) rootView, llRefundScheduleContainer,
          tvLabelOrderId, tvLabelPayType, tvLabelRefundDetails, tvLabelRefundSchedule, tvOrderId,
          tvPayType, tvRefundSchedule);
    }
    // getResourceName yields a package:id/entry name, so a missing tv_order_id gives a message
    // ending in id/tv_order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
