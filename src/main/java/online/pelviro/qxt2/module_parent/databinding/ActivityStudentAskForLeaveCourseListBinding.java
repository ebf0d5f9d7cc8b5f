/*
 * Gives typed access to a list layout whose root is itself a SmartRefreshLayout holding one
 * RecyclerView. bind checks for the RecyclerView, then exposes the root twice: as the root and as
 * refreshLayout.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentAskForLeaveCourseListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, held under a name for callers that work with the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityStudentAskForLeaveCourseListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding bind(@NonNull View rootView) {
    // With a single required child, a plain null check is enough, and the id is read again only to
    // build the message.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      int id = R.id.recyclerView;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself serves as refreshLayout; this cast and the one below act on the same object.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new ActivityStudentAskForLeaveCourseListBinding((SmartRefreshLayout) rootView,
        recyclerView, refreshLayout);
  }
}
