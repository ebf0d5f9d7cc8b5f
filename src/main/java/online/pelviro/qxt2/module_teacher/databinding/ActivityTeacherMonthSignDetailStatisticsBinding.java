/*
 * Binds the views of the activity_teacher_month_sign_detail_statistics layout, whose root is a
 * NestedScrollView, to 31 public final fields so callers can reach them without their own id
 * lookups. Callers use one of the two inflate methods or go straight to bind. inflate builds the
 * view tree and hands its root to bind, which finds each child by id and, only when every one is
 * present, passes them to the private constructor. A binding holds no state beyond these
 * references, which are set once and never reassigned.
 */
package online.pelviro.qxt2.module_teacher.databinding;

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

import online.pelviro.qxt2.module_teacher.R;

/**
 * Instances exist only through bind, since the constructor is private, and every field is non-null
 * once an instance is returned.
 */
public final class ActivityTeacherMonthSignDetailStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind and cast to
   * NestedScrollView there, so a root of any other type fails with a ClassCastException after all
   * child lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The arrow images, recycler views, containers and count texts come in six sets numbered 1 to 6.
   * The binding pairs nothing by number, so any tie between, say, rlContainer2 and recyclerView2
   * lives in the layout or the calling code.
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
  public final AppCompatImageView ivArrows5;

  @NonNull
  public final AppCompatImageView ivArrows6;

  /**
   * Typed as RadiusImageView from the XUI widget library, so the layout must declare that class
   * for this id; a different view class under the same id makes the assignment in bind fail with a
   * ClassCastException.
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
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RelativeLayout rlContainer1;

  @NonNull
  public final RelativeLayout rlContainer2;

  @NonNull
  public final RelativeLayout rlContainer3;

  @NonNull
  public final RelativeLayout rlContainer4;

  @NonNull
  public final RelativeLayout rlContainer5;

  @NonNull
  public final RelativeLayout rlContainer6;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvCount6;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYearAndMonth;

  /**
   * Stores the references without checks and relies on bind having rejected every null. The
   * argument order must match the call in bind exactly, since most neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityTeacherMonthSignDetailStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivArrows1, @NonNull AppCompatImageView ivArrows2,
      @NonNull AppCompatImageView ivArrows3, @NonNull AppCompatImageView ivArrows4,
      @NonNull AppCompatImageView ivArrows5, @NonNull AppCompatImageView ivArrows6,
      @NonNull RadiusImageView ivHeadPortrait, @NonNull AppCompatImageView ivMonthLeft,
      @NonNull AppCompatImageView ivMonthRight, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull RecyclerView recyclerView6, @NonNull RelativeLayout rlContainer1,
      @NonNull RelativeLayout rlContainer2, @NonNull RelativeLayout rlContainer3,
      @NonNull RelativeLayout rlContainer4, @NonNull RelativeLayout rlContainer5,
      @NonNull RelativeLayout rlContainer6, @NonNull TextView tvAttendance,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvCount4, @NonNull TextView tvCount5, @NonNull TextView tvCount6,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserName,
      @NonNull TextView tvYearAndMonth) {
    this.rootView = rootView;
    this.ivArrows1 = ivArrows1;
    this.ivArrows2 = ivArrows2;
    this.ivArrows3 = ivArrows3;
    this.ivArrows4 = ivArrows4;
    this.ivArrows5 = ivArrows5;
    this.ivArrows6 = ivArrows6;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.rlContainer1 = rlContainer1;
    this.rlContainer2 = rlContainer2;
    this.rlContainer3 = rlContainer3;
    this.rlContainer4 = rlContainer4;
    this.rlContainer5 = rlContainer5;
    this.rlContainer6 = rlContainer6;
    this.tvAttendance = tvAttendance;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvCount6 = tvCount6;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvYearAndMonth = tvYearAndMonth;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML have no parent to be
   * resolved against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When it is false, parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; that root is the view bind needs, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_teacher_month_sign_detail_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in the order the fields are declared
   * and stops at the first one not found. For example, if the layout lacks tv_count3, the lookups
   * for the arrows, images, recycler views, containers, tv_attendance, tv_count1 and tv_count2
   * succeed. id is then left at R.id.tv_count3, the views already found are dropped, and the
   * thrown message names that id.
   */
  @NonNull
  public static ActivityTeacherMonthSignDetailStatisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Because
    // the success path returns inside the block, the code after it runs only on failure.
    missingId: {
      id = R.id.iv_arrows1;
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

      id = R.id.iv_arrows5;
      AppCompatImageView ivArrows5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows5 == null) {
        break missingId;
      }

      id = R.id.iv_arrows6;
      AppCompatImageView ivArrows6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows6 == null) {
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

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView6 == null) {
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

      id = R.id.rl_container5;
      RelativeLayout rlContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer5 == null) {
        break missingId;
      }

      id = R.id.rl_container6;
      RelativeLayout rlContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer6 == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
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

      id = R.id.tv_count5;
      TextView tvCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_count6;
      TextView tvCount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount6 == null) {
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

      // Reached only when all 31 lookups have found a view; the cast of rootView is the one step
      // not checked beforehand.
      return new ActivityTeacherMonthSignDetailStatisticsBinding((NestedScrollView) rootView,
          ivArrows1, ivArrows2, ivArrows3, ivArrows4, ivArrows5, ivArrows6, ivHeadPortrait,
          ivMonthLeft, ivMonthRight, recyclerView1, recyclerView2, recyclerView3, recyclerView4,
          recyclerView5, recyclerView6, rlContainer1, rlContainer2, rlContainer3, rlContainer4,
          rlContainer5, rlContainer6, tvAttendance, tvCount1, tvCount2, tvCount3, tvCount4,
          tvCount5, tvCount6, tvUserGrade, tvUserName, tvYearAndMonth);
    }
    // Turns the integer id held at the break into its resource name, so the error message shows a
    // readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of inflate or bind
    // see it without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
