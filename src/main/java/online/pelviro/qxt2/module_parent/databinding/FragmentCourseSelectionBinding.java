/*
 * Gives typed access to the views of the fragment_course_selection layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and pass its root to bind. bind resolves each
 * id beneath that root and returns an instance only when all of them are present. One entry,
 * layout_empty, is not kept as a plain view: bind wraps it in its own EmptyLayoutBinding, so this
 * binding holds a nested binding alongside seven direct views.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;

import online.pelviro.qxt2.common_base.custom.ImgTabLayout;
import online.pelviro.qxt2.common_base.databinding.EmptyLayoutBinding;
import online.pelviro.qxt2.module_parent.R;

public final class FragmentCourseSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so other root classes are rejected.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivCourseSelect;

  /**
   * A nested binding rather than a View. Its own getRoot gives the view that was found under the
   * layout_empty id.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, passing the nested binding already built for layout_empty.
   */
  private FragmentCourseSelectionBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView ivCourseSelect,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull LinearLayout rlContainer,
      @NonNull ImgTabLayout tabLayout, @NonNull TextView tvCourseType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.coordinator = coordinator;
    this.ivCourseSelect = ivCourseSelect;
    this.layoutEmpty = layoutEmpty;
    this.rlContainer = rlContainer;
    this.tabLayout = tabLayout;
    this.tvCourseType = tvCourseType;
    this.viewPager = viewPager;
  }

  /**
   * Typed as FrameLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root starts detached.
   */
  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; the root is added to parent separately below.
    View root = inflater.inflate(R.layout.fragment_course_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing all eight ids, including layout_empty; any missing
   * id ends in an exception.
   */
  @NonNull
  public static FragmentCourseSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked alphabetically from banner to view_pager, so the first missing one in that
      // order is the one reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_course_select;
      AppCompatImageView ivCourseSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseSelect == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its inner views.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built before the remaining lookups, so EmptyLayoutBinding.bind runs even when a later id
      // such as view_pager turns out to be missing.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ImgTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeds.
      return new FragmentCourseSelectionBinding((FrameLayout) rootView, banner, coordinator,
          ivCourseSelect, binding_layoutEmpty, rlContainer, tabLayout, tvCourseType, viewPager);
    }
    // id holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
