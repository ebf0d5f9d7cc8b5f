/*
 * Binds a title bar layout rooted in a RelativeLayout: left and right icons, a right-hand round
 * button and text, a title text, a bottom line view and several RelativeLayout containers. inflate
 * inflates the resource and passes its root to bind, which finds each child by id and throws if
 * one is absent. One field, rlTitleContain, is not searched for; it is the root itself, so it and
 * getRoot refer to the same view.
 */
package online.pelviro.qxt2.common_base.databinding;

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

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.common_base.R;

public final class LayoutTitleCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RoundButton rbRight;

  /**
   * Same object as the root view, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout rlTitleClose;

  @NonNull
  public final RelativeLayout rlTitleContain;

  @NonNull
  public final RelativeLayout rlTitleLeft;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so a view of any type with id view_bottom_line satisfies bind.
   */
  @NonNull
  public final View viewBottomLine;

  private LayoutTitleCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull RoundButton rbRight, @NonNull RelativeLayout rlTitleClose,
      @NonNull RelativeLayout rlTitleContain, @NonNull RelativeLayout rlTitleLeft,
      @NonNull RelativeLayout rlTitleRight, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rbRight = rbRight;
    this.rlTitleClose = rlTitleClose;
    this.rlTitleContain = rlTitleContain;
    this.rlTitleLeft = rlTitleLeft;
    this.rlTitleRight = rlTitleRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent-derived LayoutParams.
   */
  @NonNull
  public static LayoutTitleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_custom, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine children are looked up by id in order, and the first missing one ends the block with id
    // naming it; for example, a missing rb_right means only iv_left and iv_right were found.
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RoundButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rl_title_close;
      RelativeLayout rlTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleClose == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and leaves id
      // unchanged; it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlTitleContain = (RelativeLayout) rootView;

      id = R.id.rl_title_left;
      RelativeLayout rlTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // rootView and rlTitleContain are passed as the same object, so getRoot() and rlTitleContain
      // are identical.
      return new LayoutTitleCustomBinding((RelativeLayout) rootView, ivLeft, ivRight, rbRight,
          rlTitleClose, rlTitleContain, rlTitleLeft, rlTitleRight, tvRight, tvTitle,
          viewBottomLine);
    }
    // id here is always one of the nine looked-up children, since the root is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
