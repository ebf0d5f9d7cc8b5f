/*
 * Binds the four round buttons, select1 to select4, of a bottom-sheet layout whose root is a
 * LinearLayout. inflate inflates the layout resource, optionally adds it to a parent, and passes
 * the root to bind, which looks up each button once and throws if any is absent. Callers then
 * reach the buttons through the public final fields and the root through getRoot.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.common_base.R;

public final class LayoutDialogHeadBottomSheet3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton select1;

  @NonNull
  public final RoundButton select2;

  @NonNull
  public final RoundButton select3;

  @NonNull
  public final RoundButton select4;

  private LayoutDialogHeadBottomSheet3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundButton select1, @NonNull RoundButton select2, @NonNull RoundButton select3,
      @NonNull RoundButton select4) {
    this.rootView = rootView;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached, so the caller must add getRoot() to a
   * view hierarchy.
   */
  @NonNull
  public static LayoutDialogHeadBottomSheet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHeadBottomSheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_head_bottom_sheet3, parent, false);
    // parent is used only when attachToParent is true and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHeadBottomSheet3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The buttons are checked in order from select1 to select4; the first missing one stops the
    // search, and its id, still held in id, is reported below.
    missingId: {
      id = R.id.select1;
      RoundButton select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      RoundButton select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      RoundButton select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      RoundButton select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutDialogHeadBottomSheet3Binding((LinearLayout) rootView, select1, select2,
          select3, select4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
