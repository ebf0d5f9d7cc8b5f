/*
 * Binds the views of the layout_order_already_pay_details layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each required descendant in a
 * fixed order and either returns an object whose fields reference all of them, or throws a
 * NullPointerException naming the first id it could not find. The root is held twice: as the
 * private rootView behind getRoot and as the public llOrderAlreadyPayDetails field, so both refer
 * to the same LinearLayout.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_parent.R;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, either directly or through inflate, and callers then work with the exposed fields.
 */
public final class LayoutOrderAlreadyPayDetailsBinding implements ViewBinding {
    /**
     * labelTvCourseBalancePrice and tvCourseBalancePrice are separate views with separate ids, and
     * both must exist for bind to succeed.
     */
    @NonNull
    public final TextView labelTvCourseBalancePrice;
    /**
     * line4 and line5 are typed as plain View, so bind accepts any view class under those ids
     * without a narrowing cast.
     */
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    /**
     * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llOrderAlreadyPayDetails;
    @NonNull
    public final RoundButton rbRefund;
    @NonNull
    public final TextView tvCourseActualPrice;
    @NonNull
    public final TextView tvCourseBalancePrice;
    @NonNull
    public final TextView tvCourseOriginalPrice;
    @NonNull
    public final TextView tvCourseSubsidyPrice;
    @NonNull
    public final TextView tvCourseTeachingMaterialPrice;
    @NonNull
    public final TextView tvCurrentPeriod;
    @NonNull
    public final TextView tvCurrentPeriodCount;
    @NonNull
    public final TextView tvCurrentPeriodText;
    @NonNull
    public final TextView tvCurrentPeriodTextCount;
    @NonNull
    public final TextView tvLabelOrderId;
    @NonNull
    public final TextView tvOderPayTime;
    @NonNull
    public final TextView tvOderPayType;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderTime;
    /**
     * Private and reached through getRoot, which returns it typed as LinearLayout to match the
     * cast applied in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters follow the field order; bind passes the root view for both rootView and
     * llOrderAlreadyPayDetails.
     */
    private LayoutOrderAlreadyPayDetailsBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView labelTvCourseBalancePrice, @NonNull View line4, @NonNull View line5,
                                                @NonNull LinearLayout llOrderAlreadyPayDetails, @NonNull RoundButton rbRefund,
                                                @NonNull TextView tvCourseActualPrice, @NonNull TextView tvCourseBalancePrice,
                                                @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseSubsidyPrice,
                                                @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvCurrentPeriod,
                                                @NonNull TextView tvCurrentPeriodCount, @NonNull TextView tvCurrentPeriodText,
                                                @NonNull TextView tvCurrentPeriodTextCount, @NonNull TextView tvLabelOrderId,
                                                @NonNull TextView tvOderPayTime, @NonNull TextView tvOderPayType,
                                                @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime) {
        // Only assignments happen here; no view is touched, so building a binding does not change
        // the view tree.
        this.rootView = rootView;
        this.labelTvCourseBalancePrice = labelTvCourseBalancePrice;
        this.line4 = line4;
        this.line5 = line5;
        this.llOrderAlreadyPayDetails = llOrderAlreadyPayDetails;
        this.rbRefund = rbRefund;
        this.tvCourseActualPrice = tvCourseActualPrice;
        this.tvCourseBalancePrice = tvCourseBalancePrice;
        this.tvCourseOriginalPrice = tvCourseOriginalPrice;
        this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
        this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
        this.tvCurrentPeriod = tvCurrentPeriod;
        this.tvCurrentPeriodCount = tvCurrentPeriodCount;
        this.tvCurrentPeriodText = tvCurrentPeriodText;
        this.tvCurrentPeriodTextCount = tvCurrentPeriodTextCount;
        this.tvLabelOrderId = tvLabelOrderId;
        this.tvOderPayTime = tvOderPayTime;
        this.tvOderPayType = tvOderPayType;
        this.tvOrderId = tvOrderId;
        this.tvOrderTime = tvOrderTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, the same object held in
        // llOrderAlreadyPayDetails.
        return rootView;
    }

    @NonNull
    public static LayoutOrderAlreadyPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent: the root receives no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderAlreadyPayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params, but the third argument is fixed at false
        // so the inflater returns the layout's own root. Attaching it manually below keeps bind
        // working on that root rather than on parent.
        View root = inflater.inflate(R.layout.layout_order_already_pay_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id makes inflate throw even though the root may
        // already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderAlreadyPayDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. A null result skips the remaining nested ifs and leaves
        // the labeled block with id set to the view that was not found.
        int id;
        missingId:
        {
            // The order of these checks decides which id is reported when several are absent.
            id = R.id.label_tv_course_balance_price;
            // findChildViewById searches below rootView and returns null if no view there carries
            // the id. The result is cast to the declared variable type through generic inference,
            // so a view of another class under this id fails with ClassCastException.
            TextView labelTvCourseBalancePrice = ViewBindings.findChildViewById(rootView, id);
            if (labelTvCourseBalancePrice != null) {
                id = R.id.line4;
                View line4 = ViewBindings.findChildViewById(rootView, id);
                if (line4 != null) {
                    id = R.id.line5;
                    View line5 = ViewBindings.findChildViewById(rootView, id);
                    if (line5 != null) {
                        // This cast requires the layout root to be a LinearLayout. It runs before
                        // the refund button lookup, so a wrong root type fails here rather than at
                        // the constructor call.
                        LinearLayout llOrderAlreadyPayDetails = (LinearLayout) rootView;
                        id = R.id.rb_refund;
                        RoundButton rbRefund = ViewBindings.findChildViewById(rootView, id);
                        if (rbRefund != null) {
                            id = R.id.tv_course_actual_price;
                            TextView tvCourseActualPrice = ViewBindings.findChildViewById(rootView, id);
                            if (tvCourseActualPrice != null) {
                                id = R.id.tv_course_balance_price;
                                TextView tvCourseBalancePrice = ViewBindings.findChildViewById(rootView, id);
                                if (tvCourseBalancePrice != null) {
                                    id = R.id.tv_course_original_price;
                                    TextView tvCourseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCourseOriginalPrice != null) {
                                        id = R.id.tv_course_subsidy_price;
                                        TextView tvCourseSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCourseSubsidyPrice != null) {
                                            id = R.id.tv_course_teaching_material_price;
                                            TextView tvCourseTeachingMaterialPrice = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCourseTeachingMaterialPrice != null) {
                                                id = R.id.tv_current_period;
                                                TextView tvCurrentPeriod = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCurrentPeriod != null) {
                                                    id = R.id.tv_current_period_count;
                                                    TextView tvCurrentPeriodCount = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvCurrentPeriodCount != null) {
                                                        id = R.id.tv_current_period_text;
                                                        TextView tvCurrentPeriodText = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvCurrentPeriodText != null) {
                                                            id = R.id.tv_current_period_text_count;
                                                            TextView tvCurrentPeriodTextCount = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvCurrentPeriodTextCount != null) {
                                                                id = R.id.tv_label_order_id;
                                                                TextView tvLabelOrderId = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvLabelOrderId != null) {
                                                                    id = R.id.tv_oder_pay_time;
                                                                    TextView tvOderPayTime = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvOderPayTime != null) {
                                                                        id = R.id.tv_oder_pay_type;
                                                                        TextView tvOderPayType = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvOderPayType != null) {
                                                                            id = R.id.tv_order_id;
                                                                            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvOrderId != null) {
                                                                                id = R.id.tv_order_time;
                                                                                TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvOrderTime != null) {
                                                                                    // Reached only when all eighteen lookups have
                                                                                    // returned non-null, so every constructor argument
                                                                                    // satisfies its NonNull annotation.
                                                                                    return new LayoutOrderAlreadyPayDetailsBinding(
                                                                                            (LinearLayout) rootView,
                                                                                            labelTvCourseBalancePrice,
                                                                                            line4,
                                                                                            line5,
                                                                                            llOrderAlreadyPayDetails,
                                                                                            rbRefund,
                                                                                            tvCourseActualPrice,
                                                                                            tvCourseBalancePrice,
                                                                                            tvCourseOriginalPrice,
                                                                                            tvCourseSubsidyPrice,
                                                                                            tvCourseTeachingMaterialPrice,
                                                                                            tvCurrentPeriod,
                                                                                            tvCurrentPeriodCount,
                                                                                            tvCurrentPeriodText,
                                                                                            tvCurrentPeriodTextCount,
                                                                                            tvLabelOrderId,
                                                                                            tvOderPayTime,
                                                                                            tvOderPayType,
                                                                                            tvOrderId,
                                                                                            tvOrderTime
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing integer id into its full resource name. Example: with
        // every view present except tv_order_id, the chain passes sixteen lookups, then exits with
        // id set to R.id.tv_order_id, and the message names that resource; tv_order_time is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
