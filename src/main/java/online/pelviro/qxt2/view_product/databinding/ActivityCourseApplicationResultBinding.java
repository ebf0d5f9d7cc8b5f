/*
 * A view binding for the activity_course_application_result layout: a RelativeLayout root with a
 * result image, a countdown text and a result text. inflate creates the view tree and bind
 * resolves the three IDs in order. If any ID is not found, bind throws with that resource's name.
 * Otherwise it returns an instance whose fields are all non-null.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

public final class ActivityCourseApplicationResultBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseResult;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCourseResult;

  /**
   * Private and reached only through bind after all three views are found.
   */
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
    // Inflates without a parent or attaching, so layout_ attributes on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned. Attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_application_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseApplicationResultBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that a break can report which view is missing.
    int id;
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

      // Runs only when every lookup succeeded.
      return new ActivityCourseApplicationResultBinding((RelativeLayout) rootView, ivCourseResult,
          tvCountDown, tvCourseResult);
    }
    // The package-qualified resource name identifies the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
