/*
 * Wraps the layout_empty_course_request layout, whose root LinearLayout is also the single bound
 * view. bind looks up no children and can only fail on a null or non-LinearLayout root; inflate
 * creates the tree and hands it to bind.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import online.pelviro.qxt2.module_teacher.R;

public final class LayoutEmptyCourseRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyCourseRequest;

  private LayoutEmptyCourseRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyCourseRequest) {
    this.rootView = rootView;
    this.llEmptyCourseRequest = llEmptyCourseRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCourseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCourseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_course_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No child lookups follow, so this call succeeds for any inflated tree with a LinearLayout
    // root.
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCourseRequestBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException with the message rootView, not a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so llEmptyCourseRequest and getRoot() refer to the same view.
    // Any other root type fails this cast.
    LinearLayout llEmptyCourseRequest = (LinearLayout) rootView;

    return new LayoutEmptyCourseRequestBinding((LinearLayout) rootView, llEmptyCourseRequest);
  }
}
