/*
 * Wraps the category button layout, a RelativeLayout root holding one ButtonView, in a typed
 * binding. The inflate methods produce the view tree and pass it to bind, and bind can also take a
 * view built elsewhere. bind searches below the root for label_category_btn and throws a
 * NullPointerException with the id's resource name when it is not found, so labelCategoryBtn is
 * never null on a built instance.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.ButtonView;

import online.pelviro.qxt2.common_base.R;

public final class LayoutCategoryButtonViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonView labelCategoryBtn;

  private LayoutCategoryButtonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonView labelCategoryBtn) {
    this.rootView = rootView;
    this.labelCategoryBtn = labelCategoryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, because the inflater would then return
    // parent instead of the new root, and bind must receive the root to find the button.
    View root = inflater.inflate(R.layout.layout_category_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryButtonViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.label_category_btn;
      ButtonView labelCategoryBtn = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryBtn == null) {
        break missingId;
      }

      return new LayoutCategoryButtonViewBinding((RelativeLayout) rootView, labelCategoryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
