/*
 * Collects the seven required views of the activity_lesson_outcome_upload_audio layout: an image
 * view, a RippleAnimationView, a ConstraintLayout, a SwipeRecyclerView, a LinearLayout, a TextView
 * and a VoiceWaveView, all under a RelativeLayout root. The inflate overloads create the tree and
 * hand it to bind, and bind is the only caller of the private constructor. bind checks the
 * children one at a time and stops at the first absent one, so the constructor only ever receives
 * non-null views.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.custom.RippleAnimationView;
import online.pelviro.qxt2.module_teacher.custom.VoiceWaveView;

public final class ActivityLessonOutcomeUploadAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ImageView;

  @NonNull
  public final RippleAnimationView btRecord;

  @NonNull
  public final ConstraintLayout llRecord;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  private ActivityLessonOutcomeUploadAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ImageView, @NonNull RippleAnimationView btRecord,
      @NonNull ConstraintLayout llRecord, @NonNull SwipeRecyclerView recyclerView,
      @NonNull LinearLayout rlEmpty, @NonNull TextView tvRecordTime,
      @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.btRecord = btRecord;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.tvRecordTime = tvRecordTime;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonOutcomeUploadAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonOutcomeUploadAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call so the inflater only uses parent for layout
    // parameters; attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_lesson_outcome_upload_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonOutcomeUploadAudioBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one exit: whichever returns null first breaks out with id still set to
    // its own resource id, and the later ids are never checked.
    missingId: {
      id = R.id.ImageView;
      AppCompatImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      id = R.id.bt_record;
      RippleAnimationView btRecord = ViewBindings.findChildViewById(rootView, id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      ConstraintLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The last lookup; if only voiceWaveView is missing, the six earlier views are found and
      // discarded and the message names voiceWaveView.
      id = R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityLessonOutcomeUploadAudioBinding((RelativeLayout) rootView, ImageView,
          btRecord, llRecord, recyclerView, rlEmpty, tvRecordTime, voiceWaveView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
