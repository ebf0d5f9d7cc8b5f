/*
 * Gives typed access to the fragment_course_page_type layout, whose root is a ScrollView holding a
 * RecyclerView and a NoScrollWebView from the module's custom package. bind looks up those two
 * children by id, reuses the root itself as refreshLayout, and builds the object only if both are
 * found. inflate feeds bind the freshly inflated root.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.custom.NoScrollWebView;

public final class FragmentCoursePageTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same ScrollView object as the private root, so refreshLayout and getRoot() return
   * the same view.
   */
  @NonNull
  public final ScrollView refreshLayout;

  @NonNull
  public final NoScrollWebView webViewCourseDetails;

  private FragmentCoursePageTypeBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView refreshLayout,
      @NonNull NoScrollWebView webViewCourseDetails) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.webViewCourseDetails = webViewCourseDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the ScrollView root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_course_page_type, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePageTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here: the root ScrollView is taken as refreshLayout, so this step cannot
      // fail on a missing id, though the cast needs the root to be a ScrollView.
      ScrollView refreshLayout = (ScrollView) rootView;

      id = R.id.webView_course_details;
      NoScrollWebView webViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewCourseDetails == null) {
        break missingId;
      }

      return new FragmentCoursePageTypeBinding((ScrollView) rootView, recyclerView, refreshLayout,
          webViewCourseDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
