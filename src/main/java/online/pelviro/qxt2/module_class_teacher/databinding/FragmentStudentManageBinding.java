/*
 * Binds the fragment_student_manage layout: a RelativeLayout root holding a view named line, a
 * ViewPager and a TabSegment. Both inflate overloads pass the new tree to bind. bind requires all
 * three IDs and throws an exception naming the first missing one; otherwise it returns a binding
 * whose fields point at those live views.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.tabbar.TabSegment;

import online.pelviro.qxt2.module_class_teacher.R;

public final class FragmentStudentManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class is accepted under this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TabSegment tabSegment;

  private FragmentStudentManageBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ViewPager mViewPager, @NonNull TabSegment tabSegment) {
    this.rootView = rootView;
    this.line = line;
    this.mViewPager = mViewPager;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_student_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentManageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as line, then mViewPager, then tabSegment, and stop at the first null. That first
    // missing ID is the only one reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only once all three views have been found. A root of
      // another type throws ClassCastException.
      return new FragmentStudentManageBinding((RelativeLayout) rootView, line, mViewPager,
          tabSegment);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
