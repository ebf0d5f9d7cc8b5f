/*
 * Binds the sign-in layout to a tab bar and a pager. inflate builds the view tree and passes it to
 * bind, which finds both under the root and returns them with the root RelativeLayout in a new
 * instance. The pager type comes from the app's common base module, so the layout must use that
 * class for the mViewPager id.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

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
import online.pelviro.qxt2.module_tour_teacher.R;

public final class ActivityTourTeacherSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final NoScrollViewPager mViewPager;

  private ActivityTourTeacherSignInBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation. The root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tour_teacher_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing tab bar breaks out before the pager is searched, so the message names mTabBar even
    // if both are absent. The RelativeLayout cast runs only after both are found.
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

      return new ActivityTourTeacherSignInBinding((RelativeLayout) rootView, mTabBar, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
