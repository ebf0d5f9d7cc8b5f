/*
 * Binds the activity_teaching_plan_manage_platform_list2 layout, rooted in a RelativeLayout, to
 * fields for a LinearLayout (ll_empty) and a RecyclerView (recycleView). Both inflate overloads
 * end in bind, which finds the two ids under the root and only then constructs the binding; it
 * matches ActivityTeachingPlanManagePlatformListBinding except for the layout resource it
 * inflates.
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

public final class ActivityTeachingPlanManagePlatformList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityTeachingPlanManagePlatformList2Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityTeachingPlanManagePlatformList2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingPlanManagePlatformList2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as root; parent, if any, only shapes its layout
    // params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_teaching_plan_manage_platform_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingPlanManagePlatformList2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // ll_empty is resolved first, so when both ids are absent the message names ll_empty, not
      // recycleView.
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

      // The cast fixes the accepted root type to RelativeLayout; a view of another type fails with
      // ClassCastException after both lookups succeed.
      return new ActivityTeachingPlanManagePlatformList2Binding((RelativeLayout) rootView, llEmpty,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
