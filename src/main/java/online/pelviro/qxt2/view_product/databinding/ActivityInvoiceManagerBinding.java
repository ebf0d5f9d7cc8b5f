/*
 * Binds the invoice-manager layout: inflate passes the inflated root to bind, which finds three
 * MyTextView children by id and either returns a binding holding them or throws, naming the first
 * id it could not find. The root must be a LinearLayout.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.view_product.R;

public final class ActivityInvoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvMakeInvoice;

  @NonNull
  public final MyTextView tvMakingInvoice;

  @NonNull
  public final MyTextView tvMyInvoice;

  /**
   * Reachable only from bind, once all three lookups are non-null.
   */
  private ActivityInvoiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvMakeInvoice, @NonNull MyTextView tvMakingInvoice,
      @NonNull MyTextView tvMyInvoice) {
    this.rootView = rootView;
    this.tvMakeInvoice = tvMakeInvoice;
    this.tvMakingInvoice = tvMakingInvoice;
    this.tvMyInvoice = tvMyInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root comes back, not the parent; addView then
   * attaches it on request, which needs a non-null parent.
   */
  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three ids in order and stops at the first missing one; a view found with a type
   * other than MyTextView throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityInvoiceManagerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_make_invoice;
      MyTextView tvMakeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeInvoice == null) {
        break missingId;
      }

      id = R.id.tv_making_invoice;
      MyTextView tvMakingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMakingInvoice == null) {
        break missingId;
      }

      id = R.id.tv_my_invoice;
      MyTextView tvMyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvoice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityInvoiceManagerBinding((LinearLayout) rootView, tvMakeInvoice,
          tvMakingInvoice, tvMyInvoice);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
