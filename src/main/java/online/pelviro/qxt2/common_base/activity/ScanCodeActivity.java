/*
 * QR code scanner screen at the "/common/scan_code" route. The camera and scanning start in
 * onStart and the camera stops in onStop. A decoded code, from the camera or from a gallery image
 * decoded by path, arrives in onScanQRCodeSuccess, which vibrates, stops the camera and hands the
 * text to handleScanResult. That method opens web links in AgentWebActivity, sends login codes to
 * the "/main/scan_code_login" route, and shows anything else in a dialog whose confirm button
 * restarts scanning after a delay. A flashlight toggle and a low-light hint in the scan box
 * complete the screen.
 */
package online.pelviro.qxt2.common_base.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.app.ActivityUtils;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.databinding.ActivityScanCodeBinding;
import online.pelviro.qxt2.common_base.utils.LogUtils;

/**
 * 二维码诶扫描界面
 */
@Route(path = "/common/scan_code")
public class ScanCodeActivity extends BaseViewBindingActivity<ActivityScanCodeBinding> implements QRCodeView.Delegate {


    //闪光灯点击次数
    public int lampToggleCount = 1;


    @Autowired(name = "title")
    public String pageTitle;

    @Override
    public void initView() {
        // Without a passed title the default scan title is used.
        if (TextUtils.isEmpty(pageTitle))
            titleBar.setTitle("扫一扫");
        else
            titleBar.setTitle(pageTitle);
        titleBar.setLeftClickListener(this::onBackClick);
        titleBar.setRightText("相册", this::openAlbum);
        binding.zxingview.setDelegate(this);
        // Decoding is limited to QR codes, so other barcode formats are ignored.
        binding.zxingview.setType(BarcodeType.ONLY_QR_CODE,null);
    }

    @Override
    public void initData() {
        binding.ivLamp.setOnClickListener(this::onLampClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void onWindowReady() {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.d("扫码", "打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.d("扫码", "扫描结果为：" + result);
        vibrateDevice();
        // The camera is stopped before routing the result, so no further results arrive while the
        // dialog or the next screen is up.
        binding.zxingview.stopCamera();
        handleScanResult(result);
    }

    private void restartPreviewDelayed() {
        try {
            // This runs on the worker thread started by restartScanAsync, so the 3-second wait
            // does not block the UI. If the thread is interrupted, the trace is printed and
            // scanning restarts early.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // startSpot touches the scanner view, so it is posted back to the UI thread.
        runOnUiThread(binding.zxingview::startSpot);
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean bool) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = binding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The hint is appended only once while the view is too dark. When light returns, the
        // substring keeps only the text before the hint, so "tip\nhint" becomes "tip" again.
        if (bool) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    private void onTipConfirmed(DialogInterface dialog, int which) {
        // The delayed restart is scheduled first, then the dialog is dismissed.
        restartScanAsync();
        dialog.dismiss();
    }

    private void onLampClick(View v) {
        // The count starts at 1, so the first tap (odd) turns the light on and the second tap
        // (count 2, even) turns it off; the parity alternates from there.
        if (lampToggleCount % 2 == 0) {
            binding.ivLamp.setImageResource(R.mipmap.icon_lamp);
            binding.tvLamp.setText("开灯");
            binding.zxingview.closeFlashlight();
        } else {
            binding.ivLamp.setImageResource(R.mipmap.icon_lamp_gaolang);
            binding.tvLamp.setText("关灯");
            binding.zxingview.openFlashlight();
        }
        lampToggleCount++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from openAlbum's request code 666 that carries data is decoded;
        // a cancelled pick is ignored.
        if (resultCode == RESULT_OK && requestCode == 666 && data != null) {
            String path = getPathFromUri(this, data.getData());
            LogUtils.d("相册二维码", path);
            binding.zxingview.decodeQRCode(path);//解析二维码
        }
    }

    public String getPathFromUri(Context context, Uri uri) {
        if (uri == null)
            return null;
        String path = null;
        String uri_scheme = uri.getScheme();
        // A URI with no scheme or a file scheme yields its path directly. A content URI is
        // resolved through the DATA column of its first row. Any other scheme, an empty cursor or
        // a missing column returns null.
        if (uri_scheme == null)
            return uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(uri_scheme))
            return uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(uri_scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1)
                        path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }
        return path;
    }

    public void handleScanResult(String result) {
        //如果内容为网址，用webview打开，否则直接弹框显示内容
        if (result.contains("http")) {
            Intent intent = new Intent(this, AgentWebActivity.class);
            intent.putExtra("title", "扫描结果");
            intent.putExtra("url", result);
            // The scanner finishes before the web page opens, so going back from the page does not
            // return to it.
            finish();
            ActivityUtils.startActivity(this, intent);
        } else {
            //尝试判断扫描二维码是否为登录码
            try {
                // Text that is not JSON throws and is swallowed, falling through to the dialog.
                // getIntValue gives 0 for a missing "type", so only type 1 with a non-empty
                // cacheKey counts as a login code.
                JSONObject json = JSON.parseObject(result);
                int type = json.getIntValue("type");
                String cacheKey = json.getString("cacheKey");
                LogUtils.d("扫码", "cacheKey：" + cacheKey);
                if (type == 1 && !TextUtils.isEmpty(cacheKey)) {//说明为登录二维码
                    finish();
                    ARouter.getInstance()
                            .build("/main/scan_code_login")
                            .withString("cacheKey", cacheKey)
                            .navigation();
                    // Returning here skips the dialog, because the scanner has already handed off
                    // to the login route.
                    return;
                }
            } catch (Exception ignored) {
            }
            CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(this);
            builder.setMessage(result)
                    .setConfirmButton("确定", this::onTipConfirmed)
                    .create()
                    .show();
        }
    }

    public final void restartScanAsync() {
        // The delay runs on a new thread so the UI thread stays responsive during the 3-second
        // wait.
        new Thread(this::restartPreviewDelayed).start();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openAlbum(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // Request code 666 is the value onActivityResult checks for.
        startActivityForResult(intent, 666);
    }

    public final void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Gives a 200 ms vibration as feedback that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    public void onDestroy() {
        // The scanner view is released before the activity itself is destroyed.
        binding.zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera and scanning restart each time the screen becomes visible, pairing with
        // stopCamera in onStop.
        binding.zxingview.startCamera();
        binding.zxingview.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        binding.zxingview.stopCamera();
        super.onStop();
    }
}
