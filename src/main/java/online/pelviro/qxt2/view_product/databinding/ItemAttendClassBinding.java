/*
 * Holds typed references to the views of the item_attend_class layout under its FrameLayout root:
 * a FlowTagLayout, an AppCompatImageView and six TextViews. inflate builds the view tree and
 * passes it to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required id in turn and either returns a holder with all eight child views or throws naming the
 * first id it could not find, so a returned holder has no null field.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.view_product.R;

public final class ItemAttendClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final TextView tvClassAttendTime;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTeacher;

  @NonNull
  public final TextView tvCourseStats;

  @NonNull
  public final TextView tvCourseType;

  /**
   * Private, so holders come only from bind after each view has been checked for null.
   */
  private ItemAttendClassBinding(@NonNull FrameLayout rootView,
      @NonNull FlowTagLayout flowTagLayout, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull TextView tvClassAttendTime, @NonNull TextView tvClassCount,
      @NonNull TextView tvClassName, @NonNull TextView tvClassTeacher,
      @NonNull TextView tvCourseStats, @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.flowTagLayout = flowTagLayout;
    this.ivCourseStatus = ivCourseStatus;
    this.tvClassAttendTime = tvClassAttendTime;
    this.tvClassCount = tvClassCount;
    this.tvClassName = tvClassName;
    this.tvClassTeacher = tvClassTeacher;
    this.tvCourseStats = tvCourseStats;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemAttendClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so layout params match it; with attach false the inflater returns the
    // item root rather than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.item_attend_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendClassBinding bind(@NonNull View rootView) {
    // id always holds the last resource id tried, so after a break it names the missing view.
    // Example: if tv_class_count is absent, the first three lookups succeed, id is
    // R.id.tv_class_count when the break runs, and the lookups from tv_class_name onward are
    // skipped.
    int id;
    missingId: {
      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_class_attend_time;
      TextView tvClassAttendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_class_count;
      TextView tvClassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_teacher;
      TextView tvClassTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_stats;
      TextView tvCourseStats = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStats == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemAttendClassBinding((FrameLayout) rootView, flowTagLayout, ivCourseStatus,
          tvClassAttendTime, tvClassCount, tvClassName, tvClassTeacher, tvCourseStats,
          tvCourseType);
    }
    // Turns the numeric id into its resource name so the message shows the layout id instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
