/*
 * Shows a teacher's head portrait and lets the user save it, or replace it from the album or with
 * a camera shot. Extras injected in initView decide in onWindowReady whether the portrait comes
 * from a URL or from TeacherHeadUtils. The title bar's right image opens a bottom sheet, and its
 * photo choices first request photo permission and then launch the picker. The picker result
 * returns through onActivityResult, which chooses a file path and hands it to uploadHeadImg. A
 * successful upload shows the new image, posts a TeacherMainItem on the default EventBus and
 * closes the screen.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.io.File;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherMainItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.PictureUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherHeadImgShowBinding;
import online.pelviro.qxt2.module_teacher.dialog.HeadBottomSheetDialog;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt2.module_teacher.utils.TeacherHeadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人头像界面
 */
@Route(path = "/teacher/user_head_img_show")
public class TeacherHeadImgShowActivity extends BaseViewBindingActivity<ActivityTeacherHeadImgShowBinding> {

    /**
     * Filled from the "imgurl" extra. Null means no URL was passed, which sends onWindowReady to
     * the TeacherHeadUtils branches.
     */
    @Autowired(name = "imgurl")
    public String imgUrl;

    /**
     * Filled from the "sex" extra and stays 0 when it is absent. onWindowReady treats -1 specially
     * and passes any other value to loadHeadWithDefault.
     */
    @Autowired(name = "sex")
    public int sex;

    /** 更多按钮点击事件 */
    private void onMoreClick(View v) {
        showHeadOptions();
    }

    /** 返回按钮点击事件 */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 拍照
     */
    public final void takePhoto() {
        // The callback runs after the permission result. On a grant the camera opens with
        // REQUEST_CAMERA, one of the two codes onActivityResult accepts.
        PermissionUtils.requestPhotoPermission(this, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> permissions) {
                PictureUtils.openCamera(TeacherHeadImgShowActivity.this).forResult(PictureConfig.REQUEST_CAMERA);
            }

            @Override
            public void onDenied(List<String> permissions) {
                XToastUtils.showToast("拍照需要允许照片权限");
            }
        });
    }

    /** 选择图片 */
    public final void pickFromAlbum() {
        // Uses the same permission flow as takePhoto but opens the gallery with CHOOSE_REQUEST,
        // the other code onActivityResult accepts.
        PermissionUtils.requestPhotoPermission(this, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> permissions) {
                PictureUtils.openGallery(TeacherHeadImgShowActivity.this).forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDenied(List<String> permissions) {
                XToastUtils.showToast("拍照需要允许照片权限");
            }
        });
    }

    /**
     * 展示照片选择框
     */
    public final void showHeadOptions() {
        /* 底部弹窗 */
        HeadBottomSheetDialog dialog = new HeadBottomSheetDialog(this);
        // Each of the three choices maps to one action: saving what the ImageView currently
        // renders, picking from the album, or taking a photo.
        dialog.setOnSelectCallBack(new HeadBottomSheetDialog.OnSelectCallBack() {
            @Override
            public void onSavePhoto() {
                //储存图片
                // 打开图像缓存功能
                binding.ivHeadPortrait.setDrawingCacheEnabled(true);
                // 获取imageView控件里面的图像
                Bitmap bitmap = binding.ivHeadPortrait.getDrawingCache();
                boolean saved = PictureUtils.saveBitmap(TeacherHeadImgShowActivity.this, bitmap);
                if (saved) {
                    XToastUtils.showToastSequence("保存成功");
                } else {
                    XToastUtils.showToastSequence("保存失败");
                }
            }

            @Override
            public void onSelectPhoto() {
                // 相册找图片
                pickFromAlbum();
            }

            @Override
            public void onTakePhoto() {
                // 拍照
                takePhoto();
            }
        });
        dialog.show();
    }

    /**
     * 调用上传头像接口
     */
    public final void uploadHeadImg(String imgPath) {
        // The file is read and Base64-encoded before the request starts, so the image travels as a
        // string. imgPath is used again after success to show the local file.
        File file = new File(imgPath);
        String encodeFile = FileUtils.encodeFileToBase64(file);
        HttpTeacherUtils.getInstance().updateHeaderPhotoUrl(this, encodeFile, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity data, String msg) {
                // isSuccess separates a server-side rejection, shown with the server's message,
                // from transport failures. Transport failures reach onFailure and show a fixed
                // message.
                if (data.isSuccess()) {
                    GlideLoadUtils.getInstance().loadImage(TeacherHeadImgShowActivity.this, imgPath, binding.ivHeadPortrait);
                    // Subscribers to TeacherMainItem on the default bus receive this before the
                    // screen finishes.
                    EventBus.getDefault().post(new TeacherMainItem());
                    finish();
                } else {
                    XToastUtils.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast("头像上传失败");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_head_img_show;
    }

    @Override
    public void initView() {
        // Injection must happen before onWindowReady reads imgUrl and sex. Without it they stay at
        // null and 0.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("个人头像");
        titleBar.setTitleColor(Color.parseColor("#ffffff"));
        titleBar.setBackgroundColor(Color.parseColor("#000000"));
        titleBar.setDividerColor(Color.parseColor("#000000"));
        titleBar.setLeftImageResource(R.drawable.icon_back_white);
        titleBar.setRightImage(R.drawable.icon_3dots, TeacherHeadImgShowActivity.this::onMoreClick);
        titleBar.setLeftClickListener(TeacherHeadImgShowActivity.this::onBackClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {
        // A URL wins. Otherwise sex -1 uses loadHead, and any other sex uses loadHeadWithDefault.
        // Example: with no extras, imgUrl is null and sex is 0, so the third branch runs with 0.
        if (imgUrl != null) {
            GlideLoadUtils.getInstance().loadImage(context, imgUrl, binding.ivHeadPortrait, R.drawable.icon_default_picture);
        } else if (sex == -1) {
            TeacherHeadUtils.loadHead(context, binding.ivHeadPortrait);
        } else {
            TeacherHeadUtils.loadHeadWithDefault(context, binding.ivHeadPortrait, sex);
        }
    }

    @Override
    public void setupStatusBar() {
        // Dark-mode status bar in black, matching the black title bar set in initView.
        StatusBarUtils.setStatusBarDarkMode(this);
        StateAppBar.setStatusBarColor(this, Color.parseColor("#000000"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for one of the two request codes used by takePhoto and pickFromAlbum
        // is handled. Cancelled picks and other codes go only to super.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = localMedia.get(0);
            String imagePath;
            // Only JPEG and PNG MIME types are uploaded. Any other type shows a toast and nothing
            // is sent.
            if (media.getMimeType().equals("image/jpeg") || media.getMimeType().equals("image/png")) {
                // A crop that is not compressed gives the crop path, and any compressed item gives
                // the compress path. Example: isCut true and isCompressed true skips the first
                // test and takes the compress path. Neither flag falls back to the original path.
                if ((media.isCut() && !media.isCompressed())) {
                    // 裁剪过
                    imagePath = media.getCutPath();
                } else if ((media.isCompressed()) || (media.isCut() && media.isCompressed())) {
                    // 压缩过
                    imagePath = media.getCompressPath();
                } else {
                    imagePath = media.getPath();
                }
                LogUtils.log(imagePath);
                uploadHeadImg(imagePath);
            } else {
                XToastUtils.showToast("请选择图片类型");
            }
        }
    }

    @Override
    public void onDestroy() {
        // 清空图片缓存
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
        super.onDestroy();
    }
}
