/*
 * Binds the feedback-category layout: a RelativeLayout root and five MyTextView entries for
 * before-register, bug, other, proposal and using feedback. bind looks them up in that order and
 * stops at the first missing one, throwing with its resource name; otherwise it builds the binding
 * with all five. The inflate methods inflate activity_feedback and then call bind, so callers get
 * either a complete binding or an exception.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.MyTextView;
import online.pelviro.qxt2.module_main.R;

public final class ActivityFeedbackBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot as the RelativeLayout that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyTextView tvSetFeedbackBeforeRegister;

    @NonNull
    public final MyTextView tvSetFeedbackBug;

    @NonNull
    public final MyTextView tvSetFeedbackOther;

    @NonNull
    public final MyTextView tvSetFeedbackProposal;

    @NonNull
    public final MyTextView tvSetFeedbackUsing;

    private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull MyTextView tvSetFeedbackBeforeRegister,
            @NonNull MyTextView tvSetFeedbackBug, @NonNull MyTextView tvSetFeedbackOther,
            @NonNull MyTextView tvSetFeedbackProposal, @NonNull MyTextView tvSetFeedbackUsing) {
        this.rootView = rootView;
        this.tvSetFeedbackBeforeRegister = tvSetFeedbackBeforeRegister;
        this.tvSetFeedbackBug = tvSetFeedbackBug;
        this.tvSetFeedbackOther = tvSetFeedbackOther;
        this.tvSetFeedbackProposal = tvSetFeedbackProposal;
        this.tvSetFeedbackUsing = tvSetFeedbackUsing;
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Tracks the ID being looked up; when a lookup fails, this is the one reported.
        int id;
        // Each nested null check either goes one level deeper or falls out of the block to the
        // throw; only the innermost level returns.
        missingId: {
            id = R.id.tv_set_feedback_before_register;
            // Each found view is cast to MyTextView, so a view of another type under this ID
            // throws ClassCastException.
            MyTextView tvSetFeedbackBeforeRegister = (MyTextView) ViewBindings.findChildViewById(view, id);
            if (tvSetFeedbackBeforeRegister != null) {
                id = R.id.tv_set_feedback_bug;
                MyTextView tvSetFeedbackBug = (MyTextView) ViewBindings.findChildViewById(view, id);
                if (tvSetFeedbackBug != null) {
                    id = R.id.tv_set_feedback_other;
                    MyTextView tvSetFeedbackOther = (MyTextView) ViewBindings.findChildViewById(view, id);
                    if (tvSetFeedbackOther != null) {
                        id = R.id.tv_set_feedback_proposal;
                        MyTextView tvSetFeedbackProposal = (MyTextView) ViewBindings.findChildViewById(view, id);
                        if (tvSetFeedbackProposal != null) {
                            id = R.id.tv_set_feedback_using;
                            MyTextView tvSetFeedbackUsing = (MyTextView) ViewBindings.findChildViewById(view, id);
                            if (tvSetFeedbackUsing != null) {
                                // Arguments follow the constructor's order: root, then
                                // before-register, bug, other, proposal and using.
                                return new ActivityFeedbackBinding((RelativeLayout) view, tvSetFeedbackBeforeRegister, tvSetFeedbackBug, tvSetFeedbackOther, tvSetFeedbackProposal, tvSetFeedbackUsing);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_set_feedback_other is missing, the first two lookups succeed, id is
        // left at R.id.tv_set_feedback_other, and proposal and using are never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot false makes inflate return the
        // layout root itself.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // parent must be non-null when attaching, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same root that inflate produced or that bind was given.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
