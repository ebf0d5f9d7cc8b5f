/*
 * Gives typed access to the fragment_course_selection_type layout, whose root is a
 * SmartRefreshLayout wrapping a RecyclerView. bind finds the RecyclerView by id and reuses the
 * root as refreshLayout, so refreshLayout and getRoot() are the same object. inflate builds the
 * layout and passes its root to bind.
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

public final class FragmentCourseSelectionTypeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseSelectionTypeBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentCourseSelectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the SmartRefreshLayout root; parent only
    // lends layout params, and attaching, if asked, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_selection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSelectionTypeBinding bind(@NonNull View rootView) {
    // With only one child to look up, the check is inline rather than a labelled block, but it
    // throws the same message with the id's resource name.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new FragmentCourseSelectionTypeBinding((SmartRefreshLayout) rootView, recyclerView,
        refreshLayout);
  }
}
