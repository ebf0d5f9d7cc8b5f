/*
 * Wraps the layout_empty_course_attention layout, whose root LinearLayout is itself the only bound
 * view. bind does no id lookup, so it cannot fail for a missing child; inflate builds the tree and
 * passes it to bind.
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

public final class LayoutEmptyCourseAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyCourseAttention;

  private LayoutEmptyCourseAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyCourseAttention) {
    this.rootView = rootView;
    this.llEmptyCourseAttention = llEmptyCourseAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCourseAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCourseAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_course_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Only the root's type matters here; no child ids are needed from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCourseAttentionBinding bind(@NonNull View rootView) {
    // Explicit guard despite @NonNull, because the annotation does not stop a null at run time. A
    // null root fails here with the message rootView instead of yielding a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and getRoot() share one object. A root of another type fails this cast with a
    // ClassCastException.
    LinearLayout llEmptyCourseAttention = (LinearLayout) rootView;

    return new LayoutEmptyCourseAttentionBinding((LinearLayout) rootView,
        llEmptyCourseAttention);
  }
}
