/*
 * A bottom sheet offering take-photo, pick-photo and save-photo actions plus a cancel button, with
 * each action forwarded to the public callback field. initView runs from the constructor, so the
 * buttons are wired as soon as the sheet exists. Each action button calls its callback method if
 * callback is set and then dismisses; with no callback, the sheet simply closes.
 */
package online.pelviro.qxt2.module_parent.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.module_parent.R;

/**
 * 自定义选择器
 */
public class HeadBottomSheetDialog extends BottomSheetDialog {

    private Context context;
    /**
     * The caller assigns this directly before a button is pressed; it may stay null.
     */
    public OnSelectCallBack callback;//回调接口

    public HeadBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;

        initView();
    }

    public interface OnSelectCallBack {
        void onSavePhoto();

        void onSelectPhoto();//从相册获取图片

        void onTakePhoto();//拍摄照片
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_head_bottom_sheet,
                null);
        setContentView(view);
        // Back presses and outside touches close the sheet without calling any callback method.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        com.xuexiang.xui.widget.textview.supertextview.SuperButton btnTakePhoto =
                view.findViewById(R.id.btn_take_photo);
        com.xuexiang.xui.widget.textview.supertextview.SuperButton btnSelectPhoto =
                view.findViewById(R.id.btn_select_photo);
        SuperButton btnSavePhoto = view.findViewById(R.id.btn_save_photo);
        SuperButton btnCancel = view.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(this::onCancelClick);
        btnSavePhoto.setOnClickListener(this::onSavePhotoClick);
        btnSelectPhoto.setOnClickListener(this::onSelectPhotoClick);
        btnTakePhoto.setOnClickListener(this::onTakePhotoClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSavePhotoClick(View v) {
        // The callback runs before dismiss, so it fires while the sheet is still showing.
        if (null != callback)
            callback.onSavePhoto();
        dismiss();
    }

    private void onSelectPhotoClick(View v) {
        if (null != callback)
            callback.onSelectPhoto();
        dismiss();
    }

    private void onTakePhotoClick(View v) {
        if (null != callback)
            callback.onTakePhoto();
        dismiss();
    }
}
