/*
 * Binds the teacher head image show layout, exposing its RelativeLayout root and one
 * rounded-corner image view. inflate builds the tree from the layout resource and passes it to
 * bind, which looks up the image view and throws if it is absent. Only after that lookup succeeds
 * does bind call the private constructor.
 */
package online.pelviro.qxt2.module_teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.common_base.custom.RoundCornerImageView;
import online.pelviro.qxt2.module_teacher.R;

/**
 * 教师头像展示页
 */
public final class ActivityTeacherHeadImgShowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundCornerImageView ivHeadPortrait;

    private ActivityTeacherHeadImgShowBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RoundCornerImageView ivHeadPortrait) {
        this.rootView = rootView;
        this.ivHeadPortrait = ivHeadPortrait;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherHeadImgShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherHeadImgShowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_teacher_head_img_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherHeadImgShowBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; a missing view throws at once,
        // and the message carries its resource name.
        int id = R.id.iv_head_portrait;
        RoundCornerImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
        if (ivHeadPortrait == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
        // returns.
        return new ActivityTeacherHeadImgShowBinding((RelativeLayout) rootView, ivHeadPortrait);
    }
}
