/*
 * Inflates the sign-state layout and binds its views to typed fields. inflate builds the view tree
 * and passes it to bind, which looks up a list and three text views under the root and returns
 * them with the root in a new instance. A layout lacking any of the four ids fails inside bind,
 * before any field can be used.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_tour_teacher.R;

public final class ActivityTeacherSignStateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseName2;

  @NonNull
  public final TextView tvCourseName3;

  private ActivityTeacherSignStateBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseName2, @NonNull TextView tvCourseName3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCourseName = tvCourseName;
    this.tvCourseName2 = tvCourseName2;
    this.tvCourseName3 = tvCourseName3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSignStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSignStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters for the root.
    // Attaching is done by hand afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_teacher_sign_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSignStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that lookup's id, so only the first
    // missing view is named even if several are absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_name2;
      TextView tvCourseName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName2 == null) {
        break missingId;
      }

      id = R.id.tv_course_name3;
      TextView tvCourseName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new ActivityTeacherSignStateBinding((NestedScrollView) rootView, recyclerView,
          tvCourseName, tvCourseName2, tvCourseName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
