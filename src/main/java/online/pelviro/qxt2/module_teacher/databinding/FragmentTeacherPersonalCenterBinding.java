/*
 * Holds typed references to the views of the fragment_teacher_personal_center layout so callers
 * need no id lookups of their own. inflate turns the layout resource into a view tree, optionally
 * adds it to a parent, and hands the tree to bind. bind finds each required child by id, and only
 * when every one is present does it build an instance through the private constructor. All fields
 * are final and set once, and getRoot returns the LinearLayout at the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_teacher.R;

public final class FragmentTeacherPersonalCenterBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout whose
   * root has another type fails with a ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; like every other public field
   * it is found beneath the root, not taken from the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTextView tvChangeInfo;

  @NonNull
  public final MyTextView tvCheckingAttendance;

  @NonNull
  public final MyTextView tvTeacherAccount;

  @NonNull
  public final MyTextView tvTeacherAlbum;

  @NonNull
  public final MyTextView tvTeacherBalance;

  @NonNull
  public final MyTextView tvTeacherEvaluation;

  @NonNull
  public final MyTextView tvTeacherOutcome;

  @NonNull
  public final MyTextView tvTeacherUserGuide;

  @NonNull
  public final MyTextView tvTeachingPlanManage;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor itself checks nothing and just stores the arguments.
   */
  private FragmentTeacherPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivLocationIcon,
      @NonNull AppCompatImageView ivMessage, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlSetting,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTextView tvChangeInfo,
      @NonNull MyTextView tvCheckingAttendance, @NonNull MyTextView tvTeacherAccount,
      @NonNull MyTextView tvTeacherAlbum, @NonNull MyTextView tvTeacherBalance,
      @NonNull MyTextView tvTeacherEvaluation, @NonNull MyTextView tvTeacherOutcome,
      @NonNull MyTextView tvTeacherUserGuide, @NonNull MyTextView tvTeachingPlanManage,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserLocation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMessage = ivMessage;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvChangeInfo = tvChangeInfo;
    this.tvCheckingAttendance = tvCheckingAttendance;
    this.tvTeacherAccount = tvTeacherAccount;
    this.tvTeacherAlbum = tvTeacherAlbum;
    this.tvTeacherBalance = tvTeacherBalance;
    this.tvTeacherEvaluation = tvTeacherEvaluation;
    this.tvTeacherOutcome = tvTeacherOutcome;
    this.tvTeacherUserGuide = tvTeacherUserGuide;
    this.tvTeachingPlanManage = tvTeachingPlanManage;
    this.tvUserGrade = tvUserGrade;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout parameters from a container and is not
   * attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTeacherPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater use parent to build the
    // root's layout parameters while this method handles the attach step; attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout resource lacking any required id fails right here, immediately after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherPersonalCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and only a full run
    // reaches the return inside. Lookups go in alphabetical order of id name, and id always holds
    // the one just tried. If iv_head_portrait and iv_location_icon are present but iv_message is
    // absent, the third lookup breaks with id equal to R.id.iv_message.
    missingId: {
      id = R.id.iv_head_portrait;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // assigned to the declared type, so a view with this id but an unrelated class fails with a
      // ClassCastException.
      RadiusImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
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

      id = R.id.tv_change_info;
      MyTextView tvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInfo == null) {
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

      id = R.id.tv_teacher_album;
      MyTextView tvTeacherAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAlbum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_balance;
      MyTextView tvTeacherBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherBalance == null) {
        break missingId;
      }

      id = R.id.tv_teacher_evaluation;
      MyTextView tvTeacherEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_teacher_outcome;
      MyTextView tvTeacherOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherOutcome == null) {
        break missingId;
      }

      id = R.id.tv_teacher_user_guide;
      MyTextView tvTeacherUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_teaching_plan_manage;
      MyTextView tvTeachingPlanManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachingPlanManage == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so every argument is non-null, as the
      // @NonNull fields require.
      return new FragmentTeacherPersonalCenterBinding((LinearLayout) rootView, ivHeadPortrait,
          ivLocationIcon, ivMessage, rlMessage, rlScan, rlSetting, smartRefresh, tvChangeInfo,
          tvCheckingAttendance, tvTeacherAccount, tvTeacherAlbum, tvTeacherBalance,
          tvTeacherEvaluation, tvTeacherOutcome, tvTeacherUserGuide, tvTeachingPlanManage,
          tvUserGrade, tvUserLocation, tvUserName);
    }
    // getResourceName gives the package:type/entry form of the id, so in the iv_message case the
    // message ends in id/iv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
