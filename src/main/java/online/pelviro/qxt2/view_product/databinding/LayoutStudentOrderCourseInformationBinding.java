/*
 * Binds the course information layout of a student order, whose root is a RelativeLayout, to
 * references for the tag flow, class picture, course container and the attend-time, name and type
 * text views. inflate creates the view and delegates to bind. bind looks up six children by id and
 * uses the root as the course details container. The first child not found stops binding with an
 * exception.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import online.pelviro.qxt2.view_product.R;

/**
 *
 * 学生 课程信息布局
 *
 */

public final class LayoutStudentOrderCourseInformationBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as rlCourseDetailsContainer, because bind passes the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 标签布局
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  /**
   * 图片
   */
  @NonNull
  public final RadiusImageView ivClassPic;

  /**
   * 开课时间以及 1课包含所有课信息
   */
  @NonNull
  public final LinearLayout llCourseContainer;

  /**
   * 课程详情整个布局
   */
  @NonNull
  public final RelativeLayout rlCourseDetailsContainer;

  /**
   * 课程描述 （开课时间）
   */
  @NonNull
  public final TextView tvClassAttendTime;

  /**
   * 课程名称
   */
  @NonNull
  public final TextView tvClassName;

  /**
   * 课程类型 1课 / 全课
   */
  @NonNull
  public final TextView tvClassType;

  /**
   * Only bind calls this, after all six lookups returned views, so every argument is non-null.
   */
  private LayoutStudentOrderCourseInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull RadiusImageView ivClassPic,
      @NonNull LinearLayout llCourseContainer, @NonNull RelativeLayout rlCourseDetailsContainer,
      @NonNull TextView tvClassAttendTime, @NonNull TextView tvClassName,
      @NonNull TextView tvClassType) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivClassPic = ivClassPic;
    this.llCourseContainer = llCourseContainer;
    this.rlCourseDetailsContainer = rlCourseDetailsContainer;
    this.tvClassAttendTime = tvClassAttendTime;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentOrderCourseInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentOrderCourseInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of the parent. The
    // optional addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_student_order_course_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentOrderCourseInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Any lookup that returns null leaves the block with id set to that view's id. Only then does
    // control fall through to the throw after the block.
    missingId: {
      // The tag layout is checked first, then the picture, the course container and the three text
      // views. The first null in that order decides the reported id.
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_class_pic;
      RadiusImageView ivClassPic = ViewBindings.findChildViewById(rootView, id);
      if (ivClassPic == null) {
        break missingId;
      }

      id = R.id.ll_course_container;
      LinearLayout llCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCourseContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it never causes the missing-view error. A root of
      // another type fails here with ClassCastException.
      RelativeLayout rlCourseDetailsContainer = (RelativeLayout) rootView;

      id = R.id.tv_class_attend_time;
      TextView tvClassAttendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      // Reached only when every child was found. The root appears twice in the arguments, as
      // rootView and as rlCourseDetailsContainer.
      return new LayoutStudentOrderCourseInformationBinding((RelativeLayout) rootView,
          flowTagLayout, ivClassPic, llCourseContainer, rlCourseDetailsContainer,
          tvClassAttendTime, tvClassName, tvClassType);
    }
    // Turns the failed id into a qualified name such as "<package>:id/tv_class_type" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
