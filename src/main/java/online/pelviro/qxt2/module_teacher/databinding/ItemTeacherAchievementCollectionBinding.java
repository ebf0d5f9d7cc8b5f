/*
 * Binds the item_teacher_achievement_collection layout: a LinearLayout root holding a RecyclerView
 * and a TextView. inflate creates the view tree and passes it to bind, which finds both children
 * by id before calling the private constructor. It throws naming the first id it cannot find.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_teacher.R;

public final class ItemTeacherAchievementCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAchievementType;

  private ItemTeacherAchievementCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAchievementType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAchievementType = tvAchievementType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherAchievementCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherAchievementCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_achievement_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherAchievementCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // recyclerView is looked up first. If it is absent, bind stops there with id equal to
    // R.id.recyclerView and never checks tv_achievement_type.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_achievement_type;
      TextView tvAchievementType = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, distinct from the two children
      // found beneath it.
      return new ItemTeacherAchievementCollectionBinding((LinearLayout) rootView, recyclerView,
          tvAchievementType);
    }
    // Reached only through a break; id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
