/*
 * Inflates or wraps the fragment_teacher_course_sign_in layout, whose root is a ScrollView, and
 * keeps typed references to its two image views, two linear containers, a map view and nine text
 * views. Both inflate overloads go through bind, which looks up all fourteen child ids one after
 * another and stops at the first missing one with a NullPointerException naming it. Each field is
 * final and non-null once an instance exists. The map view is one of these fields and gets no
 * special handling here, so callers deal with it like any other child.
 */
package online.pelviro.qxt2.module_teacher.databinding;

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

import online.pelviro.qxt2.module_teacher.R;

public final class FragmentTeacherCourseSignInBinding implements ViewBinding {
  /**
   * Private root, handed out as a ScrollView by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivFinishClassCheck;

  @NonNull
  public final AppCompatImageView ivSchoolTimeCheck;

  @NonNull
  public final LinearLayout llPunchCardContainer;

  @NonNull
  public final LinearLayout llSchoolTimeContainer;

  /**
   * MapView from the amap maps2d package, found by id like the other children and held without
   * further setup.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDistant;

  @NonNull
  public final TextView tvFinishClass;

  @NonNull
  public final TextView tvFinishClassCheck;

  @NonNull
  public final TextView tvFinishClassCheckTime;

  @NonNull
  public final TextView tvPunchCard;

  @NonNull
  public final TextView tvSchoolTime;

  @NonNull
  public final TextView tvSchoolTimeCheck;

  @NonNull
  public final TextView tvSchoolTimeCheckTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor. Its only caller is bind, after all fourteen lookups have succeeded.
   */
  private FragmentTeacherCourseSignInBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivFinishClassCheck, @NonNull AppCompatImageView ivSchoolTimeCheck,
      @NonNull LinearLayout llPunchCardContainer, @NonNull LinearLayout llSchoolTimeContainer,
      @NonNull MapView mapView, @NonNull TextView tvDistant, @NonNull TextView tvFinishClass,
      @NonNull TextView tvFinishClassCheck, @NonNull TextView tvFinishClassCheckTime,
      @NonNull TextView tvPunchCard, @NonNull TextView tvSchoolTime,
      @NonNull TextView tvSchoolTimeCheck, @NonNull TextView tvSchoolTimeCheckTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFinishClassCheck = ivFinishClassCheck;
    this.ivSchoolTimeCheck = ivSchoolTimeCheck;
    this.llPunchCardContainer = llPunchCardContainer;
    this.llSchoolTimeContainer = llSchoolTimeContainer;
    this.mapView = mapView;
    this.tvDistant = tvDistant;
    this.tvFinishClass = tvFinishClass;
    this.tvFinishClassCheck = tvFinishClassCheck;
    this.tvFinishClassCheckTime = tvFinishClassCheckTime;
    this.tvPunchCard = tvPunchCard;
    this.tvSchoolTime = tvSchoolTime;
    this.tvSchoolTimeCheck = tvSchoolTimeCheck;
    this.tvSchoolTimeCheckTime = tvSchoolTimeCheckTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes from the XML are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects;
    // the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_course_sign_in, parent, false);
    // Requires a non-null parent in this case; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it searches the same root whether or not a parent now holds
    // it.
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every step assigns id before calling findChildViewById, so when the block is left early, id
    // identifies the view that could not be found.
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

      id = R.id.ll_school_time_container;
      LinearLayout llSchoolTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolTimeContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_distant;
      TextView tvDistant = ViewBindings.findChildViewById(rootView, id);
      if (tvDistant == null) {
        break missingId;
      }

      id = R.id.tv_finish_class;
      TextView tvFinishClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishClass == null) {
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

      id = R.id.tv_school_time;
      TextView tvSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTime == null) {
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

      // The cast fails with ClassCastException if rootView is not a ScrollView, even when all
      // fourteen children were found.
      return new FragmentTeacherCourseSignInBinding((ScrollView) rootView, ivFinishClassCheck,
          ivSchoolTimeCheck, llPunchCardContainer, llSchoolTimeContainer, mapView, tvDistant,
          tvFinishClass, tvFinishClassCheck, tvFinishClassCheckTime, tvPunchCard, tvSchoolTime,
          tvSchoolTimeCheck, tvSchoolTimeCheckTime, tvTime);
    }
    // Turns the failing id into a package:type/entry name. For example, if tv_time is the only one
    // missing, the thirteen earlier lookups pass and the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
