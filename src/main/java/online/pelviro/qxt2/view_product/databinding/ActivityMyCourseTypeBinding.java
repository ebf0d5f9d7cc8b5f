/*
 * Gives typed access to the list, the refresh container and the header text of the
 * activity_my_course_type layout under a LinearLayout root. inflate creates the tree without
 * attaching it, adds it to the parent if asked, and returns the result of bind. bind resolves the
 * three children in a fixed order and stops at the first one it cannot find.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import online.pelviro.qxt2.view_product.R;

public final class ActivityMyCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView tvCourse;

  private ActivityMyCourseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperTextView tvCourse) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a caller asking to attach must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Example: if recyclerView and refresh_layout resolve but tv_course does not, id still holds
    // R.id.tv_course when the block is left, so the exception names tv_course.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_course;
      SuperTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityMyCourseTypeBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvCourse);
    }
    // The numeric id is converted back to its resource name so the failure says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
