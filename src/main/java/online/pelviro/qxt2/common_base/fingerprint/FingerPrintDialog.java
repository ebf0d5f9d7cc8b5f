/*
 * A full-screen DialogFragment used as the fingerprint prompt on the FingerprintManager path. It
 * shows a status line and a cancel text and switches among four states through updateState,
 * closing itself half a second after success. The host learns about dismissal and about the cancel
 * text through OnBiometricPromptDialogActionCallback. The views are only available after
 * onCreateView and the activity only after onAttach, so updateState must not run before both.
 */
package online.pelviro.qxt2.common_base.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import online.pelviro.qxt2.common_base.R;

import org.jetbrains.annotations.NotNull;

/**
 * 指纹识别对话框
 */
public class FingerPrintDialog extends DialogFragment {
    /**
     * onDismissed runs on every dismissal, whatever its cause. onCancel runs only when the cancel
     * text is tapped, and in that case it comes before onDismissed.
     */
    public interface OnBiometricPromptDialogActionCallback {
        void onDismissed();

        void onCancel();
    }

    /**
     * Assigned in onCreateView; updateState dereferences both views.
     */
    public TextView statusText;
    public TextView cancelView;
    /**
     * Assigned in onAttach and used by updateState for colors and strings.
     */
    public Activity activity;
    public OnBiometricPromptDialogActionCallback actionCallback;

    /**
     * 创建对话框
     */
    public static FingerPrintDialog newInstance() {
        return new FingerPrintDialog();
    }

    /**
     * 设置对话框操作回调
     */
    public void setActionCallback(OnBiometricPromptDialogActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Drops the title bar and gives the window a translucent black background before any
        // content is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.black_alpha60);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root is made non-clickable and the cancel text gets the tap handler.
        View view = inflater.inflate(R.layout.finger_login_dialog, container );
        ((RelativeLayout) view.findViewById(R.id.root_view)).setClickable(false);
        statusText = view.findViewById(R.id.tv_status);
        cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this::onCancelClicked);
        return view;
    }

    /**
     * 取消
     */
    private void onCancelClicked(View view) {
        // The host is told about the cancel before dismiss, so onCancel always comes before
        // onDismissed.
        if (actionCallback != null) {
            actionCallback.onCancel();
        }
        dismiss();
    }

    /**
     * 更新状态
     * @param state 1 - 提示验证
     *              2 - 验证失败
     *              3 - 验证出错
     *              4 - 验证成功
     */
    public void updateState(int state) {
        // Values outside 1 to 4 change nothing. In every handled state the cancel text stays
        // visible.
        switch (state) {
            case 1:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                statusText.setText(activity.getString(R.string.touch_2_auth));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_failed));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case 3:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_error));
                cancelView.setVisibility(View.VISIBLE);
                break;
            case 4:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_green));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_succeeded));
                cancelView.setVisibility(View.VISIBLE);
                // Once its host has gone the dialog is not dismissed.
                statusText.postDelayed(() -> {
                    if (isAdded()) dismiss();
                }, 500);
                break;
        }
    }

    /**
     * 更新 dialog 布局
     */
    public final void applyWindowStyle(Window window) {
        // A dim amount of 0 together with FLAG_DIM_BEHIND means the system adds no dim. The shade
        // comes from the black_alpha60 background instead, and MATCH_PARENT stretches it over the
        // whole screen.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0;
            layoutParams.flags = (layoutParams.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.black_alpha60);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so the dialog and its window exist by this point.
        applyWindowStyle(getDialog().getWindow());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; the recognisers attach this dialog
        // through a FragmentActivity.
        this.activity = (Activity) context;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Calls the host on every dismissal. On the API 23 path that cancels the scan's signal.
        super.onDismiss(dialogInterface);
        if (actionCallback != null) {
            actionCallback.onDismissed();
        }
    }
}
