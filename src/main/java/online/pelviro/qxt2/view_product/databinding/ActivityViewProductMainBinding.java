/*
 * Binds the activity_view_product_main layout to typed fields. inflate builds the view tree from
 * that resource, may add it to a parent, and then hands the root to bind. bind finds the image
 * view, tab bar and view pager by id and stores them with the root RelativeLayout. The constructor
 * is private, so every instance comes from bind and holds all three views, and bind throws if any
 * of them is absent.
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

public final class ActivityViewProductMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final JPTabBar mTabBar;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityViewProductMainBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityViewProductMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent builds the tree detached, so the layout's root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is forced to false, so the inflater returns the layout's own root and not
    // the parent, which keeps bind's input the same in both cases; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_view_product_main, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProductMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_guidance;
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

      // The root must be a RelativeLayout, and a layout with any other root type fails this cast
      // with ClassCastException.
      return new ActivityViewProductMainBinding((RelativeLayout) rootView, ivGuidance, mTabBar,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
