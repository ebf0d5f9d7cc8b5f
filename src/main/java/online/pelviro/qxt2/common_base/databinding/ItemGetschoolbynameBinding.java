/*
 * Binds a list item layout with two text views, tvName and tvName2, under a LinearLayout root.
 * Either inflate or an existing view leads into bind, which looks up tv_name, then tv_name2, and
 * only then builds the binding, so both fields are set once and are never null. A missing child
 * ends in a NullPointerException whose message carries that child's resource name.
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

public final class ItemGetschoolbynameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  private ItemGetschoolbynameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetschoolbynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetschoolbynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root rather than parent, and bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.item_getschoolbyname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetschoolbynameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tv_name is checked before tv_name2, so a layout missing both reports tv_name, and the second
    // lookup is skipped once the first fails.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new ItemGetschoolbynameBinding((LinearLayout) rootView, tvName, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
