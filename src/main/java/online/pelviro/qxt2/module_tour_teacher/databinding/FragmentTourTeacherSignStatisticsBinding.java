/*
 * Gives typed access to the views of the sign statistics fragment layout, whose root is a
 * NestedScrollView. Both inflate overloads build the hierarchy from that layout and hand the root
 * to bind. bind looks up all 22 child views by id and either builds a binding that holds them or
 * throws, naming the first id it could not find. Callers keep the binding and read its public
 * fields, and use getRoot to get the view to show.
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

/**
 * Instances can only be made through bind, because the constructor is private, and every field is
 * final, so the references never change after construction.
 */
public final class FragmentTourTeacherSignStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * None of the public view fields is ever null, because bind throws before it constructs a
   * binding if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView ivArrows1;

  @NonNull
  public final AppCompatImageView ivArrows2;

  @NonNull
  public final AppCompatImageView ivArrows3;

  @NonNull
  public final AppCompatImageView ivArrows4;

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
   * Only stores its arguments and checks nothing, relying on bind to have found every view first.
   */
  private FragmentTourTeacherSignStatisticsBinding(@NonNull NestedScrollView rootView,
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
   * Overrides the ViewBinding method with a narrower return type, so callers get the scroll view
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourTeacherSignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourTeacherSignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so parent is
    // used only to resolve layout parameters. If attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_tour_teacher_sign_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups and checks for inflated and existing views alike.
    return bind(root);
  }

  @NonNull
  public static FragmentTourTeacherSignStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // while full success returns inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_arrows1;
      // findChildViewById searches the descendants of rootView. The lookups run in field order and
      // stop at the first miss, so only that one id is reported even if several are absent.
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

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // bind is handed the wrong layout.
      return new FragmentTourTeacherSignStatisticsBinding((NestedScrollView) rootView, ivArrows1,
          ivArrows2, ivArrows3, ivArrows4, ivHeadPortrait, ivMonthLeft, ivMonthRight, recyclerView1,
          recyclerView2, recyclerView3, recyclerView4, rlContainer1, rlContainer2, rlContainer3,
          rlContainer4, tvCount1, tvCount2, tvCount3, tvCount4, tvUserGrade, tvUserName,
          tvYearAndMonth);
    }
    // For example, if tv_count3 is missing, id still holds R.id.tv_count3 here, and
    // getResourceName turns it into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException rather than returning null, so a layout that
    // does not match fails at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
