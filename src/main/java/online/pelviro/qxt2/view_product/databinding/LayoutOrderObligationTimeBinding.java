/*
 * Binds the pending-order countdown layout, whose root is a ConstraintLayout, to references for
 * the wait-pay container and its two labels. inflate creates the view and delegates to bind. bind
 * checks three required children and throws on the first one missing.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

/**
 *
 * 待付款订单的 距离取消时间的布局
 *
 */
public final class LayoutOrderObligationTimeBinding implements ViewBinding {
  /**
   * Holds the same object as llOrderObligationTime, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llOrderObligationTime;

  /**
   * 距离取消
   */
  @NonNull
  public final LinearLayout llWaitPay;

  /**
   * 还剩时间字样
   */
  @NonNull
  public final TextView tvLabelRemainTile;

  /**
   * 等待支付 - 0:00:00
   */
  @NonNull
  public final TextView tvLabelWaitPay;

  /**
   * Called only from bind once all three lookups have returned non-null views.
   */
  private LayoutOrderObligationTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llOrderObligationTime, @NonNull LinearLayout llWaitPay,
      @NonNull TextView tvLabelRemainTile, @NonNull TextView tvLabelWaitPay) {
    this.rootView = rootView;
    this.llOrderObligationTime = llOrderObligationTime;
    this.llWaitPay = llWaitPay;
    this.tvLabelRemainTile = tvLabelRemainTile;
    this.tvLabelWaitPay = tvLabelWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. Attaching is done
    // below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_obligation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup is needed for the root container. The cast throws ClassCastException before any
      // id check if rootView is not a ConstraintLayout.
      ConstraintLayout llOrderObligationTime = (ConstraintLayout) rootView;

      // Lookups run in the order wait-pay container, remain label, wait-pay label. The first one
      // that returns null decides which id the exception names.
      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_label_remain_tile;
      TextView tvLabelRemainTile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRemainTile == null) {
        break missingId;
      }

      id = R.id.tv_label_wait_pay;
      TextView tvLabelWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWaitPay == null) {
        break missingId;
      }

      return new LayoutOrderObligationTimeBinding((ConstraintLayout) rootView,
          llOrderObligationTime, llWaitPay, tvLabelRemainTile, tvLabelWaitPay);
    }
    // Produces a qualified name such as "<package>:id/tv_label_wait_pay" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
