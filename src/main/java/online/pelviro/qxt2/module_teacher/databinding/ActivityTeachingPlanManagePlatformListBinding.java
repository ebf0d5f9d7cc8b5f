/*
 * Binds the activity_teaching_plan_manage_platform_list layout, whose root is a RelativeLayout, to
 * a LinearLayout field llEmpty and a RecyclerView field recycleView. Both inflate overloads funnel
 * into bind, which resolves the two ids in order and constructs the binding only if both exist; it
 * differs from the list2 binding only in the layout resource inflated.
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

public final class ActivityTeachingPlanManagePlatformListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityTeachingPlanManagePlatformListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachingPlanManagePlatformListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingPlanManagePlatformListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teaching_plan_manage_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingPlanManagePlatformListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // With ll_empty missing, the break leaves id at R.id.ll_empty and recycleView is never
      // looked up.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityTeachingPlanManagePlatformListBinding((RelativeLayout) rootView, llEmpty,
          recycleView);
    }
    // Resolves the failing id to its full resource name for the message; this lookup itself throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
