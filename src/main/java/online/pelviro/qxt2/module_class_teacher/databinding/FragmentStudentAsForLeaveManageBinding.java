/*
 * Binds the fragment_student_as_for_leave_manage layout: a LinearLayout root holding llSelect1,
 * llSelect2, tvSelect1, tvSelect2 and a ViewPager. Both inflate overloads build the tree and defer
 * to bind. bind requires all five child IDs and throws an exception naming the first one that is
 * missing.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import online.pelviro.qxt2.module_class_teacher.R;

public final class FragmentStudentAsForLeaveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all five views under this root.
   */
  private FragmentStudentAsForLeaveManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelect1, @NonNull LinearLayout llSelect2,
      @NonNull TextView tvSelect1, @NonNull TextView tvSelect2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAsForLeaveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAsForLeaveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching by hand keeps the parent's layout parameters while
    // addView runs only when requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_student_as_for_leave_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAsForLeaveManageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both ll_select2 and view_pager
      // are missing, only ll_select2 is reported.
      id = R.id.ll_select1;
      LinearLayout llSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select2;
      LinearLayout llSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentStudentAsForLeaveManageBinding((LinearLayout) rootView, llSelect1,
          llSelect2, tvSelect1, tvSelect2, viewPager);
    }
    // Converts the failing numeric ID into its package:type/entry name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
