/*
 * Binds the class teacher main layout. inflate builds the tree, then bind finds an image view, a
 * JPTabBar and a ViewPager by id under a RelativeLayout root and keeps them in final fields. The
 * first view that is not found stops the lookups, and a NullPointerException names its id.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;

import online.pelviro.qxt2.module_class_teacher.R;

public final class ActivityClassTeacherMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityClassTeacherMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuidance, @NonNull JPTabBar mTabBar, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.ivGuidance = ivGuidance;
    this.mTabBar = mTabBar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTeacherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTeacherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself when asked. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_teacher_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTeacherMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guidance;
      ImageView ivGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidance == null) {
        break missingId;
      }

      // The ids mTabBar and mViewPager keep their camelCase form, so the fields carry the same
      // names.
      id = R.id.mTabBar;
      JPTabBar mTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mTabBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityClassTeacherMainBinding((RelativeLayout) rootView, ivGuidance, mTabBar,
          mViewPager);
    }
    // Reached only after a break. id still holds the failing lookup's id, such as R.id.mTabBar
    // when the tab bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
