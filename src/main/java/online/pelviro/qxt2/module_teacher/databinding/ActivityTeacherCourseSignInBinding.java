/*
 * Binds a RelativeLayout-rooted layout to a JPTabBar and a NoScrollViewPager from the
 * common_base.custom package. Either inflate overload builds the tree and calls bind, which
 * resolves both ids in order and hands them to the private constructor. If either view is absent,
 * bind throws instead of returning.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jpeng.jptabbar.JPTabBar;

import online.pelviro.qxt2.common_base.custom.NoScrollViewPager;
import online.pelviro.qxt2.module_teacher.R;

public final class ActivityTeacherCourseSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both views are exposed as public final fields. Pairing the tab bar with the pager is left to
   * the caller, since this class only stores the references.
   */
  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final NoScrollViewPager mViewPager;

  private ActivityTeacherCourseSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull JPTabBar mTabBar, @NonNull NoScrollViewPager mViewPager) {
    this.rootView = rootView;
    this.mTabBar = mTabBar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching depends only on attachToParent and happens through
    // addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_teacher_course_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCourseSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.mTabBar;
      JPTabBar mTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mTabBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws, after both lookups have
      // passed.
      return new ActivityTeacherCourseSignInBinding((RelativeLayout) rootView, mTabBar, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
