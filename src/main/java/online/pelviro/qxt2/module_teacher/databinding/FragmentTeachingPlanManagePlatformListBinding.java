/*
 * Gives typed access to the two required views of the fragment_teaching_plan_manage_platform_list
 * layout under a RelativeLayout root: an empty-state LinearLayout and a SwipeRecyclerView. inflate
 * builds the tree and passes it to bind, which looks up both children by id and only then calls
 * the private constructor.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import online.pelviro.qxt2.module_teacher.R;

public final class FragmentTeachingPlanManagePlatformListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRecyclerView recycleView;

  private FragmentTeachingPlanManagePlatformListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRecyclerView recycleView) {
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
  public static FragmentTeachingPlanManagePlatformListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachingPlanManagePlatformListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters; the addView below runs only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_teaching_plan_manage_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachingPlanManagePlatformListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // llEmpty is checked before recycleView, so when both ids are absent the thrown message names
    // ll_empty, not recycleView.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; both children were found
      // beneath it, never as the root itself.
      return new FragmentTeachingPlanManagePlatformListBinding((RelativeLayout) rootView, llEmpty,
          recycleView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
