/*
 * The entry point for fingerprint login and registration. The constructor picks an implementation
 * by SDK level: FingerPrintApi28 from API 28, FingerPrintApi23 from API 23, and none below that.
 * authenticate forwards to that implementation with a fresh CancellationSignal. The availability
 * checks ask FingerprintManager directly on API 28 and above, and go through FingerPrintApi23 on
 * API 23 to 27. Below API 23 impl stays null, so callers need isFingerprintAvailable to be true
 * before calling authenticate.
 */
package online.pelviro.qxt2.common_base.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * 指纹识别
 */
public class FingerPrintManager {
    public final FragmentActivity activity;
    /**************************** 公用方法 ****************************/

    public FingerPrintManager(FragmentActivity activity) {
        this.activity = activity;
        // The API 28 check must come first, because API 28 devices also pass the API 23 check.
        if (isApi28OrAbove()) { // 生成指纹识别工具对象
            impl = new FingerPrintApi28(activity);
        } else if (isApi23OrAbove()) {
            impl = new FingerPrintApi23(activity);
        }
    }

    public static FingerPrintManager create(FragmentActivity activity) {
        return new FingerPrintManager(activity);
    }

    public void authenticate(boolean decrypt, @NonNull OnBiometricIdentifyCallback callback) {
        // A new signal on each call; it stays inside the implementation, and the caller receives
        // no handle to it.
        impl.authenticate2(decrypt, new CancellationSignal(), callback);
    }

    /**
     * 当前用户是否已注册指纹识别
     * @return true - 指纹识别已注册
     */
    public boolean isFingerprintEnrolled() {
        // From API 28 impl is the BiometricPrompt variant, which has no enrollment check, so the
        // system service is asked directly.
        if (isApi28OrAbove()) {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            return manager != null && manager.hasEnrolledFingerprints();
        } else if (isApi23OrAbove()) {
            // The cast holds because the constructor creates FingerPrintApi23 for exactly this SDK
            // range.
            FingerPrintApi23 fingerPrintApi23 = (FingerPrintApi23) impl;
            return fingerPrintApi23.isFingerprintEnrolled();
        } else {
            return false;
        }
    }

    public final boolean isApi23OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否是 Android 9 以上
     */
    public final boolean isApi28OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 指纹功能是否可用
     * @return true - 可用，false - 不可用
     */
    public boolean isFingerprintAvailable() {
        // Checked in order, stopping at the first false: the SDK check keeps the hardware and
        // enrollment calls from running below API 23. All four conditions must hold.
        return isApi23OrAbove() && isHardwareDetected() && isFingerprintEnrolled()
                && isDeviceSecure();
    }

    /**
     * 硬件是否支持指纹
     * @return true - 支持，false - 不支持
     */
    public boolean isHardwareDetected() {
        if (isApi28OrAbove()) {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            return manager != null && manager.isHardwareDetected();
        } else if (isApi23OrAbove()) {
            return ((FingerPrintApi23) impl).isHardwareAvailable();
        } else {
            return false;
        }
    }

    /**
     * 当前设备是否设置密码
     * @return true - 设置密码，false - 未设置密码
     */
    public boolean isDeviceSecure() {
        // True only when a lock screen PIN, pattern or password is set.
        KeyguardManager manager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return manager.isKeyguardSecure();
    }

    /**************************** 不同的实现 ****************************/

    public IFingerPrintImpl impl;


    /**
     * The API 23 path calls onSucceeded, onFailed, onCancel and onError. The API 28 path calls
     * onSucceededPrompt, onNegativeClicked and onError.
     */
    public interface OnBiometricIdentifyCallback {
        /**
         * 验证成功
         */
        void onSucceeded(FingerprintManager.AuthenticationResult result);

        /**
         * 验证成功
         */
        void onSucceededPrompt(BiometricPrompt.AuthenticationResult result);

        /**
         * 验证失败
         */
        void onFailed();

        /**
         * 取消
         */
        void onCancel();

        /**
         * 验证错误
         */
        void onError(int code, String reason);

        /**
         * 按了密码登录
         */
        void onNegativeClicked();
    }
}
