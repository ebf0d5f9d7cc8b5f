/*
 * Binds the activity_my_course_type layout by resolving a RecyclerView, a SmartRefreshLayout and a
 * SuperTextView under a LinearLayout root and keeping them as final public fields. The inflate
 * overloads build the view tree and pass it to bind, which checks all three children in a fixed
 * order before constructing the instance.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root itself, and it is
    // attached below only on request. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the error names the
      // earliest. For example, if recyclerView is found but refresh_layout and tv_course are both
      // absent, id still holds R.id.refresh_layout at the break.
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

      return new ActivityMyCourseTypeBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          tvCourse);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
