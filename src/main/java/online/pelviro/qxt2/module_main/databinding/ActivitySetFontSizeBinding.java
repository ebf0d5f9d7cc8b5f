/*
 * Gives typed, non-null references to the root RelativeLayout and seven child views of the
 * activity_set_font_size layout. A caller gets an instance either from inflate, which builds the
 * layout and then hands its root to bind, or by calling bind on a view that is already inflated.
 * bind looks the children up in a fixed order and builds the object only when every one of them is
 * present. The constructor sets each public field once, and none of them changes afterwards.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.FontResizeView;
import online.pelviro.qxt2.module_main.R;

public final class ActivitySetFontSizeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontResizeView fontResizeView;

  @NonNull
  public final AppCompatImageView ivMeLogo;

  @NonNull
  public final AppCompatImageView ivOtherLogo1;

  @NonNull
  public final AppCompatImageView ivOtherLogo2;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  private ActivitySetFontSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull FontResizeView fontResizeView, @NonNull AppCompatImageView ivMeLogo,
      @NonNull AppCompatImageView ivOtherLogo1, @NonNull AppCompatImageView ivOtherLogo2,
      @NonNull TextView tvMessage1, @NonNull TextView tvMessage2, @NonNull TextView tvMessage3) {
    this.rootView = rootView;
    this.fontResizeView = fontResizeView;
    this.ivMeLogo = ivMeLogo;
    this.ivOtherLogo1 = ivOtherLogo1;
    this.ivOtherLogo2 = ivOtherLogo2;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, so attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFontSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Example: if font_resize_view and iv_me_logo are found but iv_other_logo1 is not, id still
    // holds R.id.iv_other_logo1 when control leaves the block. The message then names that view,
    // and the later ones are never looked up.
    missingId: {
      id = R.id.font_resize_view;
      FontResizeView fontResizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontResizeView == null) {
        break missingId;
      }

      id = R.id.iv_me_logo;
      AppCompatImageView ivMeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeLogo == null) {
        break missingId;
      }

      id = R.id.iv_other_logo1;
      AppCompatImageView ivOtherLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_other_logo2;
      AppCompatImageView ivOtherLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_message3;
      TextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ActivitySetFontSizeBinding((RelativeLayout) rootView, fontResizeView, ivMeLogo,
          ivOtherLogo1, ivOtherLogo2, tvMessage1, tvMessage2, tvMessage3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
