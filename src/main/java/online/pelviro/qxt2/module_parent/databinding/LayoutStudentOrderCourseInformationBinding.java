/*
 * Binds the layout_student_order_course_information layout, a RelativeLayout root holding a
 * FlowTagLayout, a RadiusImageView, a LinearLayout and three TextViews, and exposes them as final
 * fields. inflate creates the tree and passes its root to bind. bind finds the six children by id
 * and casts the root for both getRoot and rlCourseDetailsContainer. The first child missing from
 * the tree ends binding with a NullPointerException that names it.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

public final class LayoutStudentOrderCourseInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id; no adapter or tags are set here, so filling it is left to whoever holds the
   * binding.
   */
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final RadiusImageView ivClassPic;

  @NonNull
  public final LinearLayout llCourseContainer;

  @NonNull
  public final RelativeLayout rlCourseDetailsContainer;

  @NonNull
  public final TextView tvClassAttendTime;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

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
    // Inflates detached so bind receives this layout's own root; parent only supplies layout
    // params unless attachToParent is true, when it must be non-null and the root is added to it.
    View root = inflater.inflate(R.layout.layout_student_order_course_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run flow_tag_layout, iv_class_pic, ll_course_container, then the three text views. A
   * missing ll_course_container is reported even if the root is not a RelativeLayout, because the
   * root cast comes after that lookup.
   */
  @NonNull
  public static LayoutStudentOrderCourseInformationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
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

      // Cast rather than looked up by id, because this field is the root itself, which the lookup
      // helper does not search.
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

      return new LayoutStudentOrderCourseInformationBinding((RelativeLayout) rootView, flowTagLayout,
          ivClassPic, llCourseContainer, rlCourseDetailsContainer, tvClassAttendTime, tvClassName,
          tvClassType);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
