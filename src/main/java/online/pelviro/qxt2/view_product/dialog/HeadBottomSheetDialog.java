/*
 * Offers a bottom sheet for changing an avatar with take-photo, pick-from-album, save-to-album and
 * cancel buttons. The constructor inflates the layout and wires each button, and each choice
 * forwards to the optional callback before the sheet closes; the sheet can also be closed by back
 * or an outside tap.
 */
package online.pelviro.qxt2.view_product.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import online.pelviro.qxt2.view_product.R;

// 更改头像
public class HeadBottomSheetDialog extends BottomSheetDialog {

    /**
     * Kept so initViews can inflate the layout; it is set before initViews runs.
     */
    public Context context;
    public interface OnSelectCallBack{
        void onTakePhoto(); // 拍照
        void onSelectPhoto(); // 从相册选取
        void onSavePhoto(); // 保存到相册
    }

    /**
     * Optional and public; if it is left null, the buttons only close the sheet.
     */
    public OnSelectCallBack callback;

    public HeadBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;
        initViews();
    }


    /**
     * Called from the constructor, so the buttons are wired as soon as the dialog exists, before
     * the callback can be assigned.
     */
    public final void  initViews(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_head_bottom_sheet,null);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 拍照
        SuperButton btnTakePhoto = contentView.findViewById(R.id.btn_take_photo);
        // 相册选取
        SuperButton btnSelectPhoto = contentView.findViewById(R.id.btn_select_photo);
        // 保存图片
        SuperButton btnSavePhoto = contentView.findViewById(R.id.btn_save_photo);
        // 取消
        SuperButton btnCancel = contentView.findViewById(R.id.btn_cancel);

        btnTakePhoto.setOnClickListener(v -> handleTakePhotoClick(v));
        btnSelectPhoto.setOnClickListener(v -> handleSelectPhotoClick(v));
        btnSavePhoto.setOnClickListener(v -> handleSavePhotoClick(v));
        btnCancel.setOnClickListener(v -> handleCancelClick(v));
    }

    /**
     * 拍照点击
     */
    private void handleTakePhotoClick(View v) {
        // The callback runs before dismiss, so the handler starts while the sheet is still
        // showing.
        if (callback != null) {
            callback.onTakePhoto();
        }
        dismiss();
    }

    /**
     * 相册选取点击
     */
    private void handleSelectPhotoClick(View v) {
        if (callback != null) {
            callback.onSelectPhoto();
        }
        dismiss();
    }

    /**
     * 保存图片点击
     */
    private void handleSavePhotoClick(View v) {
        if (callback != null) {
            callback.onSavePhoto();
        }
        dismiss();
    }

    /**
     * 取消点击
     */
    private void handleCancelClick(View v) {
        // Closes without any callback.
        dismiss();
    }
}
