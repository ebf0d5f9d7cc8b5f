/*
 * Binds the views of the item_attend_class layout, whose root must be a FrameLayout. inflate
 * builds the view tree from that layout and hands it to bind. bind looks up each required child by
 * id in a fixed order. It either returns a holder whose public fields reference all of those
 * views, or throws a NullPointerException naming the first id it could not find.
 */
package online.pelviro.qxt2.module_parent.databinding;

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

import online.pelviro.qxt2.module_parent.R;

/**
 * item_attend_class.xml
 */
public final class ItemAttendClassBinding implements ViewBinding {
    @NonNull
    public final FlowTagLayout flowTagLayout;
    /**
     * Kept private and reached only through getRoot, which returns it typed as FrameLayout to
     * match the cast done in bind.
     */
    @NonNull
    private final FrameLayout rootView;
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
     * Only bind calls this constructor, and only after every lookup has returned a view, so each
     * field is non-null once an instance exists.
     */
    private ItemAttendClassBinding(@NonNull FrameLayout rootView,
                                   @NonNull FlowTagLayout flowTagLayout,
                                   @NonNull AppCompatImageView ivCourseStatus,
                                   @NonNull TextView tvClassAttendTime,
                                   @NonNull TextView tvClassCount,
                                   @NonNull TextView tvClassName,
                                   @NonNull TextView tvClassTeacher,
                                   @NonNull TextView tvCourseStats,
                                   @NonNull TextView tvCourseType) {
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

    @NonNull
    public static ItemAttendClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttendClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for that parent while
        // returning the layout's own root rather than parent. Attaching is done separately below,
        // so bind always receives the layout root.
        View root = inflater.inflate(R.layout.item_attend_class, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttendClassBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup returns null, the nested ifs fall
        // through out of the labeled block and this value names the missing view.
        int id;
        missingId:
        {
            id = R.id.flow_tag_layout;
            // findChildViewById searches the views below rootView and returns null when none of
            // them has this id.
            FlowTagLayout flowTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowTagLayout != null) {
                id = R.id.iv_course_status;
                androidx.appcompat.widget.AppCompatImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
                if (ivCourseStatus != null) {
                    id = R.id.tv_class_attend_time;
                    TextView tvCloseAttendTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvCloseAttendTime != null) {
                        id = R.id.tv_class_count;
                        TextView tvClassCount = ViewBindings.findChildViewById(rootView, id);
                        if (tvClassCount != null) {
                            id = R.id.tv_class_name;
                            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
                            if (tvClassName != null) {
                                id = R.id.tv_class_teacher;
                                TextView tvClassTeacher = ViewBindings.findChildViewById(rootView, id);
                                if (tvClassTeacher != null) {
                                    id = R.id.tv_course_stats;
                                    TextView tvCourseStats = ViewBindings.findChildViewById(rootView, id);
                                    if (tvCourseStats != null) {
                                        id = R.id.tv_course_type;
                                        TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCourseType != null) {
                                            // The root cast requires the layout root to be a
                                            // FrameLayout; any other view type raises
                                            // ClassCastException here.
                                            return new ItemAttendClassBinding(
                                                    (FrameLayout) rootView,
                                                    flowTagLayout,
                                                    ivCourseStatus,
                                                    tvCloseAttendTime,
                                                    tvClassCount,
                                                    tvClassName,
                                                    tvClassTeacher,
                                                    tvCourseStats,
                                                    tvCourseType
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
        // Example: if the class count view is absent, id still equals R.id.tv_class_count at this
        // point, so the message carries that view's full resource name. Checks run in a fixed
        // order, so only the first missing id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
