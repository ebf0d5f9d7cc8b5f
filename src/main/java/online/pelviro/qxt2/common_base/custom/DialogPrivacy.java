/*
 * Shows a non-cancelable material dialog asking the user to agree to or refuse the law and privacy
 * terms, and reports the choice through the OnPrivacyBack callback. A link view in the custom
 * layout opens the terms in AgentWebActivity.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.activity.AgentWebActivity;

public class DialogPrivacy extends CustomMaterialDialog {
    /**
     * Must be set before either button is tapped; both click handlers call it without a null
     * check.
     */
    public OnPrivacyBack callback;
    public TextView privacyLink;

    protected DialogPrivacy(Context context) {
        super(context);
    }

    @Override
    public MaterialDialog.Builder getDialogBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_privacy, true)//布局
                .title(R.string.law_and_privacy)//标题
                .positiveText(R.string.lab_agree)
                .negativeText(R.string.lab_refuse)
                .onPositive(this::onAgreeClick)
                .onNegative(this::onRefuseClick)//取消的点击事件
                .cancelable(false);
    }

    private void onAgreeClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        callback.onAgree();
    }

    private void onRefuseClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        callback.onRefuse();
    }

    @Override
    public void initViews(Context context) {
        // R.id.lay_and_privacy must exist in dialog_privacy, because the click listener is set on
        // the result without a null check.
        privacyLink = (TextView) findViewById(R.id.lay_and_privacy);
        privacyLink.setOnClickListener(view -> openPrivacyPolicy(context, view));//协议点击事件
    }

    public static void openPrivacyPolicy(Context context, View view) {
        // Passes the page title and the URL to AgentWebActivity as the title and url extras.
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("title", context.getResources().getString(R.string.law_and_privacy));
        intent.putExtra("url", "https://www.baidu.com/");
        ActivityUtils.startActivity(context, intent);
    }

    public interface OnPrivacyBack {
        void onAgree();

        void onRefuse();
    }
}
