/*
 * Lets the user rename a file without changing its extension. FileUtils.splitFileName splits the
 * current name into a base, shown in an editable field, and an extension, shown as fixed text. On
 * confirm the trimmed base is checked and passed, with the extension, to the OnRenameFileListener,
 * which performs the rename.
 */
package online.pelviro.qxt2.module_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;

public class RenameFileDialog extends Dialog {

    public interface OnRenameFileListener {
        void onRename(String newName, String extension);
    }


    /**
     * Null by default; without it, confirming never closes the dialog.
     */
    public OnRenameFileListener renameListener;

    public final String fileName;

    public RenameFileDialog(@NonNull Context context, String fileName) {
        super(context, R.style.Translucent_NoTitle);
        this.fileName = fileName;
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_dialog_rename_file, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // getWindow() is used without a null check here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        String[] parts = FileUtils.splitFileName(fileName);

        // If the name cannot be split, the dialog is dismissed and the buttons are left unwired.
        if (parts == null) {
            dismiss();
            return;
        }

        String nameParts = parts[0];
        String extension = parts[1];

        AppCompatEditText editText = view.findViewById(R.id.et_file_name);
        TextView tvExtension = view.findViewById(R.id.file_extension);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        tvExtension.setText(extension);
        editText.setText(nameParts);
        btnCancel.setOnClickListener(this::onCancelClick);
        // The extension is captured in the lambda, so confirm always reuses the original
        // extension.
        btnConfirm.setOnClickListener(v -> onConfirmClick(editText, extension, v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * An empty or all-space entry is rejected with a toast. The base plus the extension is then
     * compared with the original name, so re-entering the unchanged base is rejected whenever the
     * two parts join back into the original.
     */
    private void onConfirmClick(AppCompatEditText editText, String extension, View v) {
        String newName = editText.getText().toString().trim();

        if (TextUtils.isEmpty(newName)) {
            XToastUtils.showToast("请填写文件名");
            return;
        }
        String fullName = newName + extension;

        if (fileName.equals(fullName)) {
            XToastUtils.showToast("请填写新文件名");
            return;
        }


        // The listener gets the base and the extension separately, and the dialog closes only
        // after the listener has been called.
        if (renameListener != null) {
            renameListener.onRename(newName, extension);
            dismiss();
        }
    }

    public void setOnRenameFileListener(OnRenameFileListener listener) {
        this.renameListener = listener;
    }
}
