/*
 * Binds the fragment_student_as_for_leave_list layout, whose root is a SmartRefreshLayout around
 * one required RecyclerView. Both inflate overloads hand the new root to bind, which looks the
 * list up by ID and throws an exception naming it if it is absent.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import online.pelviro.qxt2.module_class_teacher.R;

public final class FragmentStudentAsForLeaveListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself instead of searching
   * for this view by ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentStudentAsForLeaveListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentStudentAsForLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAsForLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching stays explicit. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_student_as_for_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAsForLeaveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so no lookup or null check applies. A root of
      // any other type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentStudentAsForLeaveListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Only the recyclerView lookup can break out of the block, so this message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
