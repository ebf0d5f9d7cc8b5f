/*
 * Binds the dialog_audio_play layout, rooted in the project's RoundLinearLayout, to nine required
 * child views: four AppCompatImageViews, a SeekBar, a RelativeLayout and three TextViews. inflate
 * creates the tree and calls bind, which resolves the ids in a fixed order and calls the private
 * constructor only after all nine are found, so a returned binding never holds null fields.
 * Callers that already hold the inflated dialog view can call bind directly, provided it is the
 * layout's root.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.round_layout.RoundLinearLayout;
import online.pelviro.qxt2.module_teacher.R;

public final class DialogAudioPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RoundLinearLayout rather
   * than plain View.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTotal;

  private DialogAudioPlayBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatImageView ivExit, @NonNull AppCompatImageView ivFileIcon,
      @NonNull AppCompatImageView ivPlayPause, @NonNull AppCompatImageView ivStop,
      @NonNull SeekBar musicSeekBar, @NonNull RelativeLayout rlSeekBar,
      @NonNull TextView tvFileName, @NonNull TextView tvMusicTime, @NonNull TextView tvMusicTotal) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivFileIcon = ivFileIcon;
    this.ivPlayPause = ivPlayPause;
    this.ivStop = ivStop;
    this.musicSeekBar = musicSeekBar;
    this.rlSeekBar = rlSeekBar;
    this.tvFileName = tvFileName;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTotal = tvMusicTotal;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout params and
    // the return value is root itself; attachment, if requested, happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_exit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_PlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // If musicSeekBar is absent, id stays R.id.musicSeekBar at the break, so the message names
      // musicSeekBar while the four image views already found are simply discarded.
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.rlSeekBar;
      RelativeLayout rlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView tvMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotal == null) {
        break missingId;
      }

      // The cast requires rootView to be a RoundLinearLayout; another root type that contains all
      // nine ids fails here with ClassCastException.
      return new DialogAudioPlayBinding((RoundLinearLayout) rootView, ivExit, ivFileIcon,
          ivPlayPause, ivStop, musicSeekBar, rlSeekBar, tvFileName, tvMusicTime, tvMusicTotal);
    }
    // The numeric id is turned into its resource name so the exception text identifies the view,
    // for example a name ending in id/tv_musicTotal when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
