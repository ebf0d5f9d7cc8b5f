/*
 * Gives typed access to the two required children of the activity_invoice_setting layout, a
 * LinearLayout and a RecyclerView under a LinearLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind checks both ids in order and either returns a binding or
 * throws an exception naming the absent view.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

/**
 * 设置发票
 **/
public final class ActivityInvoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddInvoice;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Callable only from bind, which guarantees that both views are non-null.
   */
  private ActivityInvoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddInvoice, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llAddInvoice = llAddInvoice;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If ll_add_invoice is missing, the break leaves id at that value and recyclerView is not
      // looked up.
      id = R.id.ll_add_invoice;
      LinearLayout llAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llAddInvoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView has any other type.
      return new ActivityInvoiceSettingBinding((LinearLayout) rootView, llAddInvoice, recyclerView);
    }
    // Reports the failing id as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
