/*
 * Binds the activity_user_guide layout, a RelativeLayout root carrying one SimpleGuideBanner. The
 * two inflate overloads share one path: the one-argument form inflates with no parent and no
 * attachment. Both end in bind, which requires sgb to be present below the root.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleGuideBanner;

import online.pelviro.qxt2.common_base.R;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleGuideBanner sgb;

  private ActivityUserGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleGuideBanner sgb) {
    this.rootView = rootView;
    this.sgb = sgb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. Without a parent, the inflater has no
    // container to build layout params from, so the root's own layout_* attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sgb;
      SimpleGuideBanner sgb = ViewBindings.findChildViewById(rootView, id);
      if (sgb == null) {
        break missingId;
      }

      return new ActivityUserGuideBinding((RelativeLayout) rootView, sgb);
    }
    // Only reached through the break when sgb is absent, so for this layout the message always
    // names sgb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
