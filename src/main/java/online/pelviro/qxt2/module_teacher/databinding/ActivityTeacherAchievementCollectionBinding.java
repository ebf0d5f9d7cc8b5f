/*
 * Binds a RelativeLayout-rooted layout to a RecyclerView field and a LinearLayout field. Either
 * inflate overload goes through bind to the private constructor, and bind requires both children,
 * so a returned binding holds no null field.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_teacher.R;

public final class ActivityTeacherAchievementCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shownull;

  private ActivityTeacherAchievementCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shownull) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shownull = shownull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAchievementCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAchievementCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_achievement_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAchievementCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // recyclerView is checked before shownull, so when both are absent the error names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      // The id name recyclerView is also used by the balance layouts in this module. The search is
      // limited to rootView's subtree, so only this tree's view is picked up.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shownull;
      LinearLayout shownull = ViewBindings.findChildViewById(rootView, id);
      if (shownull == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ActivityTeacherAchievementCollectionBinding((RelativeLayout) rootView, recyclerView, shownull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
