/*
 * Wraps the privacy dialog layout, a LinearLayout root with one text view, in a binding object.
 * Both inflate paths end in bind, which finds the text view under the root and throws a
 * NullPointerException naming the id if it is absent.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layAndPrivacy;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView layAndPrivacy) {
    this.rootView = rootView;
    this.layAndPrivacy = layAndPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. The false flag leaves attaching to
    // the explicit addView, which the one-argument inflate never reaches because it passes null
    // and false.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_and_privacy;
      TextView layAndPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layAndPrivacy == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type makes bind fail with a
      // ClassCastException instead of the missing-view error.
      return new DialogPrivacyBinding((LinearLayout) rootView, layAndPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
