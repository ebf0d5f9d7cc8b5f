/*
 * Maps the activity_view_product_details layout onto twenty-seven typed view fields plus a
 * RelativeLayout root. Both inflate overloads create the tree and defer to bind. bind runs one
 * lookup per field in a fixed order and stops at the first one that comes back null. The view
 * types include the Banner and FlowTagLayout library widgets, ImgTabLayout from the common_base
 * module, and ViewPagerForScrollView from this module, so changing a view's class in the layout
 * requires the matching field type here. Instances only hold references; any content is set by
 * callers.
 */
package online.pelviro.qxt2.view_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.youth.banner.Banner;

import online.pelviro.qxt2.common_base.custom.ImgTabLayout;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.custom.ViewPagerForScrollView;

/**
 * Instances exist only through bind, because the constructor is private. Every field is non-null
 * on a returned object, and every field points into the tree under rootView.
 */
public final class ActivityViewProductDetailsBinding implements ViewBinding {
  /**
   * This is the view to hand to setContentView. The ScrollView field below is a descendant of it,
   * not the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  /**
   * The field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llAllInfo;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final TextView materialName;

  /**
   * Unlike the refund layout, whose root is a ScrollView, this ScrollView is found by lookup and
   * must sit somewhere under the RelativeLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAttendPlace;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCourseAgency;

  @NonNull
  public final TextView tvCourseCurrentPrice;

  @NonNull
  public final TextView tvCourseGrade;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvLabelCourseGrade;

  @NonNull
  public final TextView tvLabelRegistrationStartTime;

  @NonNull
  public final TextView tvLableRegistrationMessage;

  @NonNull
  public final TextView tvRegistrationEndStatus;

  @NonNull
  public final TextView tvRegistrationEndTime;

  @NonNull
  public final TextView tvRegistrationStartTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * The constructor only assigns fields. It has twenty-eight parameters, twenty-one of them
   * TextViews, so argument order at the call site is the only thing pairing each TextView with the
   * right field.
   */
  private ActivityViewProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull FlowTagLayout flowTagLayout, @NonNull View line1,
      @NonNull LinearLayout llAllInfo, @NonNull LinearLayout llIntroduction,
      @NonNull TextView materialName, @NonNull ScrollView scrollView,
      @NonNull ImgTabLayout tabLayout, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAttendPlace, @NonNull TextView tvClassName,
      @NonNull TextView tvCourseAgency, @NonNull TextView tvCourseCurrentPrice,
      @NonNull TextView tvCourseGrade, @NonNull TextView tvCourseOriginalPrice,
      @NonNull TextView tvCourseSubsidyPrice, @NonNull TextView tvCourseTeachingMaterialPrice,
      @NonNull TextView tvLabelCourseGrade, @NonNull TextView tvLabelRegistrationStartTime,
      @NonNull TextView tvLableRegistrationMessage, @NonNull TextView tvRegistrationEndStatus,
      @NonNull TextView tvRegistrationEndTime, @NonNull TextView tvRegistrationStartTime,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.flowTagLayout = flowTagLayout;
    this.line1 = line1;
    this.llAllInfo = llAllInfo;
    this.llIntroduction = llIntroduction;
    this.materialName = materialName;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAttendPlace = tvAttendPlace;
    this.tvClassName = tvClassName;
    this.tvCourseAgency = tvCourseAgency;
    this.tvCourseCurrentPrice = tvCourseCurrentPrice;
    this.tvCourseGrade = tvCourseGrade;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvLabelCourseGrade = tvLabelCourseGrade;
    this.tvLabelRegistrationStartTime = tvLabelRegistrationStartTime;
    this.tvLableRegistrationMessage = tvLableRegistrationMessage;
    this.tvRegistrationEndStatus = tvRegistrationEndStatus;
    this.tvRegistrationEndTime = tvRegistrationEndTime;
    this.tvRegistrationStartTime = tvRegistrationStartTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no parent-derived layout params, so the layout_
    // attributes on its root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind casts to
    // RelativeLayout. A true flag here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_view_product_details, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as an early exit: each of the twenty-seven lookups assigns id first,
   * and a null result breaks to the shared error path below. Success returns from inside the
   * block.
   */
  @NonNull
  public static ActivityViewProductDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Banner is checked first, so a tree lacking every view reports R.id.banner rather than any
      // later id.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.ll_all_info;
      LinearLayout llAllInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAllInfo == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This lookup and the ViewPagerForScrollView one below are separate searches, so both views
      // must exist under the root even if one contains the other.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // ImgTabLayout comes from the common_base module, so the layout must declare that exact
      // class for the field's type to match.
      ImgTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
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

      id = R.id.tv_course_agency;
      TextView tvCourseAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAgency == null) {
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

      id = R.id.tv_course_subsidy_price;
      TextView tvCourseSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_teaching_material_price;
      // Each price field is a separate TextView with its own id; if any one is missing from the
      // layout, no binding is returned at all, even if the rest are present.
      TextView tvCourseTeachingMaterialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeachingMaterialPrice == null) {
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

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // This is the twenty-seventh and final lookup. Passing it is the only way to reach the
      // constructor call.
      id = R.id.viewPager;
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A different root type throws ClassCastException
      // even if all twenty-seven children were found.
      return new ActivityViewProductDetailsBinding((RelativeLayout) rootView, banner, flowTagLayout,
          line1, llAllInfo, llIntroduction, materialName, scrollView, tabLayout, tvAddress,
          tvAddressName, tvAttendPlace, tvClassName, tvCourseAgency, tvCourseCurrentPrice,
          tvCourseGrade, tvCourseOriginalPrice, tvCourseSubsidyPrice, tvCourseTeachingMaterialPrice,
          tvLabelCourseGrade, tvLabelRegistrationStartTime, tvLableRegistrationMessage,
          tvRegistrationEndStatus, tvRegistrationEndTime, tvRegistrationStartTime, tvTime1, tvTime2,
          viewPager);
    }
    // This is reached only by a break. For example, if tab_layout is missing, id holds
    // R.id.tab_layout, and getResourceName returns a name of the form package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not a custom type, so callers that want
    // to handle this case must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
