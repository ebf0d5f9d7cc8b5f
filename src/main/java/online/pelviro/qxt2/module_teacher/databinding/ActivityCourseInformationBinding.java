/*
 * Holds typed references to the views of the course-information layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then delegate to bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and stops at the first one it cannot
 * find. Otherwise it hands all the found views to the private constructor, which stores them in
 * final fields. The root must be a ScrollView, since bind casts it to one and getRoot returns it
 * with that type.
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

import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.common_base.custom.NoScrollGridView;
import online.pelviro.qxt2.module_teacher.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances come only from bind, since the constructor is private, so every field below was found
 * before the object existed.
 */
public final class ActivityCourseInformationBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, typed as ScrollView because bind casts the given root to that
   * class before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonView btnPhotoRequirement;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  /**
   * Held as NoScrollGridView rather than a plain GridView, so callers get that subclass's type
   * without casting.
   */
  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final AppCompatImageView ivCourseStatus;

  @NonNull
  public final LinearLayout llCourseAttention;

  @NonNull
  public final LinearLayout llCoursePhoto;

  @NonNull
  public final LinearLayout llCourseRequest;

  @NonNull
  public final LinearLayout llCourseTools;

  /**
   * Typed as plain View, unlike the other ll-prefixed fields, so code using it cannot call
   * LinearLayout methods without a cast. bind looks it up as View too.
   */
  @NonNull
  public final View llEmpty1;

  @NonNull
  public final LinearLayout llPhoto5;

  @NonNull
  public final LinearLayout llPhoto6;

  @NonNull
  public final LinearLayout llPrepareLessionPlan;

  @NonNull
  public final LinearLayout llPreparedClassContainer;

  @NonNull
  public final LinearLayout llUploadTeachingPlan;

  /**
   * Typed as LinearLayout, and bind looks it up with the same type, so the view with this id must
   * be a LinearLayout or a subclass for the assignment in bind to succeed at runtime.
   */
  @NonNull
  public final LinearLayout rlCourseEvaluate;

  @NonNull
  public final TextView tvAttendSchool;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvClassroomPlace;

  @NonNull
  public final TextView tvCourseAttention;

  @NonNull
  public final TextView tvCourseClassroom;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseStudentCount;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseToolsPlace;

  /**
   * tvEvaluation and tvEvaluation1 are the only MyTextView fields in this class. Both come from
   * the common_base custom package rather than the platform.
   */
  @NonNull
  public final MyTextView tvEvaluation;

  @NonNull
  public final MyTextView tvEvaluation1;

  /**
   * Each tvLabel field is a separate required lookup in bind. Removing one from the layout makes
   * bind throw even if the value field with the matching name is still present.
   */
  @NonNull
  public final TextView tvLabelAttendSchool;

  @NonNull
  public final TextView tvLabelClassroomPlace;

  @NonNull
  public final TextView tvLabelCourseAttention;

  @NonNull
  public final TextView tvLabelCourseClassroom;

  @NonNull
  public final TextView tvLabelCourseCount;

  @NonNull
  public final TextView tvLabelCourseStudentCount;

  @NonNull
  public final TextView tvLabelCourseTime;

  @NonNull
  public final TextView tvLabelCourseToolsPlace;

  @NonNull
  public final TextView tvLabelSchoolAddress;

  /**
   * tvLunar, tvMonthDay and tvYear are independent TextViews, and nothing here ties their contents
   * together, so keeping them consistent is up to whoever sets their text.
   */
  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvStatusCourseAttention;

  @NonNull
  public final TextView tvStatusCourseRequest;

  @NonNull
  public final TextView tvStatusPrepareTeachingPlan;

  @NonNull
  public final TextView tvStatusUploadTeachingPlan;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, and it copies each argument into the field of the same name with no
   * checks of its own. Most parameters share the TextView type, so swapping two arguments in the
   * call from bind would still compile and silently bind the wrong views.
   */
  private ActivityCourseInformationBinding(@NonNull ScrollView rootView,
      @NonNull ButtonView btnPhotoRequirement, @NonNull FlowTagLayout flowTagLayout,
      @NonNull NoScrollGridView gridView, @NonNull AppCompatImageView ivCourseStatus,
      @NonNull LinearLayout llCourseAttention, @NonNull LinearLayout llCoursePhoto,
      @NonNull LinearLayout llCourseRequest, @NonNull LinearLayout llCourseTools,
      @NonNull View llEmpty1, @NonNull LinearLayout llPhoto5, @NonNull LinearLayout llPhoto6,
      @NonNull LinearLayout llPrepareLessionPlan, @NonNull LinearLayout llPreparedClassContainer,
      @NonNull LinearLayout llUploadTeachingPlan, @NonNull LinearLayout rlCourseEvaluate,
      @NonNull TextView tvAttendSchool, @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvClassroomPlace, @NonNull TextView tvCourseAttention,
      @NonNull TextView tvCourseClassroom, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseStudentCount, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseToolsPlace, @NonNull MyTextView tvEvaluation,
      @NonNull MyTextView tvEvaluation1, @NonNull TextView tvLabelAttendSchool,
      @NonNull TextView tvLabelClassroomPlace, @NonNull TextView tvLabelCourseAttention,
      @NonNull TextView tvLabelCourseClassroom, @NonNull TextView tvLabelCourseCount,
      @NonNull TextView tvLabelCourseStudentCount, @NonNull TextView tvLabelCourseTime,
      @NonNull TextView tvLabelCourseToolsPlace, @NonNull TextView tvLabelSchoolAddress,
      @NonNull TextView tvLunar, @NonNull TextView tvMonthDay, @NonNull TextView tvSchoolAddress,
      @NonNull TextView tvStatusCourseAttention, @NonNull TextView tvStatusCourseRequest,
      @NonNull TextView tvStatusPrepareTeachingPlan, @NonNull TextView tvStatusUploadTeachingPlan,
      @NonNull TextView tvYear) {
    // The root is stored apart from the child fields and is exposed only through getRoot.
    this.rootView = rootView;
    this.btnPhotoRequirement = btnPhotoRequirement;
    this.flowTagLayout = flowTagLayout;
    this.gridView = gridView;
    this.ivCourseStatus = ivCourseStatus;
    this.llCourseAttention = llCourseAttention;
    this.llCoursePhoto = llCoursePhoto;
    this.llCourseRequest = llCourseRequest;
    this.llCourseTools = llCourseTools;
    this.llEmpty1 = llEmpty1;
    this.llPhoto5 = llPhoto5;
    this.llPhoto6 = llPhoto6;
    this.llPrepareLessionPlan = llPrepareLessionPlan;
    this.llPreparedClassContainer = llPreparedClassContainer;
    this.llUploadTeachingPlan = llUploadTeachingPlan;
    this.rlCourseEvaluate = rlCourseEvaluate;
    this.tvAttendSchool = tvAttendSchool;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvClassroomPlace = tvClassroomPlace;
    this.tvCourseAttention = tvCourseAttention;
    this.tvCourseClassroom = tvCourseClassroom;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseStudentCount = tvCourseStudentCount;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseToolsPlace = tvCourseToolsPlace;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluation1 = tvEvaluation1;
    this.tvLabelAttendSchool = tvLabelAttendSchool;
    this.tvLabelClassroomPlace = tvLabelClassroomPlace;
    this.tvLabelCourseAttention = tvLabelCourseAttention;
    this.tvLabelCourseClassroom = tvLabelCourseClassroom;
    this.tvLabelCourseCount = tvLabelCourseCount;
    this.tvLabelCourseStudentCount = tvLabelCourseStudentCount;
    this.tvLabelCourseTime = tvLabelCourseTime;
    this.tvLabelCourseToolsPlace = tvLabelCourseToolsPlace;
    this.tvLabelSchoolAddress = tvLabelSchoolAddress;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvStatusCourseAttention = tvStatusCourseAttention;
    this.tvStatusCourseRequest = tvStatusCourseRequest;
    this.tvStatusPrepareTeachingPlan = tvStatusPrepareTeachingPlan;
    this.tvStatusUploadTeachingPlan = tvStatusUploadTeachingPlan;
    this.tvYear = tvYear;
  }

  /**
   * Returns the stored root as a ScrollView, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityCourseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is given, it supplies layout parameters for the
   * root during inflation even if attachToParent is false.
   */
  @NonNull
  public static ActivityCourseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so inflate returns the layout's
    // own root rather than parent. bind needs that root both to find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_course_information, parent, false);
    // Attachment happens manually after inflation. attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws at this point, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root by finding each required child, in the same order as
   * the fields are declared, and throws if any child is absent.
   */
  @NonNull
  public static ActivityCourseInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with a plain
    // break. id is assigned before each lookup, so after a break it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_photo_requirement;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its result is cast to the local's type, so a view of an unrelated class under
      // this id throws ClassCastException instead of returning null.
      ButtonView btnPhotoRequirement = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first missing view, so only that one is reported, and views later in
      // the sequence are not looked up at all.
      if (btnPhotoRequirement == null) {
        break missingId;
      }

      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_course_status;
      AppCompatImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.ll_course_attention;
      LinearLayout llCourseAttention = ViewBindings.findChildViewById(rootView, id);
      if (llCourseAttention == null) {
        break missingId;
      }

      id = R.id.ll_course_photo;
      LinearLayout llCoursePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llCoursePhoto == null) {
        break missingId;
      }

      id = R.id.ll_course_request;
      LinearLayout llCourseRequest = ViewBindings.findChildViewById(rootView, id);
      if (llCourseRequest == null) {
        break missingId;
      }

      id = R.id.ll_course_tools;
      LinearLayout llCourseTools = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTools == null) {
        break missingId;
      }

      id = R.id.ll_empty1;
      // Looked up as plain View, so a view of any class with this id satisfies it.
      View llEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty1 == null) {
        break missingId;
      }

      id = R.id.ll_photo5;
      LinearLayout llPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto5 == null) {
        break missingId;
      }

      id = R.id.ll_photo6;
      LinearLayout llPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto6 == null) {
        break missingId;
      }

      id = R.id.ll_prepare_lession_plan;
      LinearLayout llPrepareLessionPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPrepareLessionPlan == null) {
        break missingId;
      }

      id = R.id.ll_prepared_class_container;
      LinearLayout llPreparedClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPreparedClassContainer == null) {
        break missingId;
      }

      id = R.id.ll_upload_teaching_plan;
      LinearLayout llUploadTeachingPlan = ViewBindings.findChildViewById(rootView, id);
      if (llUploadTeachingPlan == null) {
        break missingId;
      }

      id = R.id.rl_course_evaluate;
      LinearLayout rlCourseEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_attend_school;
      TextView tvAttendSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendSchool == null) {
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

      id = R.id.tv_classroom_place;
      TextView tvClassroomPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroomPlace == null) {
        break missingId;
      }

      id = R.id.tv_course_attention;
      TextView tvCourseAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAttention == null) {
        break missingId;
      }

      id = R.id.tv_course_classroom;
      TextView tvCourseClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_student_count;
      TextView tvCourseStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStudentCount == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_tools_place;
      TextView tvCourseToolsPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      // The MyTextView lookups follow the same rule: the view found must be a MyTextView or a
      // subclass.
      MyTextView tvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_evaluation1;
      MyTextView tvEvaluation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluation1 == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_school;
      TextView tvLabelAttendSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttendSchool == null) {
        break missingId;
      }

      id = R.id.tv_label_classroom_place;
      TextView tvLabelClassroomPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelClassroomPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_course_attention;
      TextView tvLabelCourseAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseAttention == null) {
        break missingId;
      }

      id = R.id.tv_label_course_classroom;
      TextView tvLabelCourseClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseClassroom == null) {
        break missingId;
      }

      id = R.id.tv_label_course_count;
      TextView tvLabelCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_label_course_student_count;
      TextView tvLabelCourseStudentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseStudentCount == null) {
        break missingId;
      }

      id = R.id.tv_label_course_time;
      TextView tvLabelCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_label_course_tools_place;
      TextView tvLabelCourseToolsPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseToolsPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_school_address;
      TextView tvLabelSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_status_course_attention;
      TextView tvStatusCourseAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCourseAttention == null) {
        break missingId;
      }

      id = R.id.tv_status_course_request;
      TextView tvStatusCourseRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCourseRequest == null) {
        break missingId;
      }

      id = R.id.tv_status_prepare_teaching_plan;
      TextView tvStatusPrepareTeachingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPrepareTeachingPlan == null) {
        break missingId;
      }

      id = R.id.tv_status_upload_teaching_plan;
      TextView tvStatusUploadTeachingPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusUploadTeachingPlan == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 44 child views were found.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root's type is first checked here. A root that is not a ScrollView throws
      // ClassCastException even though every child lookup succeeded.
      return new ActivityCourseInformationBinding((ScrollView) rootView, btnPhotoRequirement,
          flowTagLayout, gridView, ivCourseStatus, llCourseAttention, llCoursePhoto, llCourseRequest,
          llCourseTools, llEmpty1, llPhoto5, llPhoto6, llPrepareLessionPlan,
          llPreparedClassContainer, llUploadTeachingPlan, rlCourseEvaluate, tvAttendSchool,
          tvClassName, tvClassType, tvClassroomPlace, tvCourseAttention, tvCourseClassroom,
          tvCourseCount, tvCourseStudentCount, tvCourseTime, tvCourseToolsPlace, tvEvaluation,
          tvEvaluation1, tvLabelAttendSchool, tvLabelClassroomPlace, tvLabelCourseAttention,
          tvLabelCourseClassroom, tvLabelCourseCount, tvLabelCourseStudentCount, tvLabelCourseTime,
          tvLabelCourseToolsPlace, tvLabelSchoolAddress, tvLunar, tvMonthDay, tvSchoolAddress,
          tvStatusCourseAttention, tvStatusCourseRequest, tvStatusPrepareTeachingPlan,
          tvStatusUploadTeachingPlan, tvYear);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example one ending in id/tv_class_name if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, so it identifies the missing view by name
    // rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
