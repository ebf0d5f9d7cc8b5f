/*
 * Binds the CameraX video layout: a RelativeLayout root with an AppCompatImageView, a
 * LinearLayout, a TextView, a PreviewView and a VideoViewController, each found by id. inflate
 * builds the views and calls bind. bind checks the children in a fixed order and throws a
 * NullPointerException with the resource name of the first missing one, so every field is non-null
 * once an instance is returned.
 */
package online.pelviro.qxt2.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.camera.core.VideoViewController;

public final class ActivityCameraxVideoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, per the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnPlay;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final VideoViewController vvController;

  private ActivityCameraxVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBtnPlay, @NonNull LinearLayout llControl,
      @NonNull TextView tvCountTime, @NonNull PreviewView viewFinder,
      @NonNull VideoViewController vvController) {
    this.rootView = rootView;
    this.ivBtnPlay = ivBtnPlay;
    this.llControl = llControl;
    this.tvCountTime = tvCountTime;
    this.viewFinder = viewFinder;
    this.vvController = vvController;
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityCameraxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * @return The root view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 加载布局并绑定视图。
   * @param inflater 用于实例化视图的{@link LayoutInflater}
   * @param parent 可选的父视图，attachToParent 为 true 时根视图会添加到其中
   * @param attachToParent 是否将根视图添加到 parent
   * @return 绑定在新建视图层次结构上的实例
   */
  @NonNull
  @SuppressWarnings("all")
  public static ActivityCameraxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; the explicit addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camerax_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityCameraxVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block, leaving id set to the view that was not
    // found.
    missingId: {
      // Lookup order is iv_btn_play, ll_control, tv_count_time, view_finder, vv_controller. If
      // only view_finder is missing, the first three pass, the error names view_finder and
      // vv_controller is never checked.
      id = R.id.iv_btn_play;
      // Searches under rootView only and returns null when the id is absent.
      AppCompatImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.vv_controller;
      VideoViewController vvController = ViewBindings.findChildViewById(rootView, id);
      if (vvController == null) {
        break missingId;
      }

      // The root is cast last, after all five children are found, so a non-RelativeLayout root
      // fails here with ClassCastException.
      return new ActivityCameraxVideoBinding((RelativeLayout) rootView, ivBtnPlay, llControl,
          tvCountTime, viewFinder, vvController);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
