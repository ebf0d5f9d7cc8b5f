/*
 * Wraps the fragment_view_product_type1 layout, whose root LinearLayout also serves as
 * refreshLayout and must contain a ViewPager with id view_pager. inflate builds the view tree and
 * hands it to bind, which checks for the ViewPager and returns a holder, so callers reach both
 * views through fields instead of repeated lookups.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import online.pelviro.qxt2.view_product.R;

public final class FragmentViewProductType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentViewProductType1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refreshLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewProductType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProductType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the inflated root, which bind needs; attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_product_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProductType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so refreshLayout and getRoot are the same
      // object; a root of another type throws ClassCastException here.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentViewProductType1Binding((LinearLayout) rootView, refreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
