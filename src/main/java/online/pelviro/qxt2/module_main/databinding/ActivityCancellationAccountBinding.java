/*
 * Binds the account-cancellation layout, a RelativeLayout root with an account text and a confirm
 * text. bind checks tv_account and then tv_confirm, throwing with the resource name of the first
 * one missing. Both inflate methods inflate activity_cancellation_account and route through bind,
 * so a returned binding always holds both views.
 */
package online.pelviro.qxt2.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.pelviro.qxt2.module_main.R;

public final class ActivityCancellationAccountBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvConfirm;

    private ActivityCancellationAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvAccount, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityCancellationAccountBinding bind(@NonNull View view) {
        // Set before each lookup so the error path can report which ID failed.
        int id;
        // Any missing view leaves the labeled block and reaches the single throw below it.
        missingId: {
            id = R.id.tv_account;
            TextView tvAccount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAccount != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvConfirm != null) {
                    // The root must be a RelativeLayout or this cast throws ClassCastException.
                    return new ActivityCancellationAccountBinding((RelativeLayout) view, tvAccount, tvConfirm);
                }
            }
            break missingId;
        }
        // For example, when tv_account is found but tv_confirm is not, id is R.id.tv_confirm and
        // the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancellationAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back; the parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.activity_cancellation_account, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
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
