// Stand-in for XUI's CustomMaterialDialog (library not served by any registry): a base for
// dialogs whose subclass supplies the MaterialDialog.Builder and then looks up its views.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.content.Context;
import android.view.View;

public abstract class CustomMaterialDialog {

    protected MaterialDialog mDialog;

    /** Builds the dialog from getDialogBuilder(context), then calls initViews(context). */
    public CustomMaterialDialog(Context context) {
        if (context != null) {
            mDialog = getDialogBuilder(context).build();
            initViews(context);
        }
    }

    protected abstract MaterialDialog.Builder getDialogBuilder(Context context);

    protected abstract void initViews(Context context);

    public View findViewById(int id) {
        return mDialog == null ? null : mDialog.findViewById(id);
    }
}
