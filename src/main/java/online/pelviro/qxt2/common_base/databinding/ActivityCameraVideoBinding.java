/*
 * Binds the camera video layout: a RelativeLayout root with an AppCompatImageView, a LinearLayout,
 * an AutoFitTextureView, a TextView and a VideoViewController found by id. inflate creates the
 * views and delegates to bind. bind resolves each child in turn and, at the first one that is
 * absent, throws a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.camera.core.AutoFitTextureView;
import online.pelviro.qxt2.common_base.camera.core.VideoViewController;

public final class ActivityCameraVideoBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnPlay;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final VideoViewController vvController;

  private ActivityCameraVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBtnPlay, @NonNull LinearLayout llControl,
      @NonNull AutoFitTextureView texture, @NonNull TextView tvCountTime,
      @NonNull VideoViewController vvController) {
    this.rootView = rootView;
    this.ivBtnPlay = ivBtnPlay;
    this.llControl = llControl;
    this.texture = texture;
    this.tvCountTime = tvCountTime;
    this.vvController = vvController;
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and uses default layout parameters.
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

  @NonNull
  @SuppressWarnings("all")
  public static ActivityCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below only when asked, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_camera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("all")
  public static ActivityCameraVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block with id naming it. Only when all five
    // are found does the method return from inside.
    missingId: {
      // id is set before every lookup so the error names exactly the first absent view. Example:
      // with iv_btn_play and ll_control present but texture absent, the message names texture and
      // the last two ids are never checked.
      id = R.id.iv_btn_play;
      // Looks only beneath rootView and gives null if no view there has the id.
      AppCompatImageView ivBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPlay == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.vv_controller;
      VideoViewController vvController = ViewBindings.findChildViewById(rootView, id);
      if (vvController == null) {
        break missingId;
      }

      // The root cast is deferred until all lookups pass, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityCameraVideoBinding((RelativeLayout) rootView, ivBtnPlay, llControl,
          texture, tvCountTime, vvController);
    }
    // getResourceName turns the last attempted id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
