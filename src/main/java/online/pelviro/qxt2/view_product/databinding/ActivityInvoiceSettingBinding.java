/*
 * Binds the invoice-setting layout: inflate passes the inflated root to bind, which finds a
 * LinearLayout and a RecyclerView by id and returns a binding holding both. If either is absent,
 * it throws an exception naming the missing id. The root must be a LinearLayout.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.view_product.R;

public final class ActivityInvoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddInvoice;

  @NonNull
  public final RecyclerView recyclerView;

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
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding over the layout root, not the parent, because attaching happens by hand
   * afterwards; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_add_invoice before recyclerView. If the first is missing, the second is never looked
   * up, and id still names the first.
   */
  @NonNull
  public static ActivityInvoiceSettingBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityInvoiceSettingBinding((LinearLayout) rootView, llAddInvoice, recyclerView);
    }
    // Resolves the failing id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
