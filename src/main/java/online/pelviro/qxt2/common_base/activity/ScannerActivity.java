/*
 * Opens a camera scanner for either ID cards or bank cards and hands the recognized result to
 * other screens through EventBus. start checks the camera permission first. If it is missing,
 * start asks for it with request code 10 and does not open the screen, so the caller has to call
 * start again once permission is granted. onCreate reads the "type" extra and switches on the
 * matching recognizer. It then registers a callback that parses the scan, posts it and closes the
 * screen when the scan is usable. onPause and onResume pass the activity lifecycle on to the
 * scanner view so the camera follows the screen.
 */
package online.pelviro.qxt2.common_base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.shouzhong.scanner.Callback;
import com.shouzhong.scanner.Result;
import com.shouzhong.scanner.ScannerView;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.custom.TestViewFinder;
import online.pelviro.qxt2.common_base.entity.MyIdCard;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ScannerActivity extends AppCompatActivity {
    public String scanType;
    public ScannerView scannerView;
    public static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Returns false as soon as any listed permission is denied. cameraPermissions holds only
     * CAMERA, so this checks that one permission.
     */
    public static boolean hasCameraPermission(@NonNull Context context) {
        for (String permission : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The permission result for request code 10 goes to the given activity's
     * onRequestPermissionsResult. Nothing in this method opens the scanner after the user grants
     * it.
     */
    public static void start(@NonNull Context context, @NonNull Activity activity, @NonNull String type) {
        if (!hasCameraPermission(context)) {
            ActivityCompat.requestPermissions(
                    activity,
                    cameraPermissions,
                    10);
        } else {
            Intent intent = new Intent(context, ScannerActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = this.getWindowManager().getDefaultDisplay().getWidth();
        int height = this.getWindowManager().getDefaultDisplay().getHeight();
        setContentView(R.layout.activity_scanner);
        scannerView = findViewById(R.id.sv);
        scanType = getIntent().getStringExtra("type");
        LogUtils.log("scanType=" + scanType);
        scannerView.setViewFinder(new TestViewFinder(getBaseContext()));
        // Only "scanCard" and "scanBank" turn on a recognizer. Any other type leaves both off, and
        // the callback's default branch then ignores every result.
        switch (scanType) {
            case "scanCard":
                scannerView.setEnableIdCard(true);
                break;
            case "scanBank":
                scannerView.setEnableBankCard(true);
                break;
            default:
                break;
        }
        // Runs for each recognition result. The same scanType string picks how result.data is
        // read.
        scannerView.setCallback(new Callback() {
            @Override
            public void result(Result result) {
                LogUtils.log("识别结果：\n" + result.toString());
                try {
                    String content = result.data;
                    switch (scanType) {
                        case "scanCard":
                            // An ID card scan is expected to be JSON that fastjson maps onto
                            // MyIdCard. A parse error goes to the catch below.
                            MyIdCard myIdCard = JSON.parseObject(content, MyIdCard.class);
                            if (myIdCard != null) {
                                String cardNumber = myIdCard.getCardNumber();
                                if (TextUtils.isEmpty(cardNumber)) {
                                    // Fallback number taken from the raw text, only when the parser
                                    // left it empty. The +13 skips the 10-character key plus its
                                    // quote, colon and opening quote, and the -1 drops the closing
                                    // quote. For example, {"cardNumber":"500101","x":1} gives
                                    // substring(15, 21), which is "500101". This only works when
                                    // cardNumber comes before the first comma. Otherwise the index
                                    // throws and the catch below shows a toast.
                                    String rawCardNumber = content.substring(content.indexOf("cardNumber") + 13, content.indexOf(",") - 1);
                                    LogUtils.log("识别结果：" + rawCardNumber);
                                    myIdCard.setCardNumber(rawCardNumber);
                                    cardNumber = myIdCard.getCardNumber();
                                }
                                // The card is posted only when a card number was found, either
                                // parsed or taken from the raw text. Without one the screen stays
                                // open and scanning resumes.
                                if (!TextUtils.isEmpty(cardNumber)) {
                                    EventBus.getDefault().post(myIdCard);
                                    finish();
                                }
                            } else {
                                // A null parse result shows the raw result text to the user
                                // instead.
                                XToastUtils.showToast(result.toString());
                            }
                            break;
                        case "scanBank":
                            // A bank card scan posts the raw result string itself, so subscribers
                            // get it as a String event.
                            EventBus.getDefault().post(content);
                            finish();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Also catches the index errors thrown by the fallback substring, and shows
                    // the exception text as a toast.
                    XToastUtils.showToast(e.toString());
                    e.printStackTrace();
                }
                // Reached on every path, including after a failed parse. Scanning starts again
                // 2000 ms later.
                scannerView.restartPreviewAfterDelay(2000L);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.onResume();
    }
}
