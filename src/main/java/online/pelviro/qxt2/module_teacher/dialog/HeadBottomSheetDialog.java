/*
 * Shows a bottom sheet for changing an avatar, with take-photo, choose-photo, save-photo and
 * cancel buttons. Each of the first three calls the matching method of the OnSelectCallBack set
 * through setOnSelectCallBack and then dismisses the sheet; cancel only dismisses. The callback
 * must be set before a tap to have any effect.
 */
package online.pelviro.qxt2.module_teacher.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import online.pelviro.qxt2.module_teacher.R;

/**
 * 修改头像提示框
 */
public class HeadBottomSheetDialog extends BottomSheetDialog {
    /**
     * May be null; the action buttons then just close the sheet.
     */
    public OnSelectCallBack callBack;
    public Context context;

    public HeadBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_dialog_head_bottom_sheet2, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        RoundButton btnTakePhoto = view.findViewById(R.id.btn_take_photo);
        RoundButton btnSelectPhoto = view.findViewById(R.id.btn_select_photo);
        RoundButton btnSavePhoto = view.findViewById(R.id.btn_save_photo);
        RoundButton btnCancel = view.findViewById(R.id.btn_cancel);

        btnTakePhoto.setOnClickListener(this::onTakePhotoClick);
        btnSelectPhoto.setOnClickListener(this::onSelectPhotoClick);
        btnSavePhoto.setOnClickListener(this::onSavePhotoClick);
        btnCancel.setOnClickListener(this::onCancelClick);
    }

    private void onTakePhotoClick(View v) {
        if (callBack != null) {
            callBack.onTakePhoto();
        }
        dismiss();
    }

    private void onSelectPhotoClick(View v) {
        if (callBack != null) {
            callBack.onSelectPhoto();
        }
        dismiss();
    }

    private void onSavePhotoClick(View v) {
        if (callBack != null) {
            callBack.onSavePhoto();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setOnSelectCallBack(OnSelectCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * One method per action button, each called before the sheet is dismissed.
     */
    public interface OnSelectCallBack {
        void onTakePhoto();
        void onSelectPhoto();
        void onSavePhoto();
    }
}
