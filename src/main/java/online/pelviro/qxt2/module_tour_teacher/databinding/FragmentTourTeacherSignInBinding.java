/*
 * Binds the views of the fragment_tour_teacher_sign_in layout, whose root is a ScrollView, to
 * typed final fields. An inflate method inflates the layout and hands its root to bind, or a
 * caller passes an already inflated tree to bind directly. bind resolves eleven required ids in a
 * fixed order and constructs the binding only if every one is found. The first id that is absent
 * is reported in the thrown exception.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;

import online.pelviro.qxt2.module_tour_teacher.R;

public final class FragmentTourTeacherSignInBinding implements ViewBinding {
  /**
   * Kept as a ScrollView because bind casts the root to that type, and getRoot returns it with the
   * same type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivFinishClassCheck;

  @NonNull
  public final AppCompatImageView ivSchoolTimeCheck;

  @NonNull
  public final LinearLayout llPunchCardContainer;

  /**
   * The binding only finds and stores this MapView and calls none of its methods, so any setup the
   * map needs is left to the code holding the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDistant;

  @NonNull
  public final TextView tvFinishClassCheck;

  @NonNull
  public final TextView tvFinishClassCheckTime;

  @NonNull
  public final TextView tvPunchCard;

  @NonNull
  public final TextView tvSchoolTimeCheck;

  @NonNull
  public final TextView tvSchoolTimeCheckTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only once all eleven views are non-null.
   */
  private FragmentTourTeacherSignInBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivFinishClassCheck, @NonNull AppCompatImageView ivSchoolTimeCheck,
      @NonNull LinearLayout llPunchCardContainer, @NonNull MapView mapView,
      @NonNull TextView tvDistant, @NonNull TextView tvFinishClassCheck,
      @NonNull TextView tvFinishClassCheckTime, @NonNull TextView tvPunchCard,
      @NonNull TextView tvSchoolTimeCheck, @NonNull TextView tvSchoolTimeCheckTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFinishClassCheck = ivFinishClassCheck;
    this.ivSchoolTimeCheck = ivSchoolTimeCheck;
    this.llPunchCardContainer = llPunchCardContainer;
    this.mapView = mapView;
    this.tvDistant = tvDistant;
    this.tvFinishClassCheck = tvFinishClassCheck;
    this.tvFinishClassCheckTime = tvFinishClassCheckTime;
    this.tvPunchCard = tvPunchCard;
    this.tvSchoolTimeCheck = tvSchoolTimeCheck;
    this.tvSchoolTimeCheckTime = tvSchoolTimeCheckTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither given parent
   * layout params nor attached.
   */
  @NonNull
  public static FragmentTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourTeacherSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the layout's own root, which bind
    // casts to ScrollView. Attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.fragment_tour_teacher_sign_in, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourTeacherSignInBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so the code after the labeled block can report which id
    // failed.
    int id;
    // Leaving this block by break skips the return and reaches the throw. The block can only be
    // left that way or through its final return.
    missingId: {
      id = R.id.iv_finish_class_check;
      AppCompatImageView ivFinishClassCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.iv_school_time_check;
      AppCompatImageView ivSchoolTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.ll_punch_card_container;
      LinearLayout llPunchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPunchCardContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      // As with every lookup here, the view found under mapView must be a com.amap.api.maps2d
      // MapView. A view of another class fails the implicit cast with ClassCastException instead
      // of producing the missing-id message.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_distant;
      TextView tvDistant = ViewBindings.findChildViewById(rootView, id);
      if (tvDistant == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check;
      TextView tvFinishClassCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishClassCheck == null) {
        break missingId;
      }

      id = R.id.tv_finish_class_check_time;
      TextView tvFinishClassCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishClassCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_punch_card;
      TextView tvPunchCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchCard == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check;
      TextView tvSchoolTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTimeCheck == null) {
        break missingId;
      }

      id = R.id.tv_school_time_check_time;
      TextView tvSchoolTimeCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTimeCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentTourTeacherSignInBinding((ScrollView) rootView, ivFinishClassCheck,
          ivSchoolTimeCheck, llPunchCardContainer, mapView, tvDistant, tvFinishClassCheck,
          tvFinishClassCheckTime, tvPunchCard, tvSchoolTimeCheck, tvSchoolTimeCheckTime, tvTime);
    }
    // When tv_time is the only absent view, every earlier lookup succeeds and id ends at
    // R.id.tv_time, so the message ends in a name like package:id/tv_time. The
    // NullPointerException propagates to whichever inflate or bind call started the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
