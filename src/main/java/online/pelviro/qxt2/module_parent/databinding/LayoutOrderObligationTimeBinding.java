/*
 * Binds the layout_order_obligation_time layout, whose ConstraintLayout root holds a LinearLayout
 * and two TextViews, and exposes them as final fields. inflate builds the tree and hands its root
 * to bind, which resolves the three children by id and throws a NullPointerException naming the
 * first one missing.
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

import online.pelviro.qxt2.module_parent.R;

public final class LayoutOrderObligationTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root that getRoot returns; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llOrderObligationTime;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final TextView tvLabelRemainTile;

  @NonNull
  public final TextView tvLabelWaitPay;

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
    // Inflates unattached so the result is this layout's root; parent, if given, only supplies
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_obligation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderObligationTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup.
      ConstraintLayout llOrderObligationTime = (ConstraintLayout) rootView;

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
    // id holds the lookup that failed: ll_wait_pay, tv_label_remain_tile or tv_label_wait_pay,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
