/*
 * Gives typed access to the four MyTextView children of the activity_invoice_manager layout under
 * a LinearLayout root. The inflate overloads create the tree, and bind finds the four ids in turn.
 * bind constructs the binding only if all are present, and otherwise throws NullPointerException
 * naming the first missing one.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_parent.R;

public final class ActivityInvoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvMakeInvoice;

  @NonNull
  public final MyTextView tvMakingInvoice;

  @NonNull
  public final MyTextView tvMyInvoice;

  @NonNull
  public final MyTextView tvSetInvoice;

  /**
   * Private, so only bind creates instances, after null-checking all four views.
   */
  private ActivityInvoiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvMakeInvoice, @NonNull MyTextView tvMakingInvoice,
      @NonNull MyTextView tvMyInvoice, @NonNull MyTextView tvSetInvoice) {
    this.rootView = rootView;
    this.tvMakeInvoice = tvMakeInvoice;
    this.tvMakingInvoice = tvMakingInvoice;
    this.tvMyInvoice = tvMyInvoice;
    this.tvSetInvoice = tvSetInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes therefore have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned. Attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_invoice_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the view being sought. For example, if tv_my_invoice is missing, the break
      // leaves id at R.id.tv_my_invoice and tv_set_invoice is never searched.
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

      id = R.id.tv_set_invoice;
      MyTextView tvSetInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetInvoice == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires rootView to be a LinearLayout.
      return new ActivityInvoiceManagerBinding((LinearLayout) rootView, tvMakeInvoice,
          tvMakingInvoice, tvMyInvoice, tvSetInvoice);
    }
    // Resolves the missing id to its package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
