/*
 * Binds the activity_student_ask_for_leave_course_list layout, whose root is a SmartRefreshLayout
 * holding a RecyclerView. bind looks up only recyclerView by id; refreshLayout is the root itself,
 * so getRoot() and refreshLayout return the same object. A missing recyclerView ends bind with a
 * NullPointerException naming its resource.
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

/**
 * {@link ViewBinding} 类，用于 {@code activity_student_ask_for_leave_course_list.xml} 布局文件。
 * 此类提供对布局中所有视图的直接引用。
 */
public final class ActivityStudentAskForLeaveCourseListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView; public so callers reach it without going through getRoot.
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
    // Uses no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_ask_for_leave_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAskForLeaveCourseListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast rather than id lookup, since findChildViewById searches only
      // below the root; a root of another class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Casting rootView again gives the object already held in refreshLayout, so both arguments
      // alias one view.
      return new ActivityStudentAskForLeaveCourseListBinding((SmartRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
