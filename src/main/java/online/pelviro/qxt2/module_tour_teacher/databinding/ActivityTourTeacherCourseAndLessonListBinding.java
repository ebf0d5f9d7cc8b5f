/*
 * Binds the course-and-lesson list layout. inflate builds the view tree and passes it to bind,
 * which finds an image, a text view, a container and a list under the root and keeps them in a new
 * instance. The root is exposed both through getRoot and as the public content field, so both
 * refer to the same FrameLayout.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_tour_teacher.R;

public final class ActivityTourTeacherCourseAndLessonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private ActivityTourTeacherCourseAndLessonListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.content = content;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourTeacherCourseAndLessonListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherCourseAndLessonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout parameters. A true attachToParent
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tour_teacher_course_and_lesson_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherCourseAndLessonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id naming the view that was missing, so lookup order
    // decides which id is reported when several are absent.
    missingId: {
      // content is the root itself, not a child, because findChildViewById searches only below the
      // root and could not match the root's own id. This cast comes before any lookup, so a root
      // that is not a FrameLayout throws ClassCastException even when all child ids exist.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityTourTeacherCourseAndLessonListBinding((FrameLayout) rootView, content,
          ivEmpty, recyclerView, rlEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
