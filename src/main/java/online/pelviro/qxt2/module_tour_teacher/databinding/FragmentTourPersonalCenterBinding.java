/*
 * Binds the views of the fragment_tour_personal_center layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use an inflate method, which inflates the
 * layout and hands its root to bind, or call bind on a view tree already inflated from that
 * layout. bind resolves each required id in turn and builds an instance through the private
 * constructor only when all twelve are found. Otherwise it throws, naming the first id that is
 * absent.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_tour_teacher.R;

public final class FragmentTourPersonalCenterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and not reassigned after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTextView tvCheckingAttendance;

  @NonNull
  public final MyTextView tvTeacherAccount;

  @NonNull
  public final MyTextView tvTeacherUserGuide;

  @NonNull
  public final MyTextView tvTourClassRecord;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentTourPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMessage,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSetting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull MyTextView tvCheckingAttendance, @NonNull MyTextView tvTeacherAccount,
      @NonNull MyTextView tvTeacherUserGuide, @NonNull MyTextView tvTourClassRecord,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMessage = ivMessage;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvCheckingAttendance = tvCheckingAttendance;
    this.tvTeacherAccount = tvTeacherAccount;
    this.tvTeacherUserGuide = tvTeacherUserGuide;
    this.tvTourClassRecord = tvTourClassRecord;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and is not
   * attached, so the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentTourPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still provides layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tour_personal_center, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourPersonalCenterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.iv_head_portrait;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view under iv_head_portrait of another class throws ClassCastException here rather than
      // taking the missing-id path.
      RadiusImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_checking_attendance;
      MyTextView tvCheckingAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingAttendance == null) {
        break missingId;
      }

      id = R.id.tv_teacher_account;
      MyTextView tvTeacherAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAccount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_user_guide;
      MyTextView tvTeacherUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_tour_class_record;
      MyTextView tvTourClassRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTourClassRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast of rootView to LinearLayout
      // happens here, after the children, so a wrong root type fails with ClassCastException even
      // when every child is present.
      return new FragmentTourPersonalCenterBinding((LinearLayout) rootView, ivHeadPortrait,
          ivMessage, rlMessage, rlScan, rlSetting, smartRefresh, tvCheckingAttendance,
          tvTeacherAccount, tvTeacherUserGuide, tvTourClassRecord, tvUserGrade, tvUserName);
    }
    // If tv_user_grade and tv_user_name are both absent, the earlier lookup breaks first, so the
    // message names only tv_user_grade. For example, it ends in package:id/tv_user_grade as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
