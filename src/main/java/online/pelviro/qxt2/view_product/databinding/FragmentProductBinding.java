/*
 * Gives typed access to the fragment_product layout: a FrameLayout root holding a Banner from
 * com.youth.banner, two RecyclerViews and an included layout. The included layout is exposed not
 * as a View but as an EmptyLayoutBinding from the common_base module, built by handing the found
 * view to that class's bind. bind checks the four ids in field order and builds the object only
 * when all are present. inflate passes its freshly inflated root to bind.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import online.pelviro.qxt2.common_base.databinding.EmptyLayoutBinding;
import online.pelviro.qxt2.view_product.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding rather than a View, built from the view found under the layout_empty id.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewType;

  private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RecyclerView recyclerViewType) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewType = recyclerViewType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout root; parent, when given, only
    // supplies layout params, and attaching by hand needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens after the null check.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above, so the view passed in is never null.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.recycler_view_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      return new FragmentProductBinding((FrameLayout) rootView, banner, binding_layoutEmpty,
          recyclerViewProduct, recyclerViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
