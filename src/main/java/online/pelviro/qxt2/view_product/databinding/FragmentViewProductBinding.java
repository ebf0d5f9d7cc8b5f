/*
 * Binds the product screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_view_product, and bind looks up a banner, a coordinator, an image view, an
 * empty-state include, a list with its refresh layout, a container, two tab layouts, a text view
 * and two view pagers. The empty-state include is wrapped in its own binding instead of being
 * stored as a raw view. bind checks the views in declaration order and throws on the first one
 * that is missing.
 */
package online.pelviro.qxt2.view_product.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import online.pelviro.qxt2.common_base.custom.ImgTabLayout;
import online.pelviro.qxt2.common_base.databinding.EmptyLayoutBinding;
import online.pelviro.qxt2.view_product.R;

public final class FragmentViewProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to FrameLayout, so any other root type fails
   * with ClassCastException once all the lookups have passed.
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
   * This holds a nested binding rather than a View, so the include's own children are reached
   * through layoutEmpty instead of through this class.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final ImgTabLayout tabLayout2;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * reaching it has passed a null check.
   */
  private FragmentViewProductBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView ivCourseSelect,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlContainer,
      @NonNull ImgTabLayout tabLayout, @NonNull ImgTabLayout tabLayout2,
      @NonNull TextView tvCourseType, @NonNull ViewPager viewPager, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.coordinator = coordinator;
    this.ivCourseSelect = ivCourseSelect;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvCourseType = tvCourseType;
    this.viewPager = viewPager;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not built
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the root is attached afterwards by addView
    // instead of by the inflater. This way the value handed to bind is always the layout's root,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_view_product, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is set
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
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

      id = R.id.layout_empty;
      // The include is first found as a plain View, null-checked like the others, and then given
      // to EmptyLayoutBinding.bind. Any failure inside that call comes from the nested binding,
      // not from this method's missing-id message.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tabLayout and tabLayout2 share the type ImgTabLayout and are told apart only by id, so
      // swapping the ids in the layout would silently swap the fields.
      ImgTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      ImgTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The same holds for the two ViewPager fields: each is bound purely by its own id.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all twelve lookups have succeeded.
      return new FragmentViewProductBinding((FrameLayout) rootView, banner, coordinator,
          ivCourseSelect, binding_layoutEmpty, recyclerView, refreshLayout, rlContainer, tabLayout,
          tabLayout2, tvCourseType, viewPager, viewPager2);
    }
    // getResourceName converts the stored id into a readable name for the exception. If
    // tab_layout2 were absent, the message would end in "id/tab_layout2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
