/*
 * Binds one course period row layout to typed fields. The row shows a period's end date, price,
 * count and several price breakdown texts. Both inflate methods inflate the row resource and pass
 * its root to bind. bind resolves each required child by id, in a fixed order, and throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_parent.R;

public final class ActivityCourseDetailsPeriodItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout, so a whole row can
   * be handed to a list container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPeriodEndDate;

  @NonNull
  public final TextView currentPeriodPrice;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView periodCount;

  @NonNull
  public final TextView tvCourseCurrentPrice;

  @NonNull
  public final TextView tvCourseOriginalPrice;

  @NonNull
  public final TextView tvCourseSubsidyPrice;

  @NonNull
  public final TextView tvCourseTeachingMaterialPrice;

  @NonNull
  public final TextView tvCourseTypeValue;

  /**
   * Private, so instances come only from bind after every argument has been null-checked.
   */
  private ActivityCourseDetailsPeriodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentPeriodEndDate, @NonNull TextView currentPeriodPrice,
      @NonNull View line1, @NonNull TextView periodCount, @NonNull TextView tvCourseCurrentPrice,
      @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseSubsidyPrice,
      @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvCourseTypeValue) {
    this.rootView = rootView;
    this.currentPeriodEndDate = currentPeriodEndDate;
    this.currentPeriodPrice = currentPeriodPrice;
    this.line1 = line1;
    this.periodCount = periodCount;
    this.tvCourseCurrentPrice = tvCourseCurrentPrice;
    this.tvCourseOriginalPrice = tvCourseOriginalPrice;
    this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
    this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
    this.tvCourseTypeValue = tvCourseTypeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailsPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row's own root is returned; a non-null parent still
    // supplies layout params, as row containers need.
    View root = inflater.inflate(R.layout.activity_course_details_period_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if current_period_price is missing, id holds
   * R.id.current_period_price when the block is left, and that name goes into the exception
   * message.
   */
  @NonNull
  public static ActivityCourseDetailsPeriodItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.current_period_end_date;
      TextView currentPeriodEndDate = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodEndDate == null) {
        break missingId;
      }

      id = R.id.current_period_price;
      TextView currentPeriodPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodPrice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.period_count;
      TextView periodCount = ViewBindings.findChildViewById(rootView, id);
      if (periodCount == null) {
        break missingId;
      }

      id = R.id.tv_course_current_price;
      TextView tvCourseCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCurrentPrice == null) {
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
      TextView tvCourseTeachingMaterialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeachingMaterialPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_type_value;
      TextView tvCourseTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTypeValue == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityCourseDetailsPeriodItemBinding((RelativeLayout) rootView,
          currentPeriodEndDate, currentPeriodPrice, line1, periodCount, tvCourseCurrentPrice,
          tvCourseOriginalPrice, tvCourseSubsidyPrice, tvCourseTeachingMaterialPrice,
          tvCourseTypeValue);
    }
    // Resolves the id left by the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
