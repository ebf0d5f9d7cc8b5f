/*
 * Gives typed access to the activity_course_application_result layout, a RelativeLayout root
 * holding a result image, a countdown text and a result text. inflate builds the view tree and
 * delegates to bind. bind locates the three required children by ID, in that order, and passes
 * them to the private constructor. A missing child ends the search and throws a
 * NullPointerException with the resource name.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityCourseApplicationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseResult;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCourseResult;

  private ActivityCourseApplicationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCourseResult, @NonNull TextView tvCountDown,
      @NonNull TextView tvCourseResult) {
    this.rootView = rootView;
    this.ivCourseResult = ivCourseResult;
    this.tvCountDown = tvCountDown;
    this.tvCourseResult = tvCourseResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and its layout_ attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_application_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, id holds the ID whose lookup returned null; for example, tv_count_down when the
    // image exists but the countdown text does not.
    missingId: {
      id = R.id.iv_course_result;
      AppCompatImageView ivCourseResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseResult == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_course_result;
      TextView tvCourseResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseResult == null) {
        break missingId;
      }

      return new ActivityCourseApplicationResultBinding((RelativeLayout) rootView, ivCourseResult,
          tvCountDown, tvCourseResult);
    }
    // The resource name, such as one ending in :id/tv_course_result, is appended after the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
