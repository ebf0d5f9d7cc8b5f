/*
 * Binds the activity_lesson_outcome_upload_video layout, whose RelativeLayout root must contain
 * one RecyclerView with the id recycler. Either inflate overload ends in bind, which returns a
 * binding holding that RecyclerView or throws when it is absent.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityLessonOutcomeUploadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private ActivityLessonOutcomeUploadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOutcomeUploadVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOutcomeUploadVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must not be null or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lesson_outcome_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOutcomeUploadVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // findChildViewById searches the views below rootView and returns null when no match exists,
      // which sends control to the error path.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityLessonOutcomeUploadVideoBinding((RelativeLayout) rootView, recycler);
    }
    // The message carries the resource name of R.id.recycler, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
