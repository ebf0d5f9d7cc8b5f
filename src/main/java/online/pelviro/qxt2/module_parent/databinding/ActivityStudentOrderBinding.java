/*
 * Binds the student order layout, a LinearLayout root, to a custom image tab strip and a paging
 * view. bind looks up the tab strip first and the pager second, so a layout lacking both reports
 * only tab_layout; the private constructor runs only when both are present.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import online.pelviro.qxt2.common_base.custom.ImgTabLayout;
import online.pelviro.qxt2.module_parent.R;

public final class ActivityStudentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStudentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImgTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStudentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the returned binding wraps the inflated root, never the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      ImgTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root other than LinearLayout throws
      // ClassCastException after both lookups succeeded.
      return new ActivityStudentOrderBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
