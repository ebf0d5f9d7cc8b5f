/*
 * Holds the views of a screen made of an ImageView, a JPTabBar and a ViewPager inside a
 * RelativeLayout root. inflate builds the tree from activity_student_main22222 and passes it to
 * bind. bind resolves the three children by id in a fixed order and either returns the holder or
 * throws a NullPointerException naming the first id not found.
 */
package online.pelviro.qxt2.view_product.databinding;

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

import online.pelviro.qxt2.view_product.R;

public final class ActivityStudentMain22222Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private, so instances come only from bind after every child has been found, and no field is
   * ever null.
   */
  private ActivityStudentMain22222Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityStudentMain22222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentMain22222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters; attachment happens below, so bind
    // always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_student_main22222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentMain22222Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_guidance;
      // If iv_guidance is absent, id still holds its value at the break, so the message names it
      // even when the later views exist.
      ImageView ivGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidance == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityStudentMain22222Binding((RelativeLayout) rootView, ivGuidance, mTabBar,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
