/*
 * Wraps the course-select-result layout in a typed holder. The no-parent inflate delegates to the
 * three-argument inflate, which loads the layout and hands its root to bind. bind finds the
 * RecyclerView child, casts the root to SmartRefreshLayout and builds the instance. The root view
 * doubles as smartRefresh, so the layout's top element must be a SmartRefreshLayout.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt2.view_product.R;

public final class ActivityCourseSelectResultBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityCourseSelectResultBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false keeps the
    // view detached; attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_course_select_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSelectResultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // ends in an exception naming its resource id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so it needs no lookup or null check; a
      // root of another type throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new ActivityCourseSelectResultBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
