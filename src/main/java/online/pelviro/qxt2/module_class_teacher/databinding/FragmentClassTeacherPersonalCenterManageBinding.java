/*
 * Binds the class teacher personal center layout to typed final fields. These are a LinearLayout
 * root, a RadiusImageView and an AppCompatImageView, three RelativeLayouts, a SmartRefreshLayout,
 * and four text views of two classes. Callers inflate through one of two inflate methods or hand
 * an existing root to bind. Both inflate methods end in bind, which looks up the ten children in a
 * fixed order and builds the binding only when all exist. A missing view becomes a
 * NullPointerException naming the first absent ID, so a binding that is returned never holds a
 * null field.
 */
package online.pelviro.qxt2.module_class_teacher.databinding;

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
import online.pelviro.qxt2.module_class_teacher.R;

public final class FragmentClassTeacherPersonalCenterManageBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type is narrowed to LinearLayout.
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

  /**
   * Set once from the lookup in bind. smart_refresh is searched among the root's children like
   * every other ID, and because lookups reach into subtrees, bind works the same whether the later
   * views sit inside this layout or beside it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * tvSchoolName and tvUserName are plain TextView while the two account fields are MyTextView.
   * The views in the layout must be assignable to these types, or the lookup fails with
   * ClassCastException when its result is stored in the typed local.
   */
  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final MyTextView tvTeacherAccount;

  @NonNull
  public final MyTextView tvTeacherUserGuide;

  @NonNull
  public final TextView tvUserName;

  private FragmentClassTeacherPersonalCenterManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMessage,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSetting, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSchoolName, @NonNull MyTextView tvTeacherAccount,
      @NonNull MyTextView tvTeacherUserGuide, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMessage = ivMessage;
    this.rlMessage = rlMessage;
    this.rlScan = rlScan;
    this.rlSetting = rlSetting;
    this.smartRefresh = smartRefresh;
    this.tvSchoolName = tvSchoolName;
    this.tvTeacherAccount = tvTeacherAccount;
    this.tvTeacherUserGuide = tvTeacherUserGuide;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassTeacherPersonalCenterManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams; use the three-argument form to inflate against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassTeacherPersonalCenterManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent, which bind needs.
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_class_teacher_personal_center_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassTeacherPersonalCenterManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if rl_scan and tv_user_name are both missing,
      // the first three lookups succeed, the break leaves id as R.id.rl_scan, and tv_user_name is
      // never searched, so only rl_scan appears in the exception.
      id = R.id.iv_head_portrait;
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

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All ten locals are non-null here. The cast is the only check of the root's type, so a
      // non-LinearLayout root throws ClassCastException at this point.
      return new FragmentClassTeacherPersonalCenterManageBinding((LinearLayout) rootView,
          ivHeadPortrait, ivMessage, rlMessage, rlScan, rlSetting, smartRefresh, tvSchoolName,
          tvTeacherAccount, tvTeacherUserGuide, tvUserName);
    }
    // Reached only through a break. getResourceName maps the stored id to its package:id/entry
    // name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
