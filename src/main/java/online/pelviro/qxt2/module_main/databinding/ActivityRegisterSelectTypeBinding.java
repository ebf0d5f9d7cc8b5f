/*
 * Binds the activity_register_select_type layout to two typed references, typeParent and
 * typeTeacher, under a RelativeLayout root. inflate inflates the layout without attaching,
 * optionally adds it to a parent, then calls bind. bind finds both views by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_main.R;

public final class ActivityRegisterSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both fields are non-null for any instance, since bind constructs only after both lookups
   * succeed.
   */
  @NonNull
  public final LinearLayout typeParent;

  @NonNull
  public final LinearLayout typeTeacher;

  private ActivityRegisterSelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout typeParent, @NonNull LinearLayout typeTeacher) {
    this.rootView = rootView;
    this.typeParent = typeParent;
    this.typeTeacher = typeTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so inflate returns the layout root itself; attaching to the
    // parent, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_register_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSelectTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // typeParent is checked first, so if both views are absent the error names type_parent.
    missingId: {
      id = R.id.type_parent;
      LinearLayout typeParent = ViewBindings.findChildViewById(rootView, id);
      if (typeParent == null) {
        break missingId;
      }

      id = R.id.type_teacher;
      LinearLayout typeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (typeTeacher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityRegisterSelectTypeBinding((RelativeLayout) rootView, typeParent,
          typeTeacher);
    }
    // Only reached by a break; id is the one that failed, turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
