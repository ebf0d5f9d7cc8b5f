/*
 * Binds the views of the layout_order_cancel_details layout, whose root is a LinearLayout. inflate
 * builds the view tree and passes it to bind, which checks twelve child ids one after another.
 * bind returns a holder only when all twelve are found; otherwise it throws a NullPointerException
 * carrying the first missing id's resource name. The root appears both as the private rootView
 * behind getRoot and as the public llOrderCancelDetails field.
 */
package online.pelviro.qxt2.module_parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_parent.R;

/**
 * Exposes one final field per required view. The constructor is private, so instances come only
 * from bind, either directly or through inflate.
 */
public final class LayoutOrderCancelDetailsBinding implements ViewBinding {
    /**
     * bind's generic lookup casts to this type, so a different view class under that id throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clOrderPayDetailsContainer;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    /**
     * Set to the root itself rather than found by id, so it is the same LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llOrderCancelDetails;
    @NonNull
    public final RoundButton rbPay;
    @NonNull
    public final TextView tvCourseActualPrice;
    @NonNull
    public final TextView tvCourseOriginalPrice;
    @NonNull
    public final TextView tvCourseSubsidyPrice;
    @NonNull
    public final TextView tvCourseTeachingMaterialPrice;
    @NonNull
    public final TextView tvLabelOrderId;
    @NonNull
    public final TextView tvOderCancelTime;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    private final LinearLayout rootView;

    private LayoutOrderCancelDetailsBinding(@NonNull LinearLayout rootView,
                                            @NonNull ConstraintLayout clOrderPayDetailsContainer, @NonNull View line4,
                                            @NonNull View line5, @NonNull LinearLayout llOrderCancelDetails,
                                            @NonNull RoundButton rbPay, @NonNull TextView tvCourseActualPrice,
                                            @NonNull TextView tvCourseOriginalPrice, @NonNull TextView tvCourseSubsidyPrice,
                                            @NonNull TextView tvCourseTeachingMaterialPrice, @NonNull TextView tvLabelOrderId,
                                            @NonNull TextView tvOderCancelTime, @NonNull TextView tvOrderId,
                                            @NonNull TextView tvOrderTime) {
        this.rootView = rootView;
        this.clOrderPayDetailsContainer = clOrderPayDetailsContainer;
        this.line4 = line4;
        this.line5 = line5;
        this.llOrderCancelDetails = llOrderCancelDetails;
        this.rbPay = rbPay;
        this.tvCourseActualPrice = tvCourseActualPrice;
        this.tvCourseOriginalPrice = tvCourseOriginalPrice;
        this.tvCourseSubsidyPrice = tvCourseSubsidyPrice;
        this.tvCourseTeachingMaterialPrice = tvCourseTeachingMaterialPrice;
        this.tvLabelOrderId = tvLabelOrderId;
        this.tvOderCancelTime = tvOderCancelTime;
        this.tvOrderId = tvOrderId;
        this.tvOrderTime = tvOrderTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderCancelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderCancelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the inflater returns the layout's root instead of
        // parent. When attachToParent is true, that root is added below, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.layout_order_cancel_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw, even after the root has already been attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderCancelDetailsBinding bind(@NonNull View rootView) {
        // Records which id is being checked. A null lookup skips the rest of the nested ifs and
        // leaves the labeled block with this value.
        int id;
        missingId:
        {
            id = R.id.cl_order_pay_details_container;
            // findChildViewById looks only below rootView, returning null when no descendant has
            // the id.
            ConstraintLayout clOrderPayDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (clOrderPayDetailsContainer != null) {
                id = R.id.line4;
                View line4 = ViewBindings.findChildViewById(rootView, id);
                if (line4 != null) {
                    id = R.id.line5;
                    View line5 = ViewBindings.findChildViewById(rootView, id);
                    if (line5 != null) {
                        // Casting here requires the root to be a LinearLayout; the same object is
                        // passed again as rootView to the constructor.
                        LinearLayout llOrderCancelDetails = (LinearLayout) rootView;
                        id = R.id.rb_pay;
                        RoundButton rbPay = ViewBindings.findChildViewById(rootView, id);
                        if (rbPay != null) {
                            id = R.id.tv_course_actual_price;
                            TextView tvCourseActualPrice = ViewBindings.findChildViewById(rootView, id);
                            if (tvCourseActualPrice != null) {
                                id = R.id.tv_course_original_price;
                                TextView tvCourseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
                                if (tvCourseOriginalPrice != null) {
                                    id = R.id.tv_course_subsidy_price;
                                    TextView tvCourseSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCourseSubsidyPrice != null) {
                                        id = R.id.tv_course_teaching_material_price;
                                        TextView tvCourseTeachingMaterialPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCourseTeachingMaterialPrice != null) {
                                            id = R.id.tv_label_order_id;
                                            TextView tvLabelOrderId = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLabelOrderId != null) {
                                                id = R.id.tv_oder_cancel_time;
                                                TextView tvOderCancelTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvOderCancelTime != null) {
                                                    id = R.id.tv_order_id;
                                                    TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvOrderId != null) {
                                                        id = R.id.tv_order_time;
                                                        TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOrderTime != null) {
                                                            // Reached only after all twelve lookups succeed, so
                                                            // no constructor argument is null.
                                                            return new LayoutOrderCancelDetailsBinding(
                                                                    (LinearLayout) rootView,
                                                                    clOrderPayDetailsContainer,
                                                                    line4,
                                                                    line5,
                                                                    llOrderCancelDetails,
                                                                    rbPay,
                                                                    tvCourseActualPrice,
                                                                    tvCourseOriginalPrice,
                                                                    tvCourseSubsidyPrice,
                                                                    tvCourseTeachingMaterialPrice,
                                                                    tvLabelOrderId,
                                                                    tvOderCancelTime,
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
        // Example: if tv_oder_cancel_time is absent, nine lookups succeed and the tenth fails with
        // id equal to R.id.tv_oder_cancel_time. getResourceName then yields its full name for the
        // message, and the last two ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the NonNull contract of bind: a caller gets either a complete binding or
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
