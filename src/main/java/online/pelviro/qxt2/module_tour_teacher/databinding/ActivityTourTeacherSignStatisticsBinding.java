/*
 * Holds typed references to the views of the activity_tour_teacher_sign_statistics layout, whose
 * root is a NestedScrollView. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind; both routes end in bind, which looks up each
 * required child id and either builds the binding or throws. The private constructor only stores
 * what bind found, so every public field is non-null and fixed for the life of the binding.
 */
package online.pelviro.qxt2.module_tour_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.module_tour_teacher.R;

public final class ActivityTourTeacherSignStatisticsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The numbered fields (arrows, recycler views, containers and counts) come in four sets whose
   * suffix 1 to 4 matches the suffix of the layout id each was bound from.
   */
  @NonNull
  public final AppCompatImageView ivArrows1;

  @NonNull
  public final AppCompatImageView ivArrows2;

  @NonNull
  public final AppCompatImageView ivArrows3;

  @NonNull
  public final AppCompatImageView ivArrows4;

  /**
   * Typed as the XUI library's RadiusImageView, so the view at iv_head_portrait must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final AppCompatImageView ivMonthLeft;

  @NonNull
  public final AppCompatImageView ivMonthRight;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final RelativeLayout rlContainer3;

  @NonNull
  public final RelativeLayout rlContainer4;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYearAndMonth;

  /**
   * Only bind calls this, after every lookup has succeeded, and it checks nothing itself; several
   * parameters share a type, so a swapped argument would compile and bind the wrong view.
   */
  private ActivityTourTeacherSignStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivArrows1, @NonNull AppCompatImageView ivArrows2,
      @NonNull AppCompatImageView ivArrows3, @NonNull AppCompatImageView ivArrows4,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMonthLeft,
      @NonNull AppCompatImageView ivMonthRight, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RelativeLayout rlContainer1,
      @NonNull RelativeLayout rlContainer2, @NonNull RelativeLayout rlContainer3,
      @NonNull RelativeLayout rlContainer4, @NonNull TextView tvCount1, @NonNull TextView tvCount2,
      @NonNull TextView tvCount3, @NonNull TextView tvCount4, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUserName, @NonNull TextView tvYearAndMonth) {
    this.rootView = rootView;
    this.ivArrows1 = ivArrows1;
    this.ivArrows2 = ivArrows2;
    this.ivArrows3 = ivArrows3;
    this.ivArrows4 = ivArrows4;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.rlContainer1 = rlContainer1;
    this.rlContainer2 = rlContainer2;
    this.rlContainer3 = rlContainer3;
    this.rlContainer4 = rlContainer4;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvYearAndMonth = tvYearAndMonth;
  }

  /**
   * Returns the root stored at construction, which is the view passed to bind or, after inflate,
   * the newly inflated layout whether or not it was attached.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds getRoot to a view hierarchy.
   */
  @NonNull
  public static ActivityTourTeacherSignStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTeacherSignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_tour_teacher_sign_statistics, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTourTeacherSignStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed check breaks out of the labeled block with
    // id still set to that lookup's id, which the error message below uses.
    int id;
    missingId: {
      id = R.id.iv_arrows1;
      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported even if several are absent.
      AppCompatImageView ivArrows1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows1 == null) {
        break missingId;
      }

      id = R.id.iv_arrows2;
      AppCompatImageView ivArrows2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows2 == null) {
        break missingId;
      }

      id = R.id.iv_arrows3;
      AppCompatImageView ivArrows3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows3 == null) {
        break missingId;
      }

      id = R.id.iv_arrows4;
      AppCompatImageView ivArrows4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows4 == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      RadiusImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_month_left;
      AppCompatImageView ivMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthLeft == null) {
        break missingId;
      }

      id = R.id.iv_month_right;
      AppCompatImageView ivMonthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthRight == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.rl_container1;
      RelativeLayout rlContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer1 == null) {
        break missingId;
      }

      id = R.id.rl_container2;
      RelativeLayout rlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer2 == null) {
        break missingId;
      }

      id = R.id.rl_container3;
      RelativeLayout rlContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer3 == null) {
        break missingId;
      }

      id = R.id.rl_container4;
      RelativeLayout rlContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer4 == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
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

      id = R.id.tv_year_and_month;
      TextView tvYearAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearAndMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityTourTeacherSignStatisticsBinding((NestedScrollView) rootView, ivArrows1,
          ivArrows2, ivArrows3, ivArrows4, ivHeadPortrait, ivMonthLeft, ivMonthRight, recyclerView1,
          recyclerView2, recyclerView3, recyclerView4, rlContainer1, rlContainer2, rlContainer3,
          rlContainer4, tvCount1, tvCount2, tvCount3, tvCount4, tvUserGrade, tvUserName,
          tvYearAndMonth);
    }
    // Example: if iv_arrows1 to iv_arrows3 resolve but iv_arrows4 returns null, id still equals
    // R.id.iv_arrows4, so the message ends with that resource's full name, in the form
    // package:id/iv_arrows4.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces as a NullPointerException, so that is the
    // type a caller has to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
