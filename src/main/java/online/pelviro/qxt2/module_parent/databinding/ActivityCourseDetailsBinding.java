/*
 * Binds the course-details screen layout to typed fields, so callers reach its child views without
 * doing their own id lookups. Both inflate methods inflate the layout resource and pass its root
 * to bind. bind looks up each required child by id, in a fixed order, and builds an instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id, so a layout that drops or renames one of these ids fails at bind time. The root must be a
 * RelativeLayout because bind casts it to one.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.youth.banner.Banner;

import online.pelviro.qxt2.module_parent.R;

/**
 * Holds one final reference per looked-up view, so an instance stays tied to the single view tree
 * it was built from and cannot be repointed at a re-inflated layout.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to RelativeLayout; getRoot hands it back so the
   * caller can attach or display the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind never constructs an
   * instance with a null lookup, so callers may use these fields without null checks.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAttendPlace;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCourseAgency;

  @NonNull
  public final TextView tvCourseAttendTime;

  @NonNull
  public final TextView tvCourseCurrentPrice;

  @NonNull
  public final TextView tvCourseGrade;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseSectionNumber;

  @NonNull
  public final TextView tvCourseStartTime;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvCourseTypeValue;

  @NonNull
  public final TextView tvLabelAttendPlace;

  @NonNull
  public final TextView tvLabelCourseGrade;

  @NonNull
  public final TextView tvLabelRegistrationStartTime;

  @NonNull
  public final TextView tvLableRegistrationMessage;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvRegistrationEndStatus;

  @NonNull
  public final TextView tvRegistrationEndTime;

  @NonNull
  public final TextView tvRegistrationStartTime;

  @NonNull
  public final AgentWebView webViewCourseDetails;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private ActivityCourseDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RoundButton btnConfirm, @NonNull FlowTagLayout flowTagLayout, @NonNull View line1,
      @NonNull LinearLayout llIntroduction, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottomContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvAttendPlace, @NonNull TextView tvClassName, @NonNull TextView tvClassType,
      @NonNull TextView tvCourseAgency, @NonNull TextView tvCourseAttendTime,
      @NonNull TextView tvCourseCurrentPrice, @NonNull TextView tvCourseGrade,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseSectionNumber, @NonNull TextView tvCourseStartTime,
      @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView tvCourseTeachingMaterialPrice,
      @NonNull TextView tvCourseTypeValue, @NonNull TextView tvLabelAttendPlace,
      @NonNull TextView tvLabelCourseGrade, @NonNull TextView tvLabelRegistrationStartTime,
      @NonNull TextView tvLableRegistrationMessage, @NonNull TextView tvPriceType,
      @NonNull TextView tvRegistrationEndStatus, @NonNull TextView tvRegistrationEndTime,
      @NonNull TextView tvRegistrationStartTime, @NonNull AgentWebView webViewCourseDetails) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnConfirm = btnConfirm;
    this.flowTagLayout = flowTagLayout;
    this.line1 = line1;
    this.llIntroduction = llIntroduction;
    this.recyclerView = recyclerView;
    this.rlBottomContainer = rlBottomContainer;
    this.scrollView = scrollView;
    this.tvAttendPlace = tvAttendPlace;
    this.tvClassName = tvClassName;
    this.tvClassType = tvClassType;
    this.tvCourseAgency = tvCourseAgency;
    this.tvCourseAttendTime = tvCourseAttendTime;
    this.tvCourseCurrentPrice = tvCourseCurrentPrice;
    this.tvCourseGrade = tvCourseGrade;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseSectionNumber = tvCourseSectionNumber;
    this.tvCourseStartTime = tvCourseStartTime;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvCourseTypeValue = tvCourseTypeValue;
    this.tvLabelAttendPlace = tvLabelAttendPlace;
    this.tvLabelCourseGrade = tvLabelCourseGrade;
    this.tvLabelRegistrationStartTime = tvLabelRegistrationStartTime;
    this.tvLableRegistrationMessage = tvLableRegistrationMessage;
    this.tvPriceType = tvPriceType;
    this.tvRegistrationEndStatus = tvRegistrationEndStatus;
    this.tvRegistrationEndTime = tvRegistrationEndTime;
    this.tvRegistrationStartTime = tvRegistrationStartTime;
    this.webViewCourseDetails = webViewCourseDetails;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout attributes are not turned into layout
   * params until the caller adds the returned root to some container.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a non-null parent the root gets
   * layout params generated by that parent, even if it is not attached.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, because LayoutInflater would
    // then return the parent instead of the layout's own root; attaching is done separately below
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and resolves each child with
   * ViewBindings.findChildViewById, searching the descendants of rootView. The order of the checks
   * below decides which id the exception reports when several views are missing.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // For example, if the banner is found but btn_confirm is not, id still holds
      // R.id.btn_confirm when the block is left, so the message names that resource even if later
      // ids are also absent.
      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flow_tag_layout;
      FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTagLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_attend_place;
      TextView tvAttendPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendPlace == null) {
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

      id = R.id.tv_course_agency;
      TextView tvCourseAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAgency == null) {
        break missingId;
      }

      id = R.id.tv_course_attend_time;
      TextView tvCourseAttendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_course_current_price;
      TextView tvCourseCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_grade;
      TextView tvCourseGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGrade == null) {
        break missingId;
      }

      id = R.id.tv_course_original_price;
      TextView tvCourseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_section_number;
      TextView tvCourseSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_course_start_time;
      TextView tvCourseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStartTime == null) {
        break missingId;
      }

      id = R.id.tv_course_subsidy_price;
      TextView tvCourseSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_teaching_material_price;
      TextView tvCourseTeachingMaterialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeachingMaterialPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_type_value;
      TextView tvCourseTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_label_attend_place;
      TextView tvLabelAttendPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAttendPlace == null) {
        break missingId;
      }

      id = R.id.tv_label_course_grade;
      TextView tvLabelCourseGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCourseGrade == null) {
        break missingId;
      }

      id = R.id.tv_label_registration_start_time;
      TextView tvLabelRegistrationStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRegistrationStartTime == null) {
        break missingId;
      }

      id = R.id.tv_lable_registration_message;
      TextView tvLableRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLableRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_registration_end_status;
      TextView tvRegistrationEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationEndStatus == null) {
        break missingId;
      }

      id = R.id.tv_registration_end_time;
      TextView tvRegistrationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationEndTime == null) {
        break missingId;
      }

      id = R.id.tv_registration_start_time;
      TextView tvRegistrationStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationStartTime == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every view above was found.
      id = R.id.webView_course_details;
      AgentWebView webViewCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (webViewCourseDetails == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a RelativeLayout, even though every child was found.
      return new ActivityCourseDetailsBinding((RelativeLayout) rootView, banner, btnConfirm,
          flowTagLayout, line1, llIntroduction, recyclerView, rlBottomContainer, scrollView,
          tvAttendPlace, tvClassName, tvClassType, tvCourseAgency, tvCourseAttendTime,
          tvCourseCurrentPrice, tvCourseGrade, tvCourseOriginalPrice, tvCoursePrice,
          tvCourseSectionNumber, tvCourseStartTime, tvCourseSubsidyPrice,
          tvCourseTeachingMaterialPrice, tvCourseTypeValue, tvLabelAttendPlace, tvLabelCourseGrade,
          tvLabelRegistrationStartTime, tvLableRegistrationMessage, tvPriceType,
          tvRegistrationEndStatus, tvRegistrationEndTime, tvRegistrationStartTime,
          webViewCourseDetails);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message; it throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so inflate and its
    // callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
