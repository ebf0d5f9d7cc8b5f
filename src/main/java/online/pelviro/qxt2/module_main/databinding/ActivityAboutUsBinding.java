/*
 * Binds the about-us layout: the root RelativeLayout plus a launcher image, the privacy and user
 * protocol texts and a version text, held as final fields. bind looks up each child in a fixed
 * order and throws at the first one missing, naming its ID. Both inflate methods inflate
 * activity_about_us and then go through bind, so every public way in yields a binding whose four
 * views are non-null.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_main.R;

public final class ActivityAboutUsBinding implements ViewBinding {

    /**
     * The view given to bind, cast to RelativeLayout; returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivLauncher;

    @NonNull
    public final TextView tvPrivacyProtocol;

    @NonNull
    public final TextView tvUserProtocol;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivLauncher, @NonNull TextView tvPrivacyProtocol,
            @NonNull TextView tvUserProtocol, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivLauncher = ivLauncher;
        this.tvPrivacyProtocol = tvPrivacyProtocol;
        this.tvUserProtocol = tvUserProtocol;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // id always holds the ID looked up most recently, so after a failed lookup it names the
        // missing view.
        int id;
        // The labeled block sends every failed null check to the single error path after it;
        // success returns from inside the block.
        missingId: {
            id = R.id.iv_launcher;
            AppCompatImageView ivLauncher = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivLauncher != null) {
                id = R.id.tv_privacy_protocol;
                TextView tvPrivacyProtocol = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvPrivacyProtocol != null) {
                    id = R.id.tv_user_protocol;
                    TextView tvUserProtocol = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvUserProtocol != null) {
                        id = R.id.tv_version;
                        TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvVersion != null) {
                            // The cast throws ClassCastException if the root view is not a
                            // RelativeLayout.
                            return new ActivityAboutUsBinding((RelativeLayout) view, ivLauncher, tvPrivacyProtocol, tvUserProtocol, tvVersion);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_user_protocol is absent, id still holds R.id.tv_user_protocol, the
        // message names that resource, and tv_version is never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root rather than the parent,
        // while a given parent still supplies layout params; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
