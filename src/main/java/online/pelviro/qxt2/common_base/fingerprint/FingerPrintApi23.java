/*
 * Runs fingerprint registration or login through FingerprintManager, with its own
 * FingerPrintDialog as the on-screen prompt. authenticate2 shows the dialog, wires the
 * CancellationSignal to it, builds an encrypt or decrypt cipher with KeyGenTool and starts the
 * system scan. System results come back through FingerprintManageCallbackImpl, which updates the
 * dialog state and forwards to the caller's callback. The dialog and the signal close each other:
 * cancelling the signal dismisses the dialog, and dismissing the dialog cancels the signal.
 */
package online.pelviro.qxt2.common_base.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.utils.ACache;
import online.pelviro.qxt2.common_base.utils.LogUtils;

/**
 * 基于 FingerprintManager 的指纹识别实现
 */
@RequiresApi
public class FingerPrintApi23 implements IFingerPrintImpl {
    public final FragmentActivity activity;
    /**
     * Fetched in the constructor and cached. The availability checks below read it and treat null
     * as "not available".
     */
    public FingerprintManager fingerprintManager;                  // 指纹管理器
    /**
     * Replaced on each authenticate2 call; the dialog's onDismissed and the error paths cancel
     * whichever signal is current.
     */
    public CancellationSignal cancellationSignal;                  // 取消
    /**
     * A new dialog per authenticate2 call. The inner callback updates whichever instance is
     * current.
     */
    public FingerPrintDialog dialog;
    /**
     * Stored so the dialog's cancel button and the system callbacks reach the caller of the latest
     * authenticate2.
     */
    public FingerPrintManager.OnBiometricIdentifyCallback callback;        // 回调
    public final FingerprintManager.AuthenticationCallback authCallback;   // 系统指纹识别回调
    /**
     * The application-wide cache that holds the Base64 iv under the key iv, read on the login
     * path.
     */
    public final ACache cache;
    public FingerPrintApi23(final FragmentActivity activity) {
        authCallback = new FingerprintManageCallbackImpl();
        this.activity = activity;
        cache = ACache.get(BaseApplication.getInstance());
        fingerprintManager = getFingerprintManager(activity);
    }

    /**
     * @param decrypt false - 注册
     *                true - 登录
     */
    @Override
    public void authenticate2(boolean decrypt, @Nullable CancellationSignal cancellationSignal, @NonNull FingerPrintManager.OnBiometricIdentifyCallback callback) {
        // Must be stored before the dialog is shown, because the dialog's onCancel reads this
        // field.
        this.callback = callback;       // 保存回调

        // 指纹对话框
        dialog = FingerPrintDialog.newInstance();
        dialog.setActionCallback(new FingerPrintDialog.OnBiometricPromptDialogActionCallback() {
            @Override
            public void onDismissed() {
                // Cancelling the signal fires dismissDialog, which dismisses the dialog again and
                // comes back here. The isCanceled check ends that loop after the first pass, and
                // it also skips cancelling when the signal was the one that closed the dialog.
                if (FingerPrintApi23.this.cancellationSignal != null
                        && !FingerPrintApi23.this.cancellationSignal.isCanceled()) {
                    FingerPrintApi23.this.cancellationSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                if (FingerPrintApi23.this.callback != null) {
                    FingerPrintApi23.this.callback.onCancel();
                }
            }
        });
        // The dialog goes up before the signal is wired. A scan that fails to start still has a
        // dialog to close through the cancel below.
        dialog.show(activity.getSupportFragmentManager(), "FingerPrintApi23"); // 显示对话框

        // 初始化指纹工具
        this.cancellationSignal = cancellationSignal;
        if (this.cancellationSignal == null) {
            // The caller may pass null; a fresh signal keeps the cancel wiring below working
            // either way.
            this.cancellationSignal = new CancellationSignal();
        }
        // Any cancel of the signal closes the dialog, whether it comes from the caller, a failure
        // to start or the dialog's own dismissal.
        this.cancellationSignal.setOnCancelListener(this::dismissDialog);// 结束对话框
        KeyGenTool keyGenTool = new KeyGenTool(activity);               // 初始化加密型密钥生成处理工具

        if (decrypt) { // 指纹登录
            try {
                // 生成解密型指纹对象
                byte[] iv = Base64.decode(cache.getAsString("iv"), Base64.URL_SAFE);
                // Wrapping the cipher binds it to the scan, so a successful match hands back a
                // cipher unlocked for decryption in the authentication result.
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(keyGenTool.createDecryptCipher(iv));
                // 指纹识别，必要条件
                getFingerprintManager(activity).authenticate(cryptoObject, this.cancellationSignal,
                        0, authCallback, null);
            } catch (Exception e) {
                // A failure to build the cipher or start the scan cancels the signal, which closes
                // the dialog, and reports the error to the caller.
                e.printStackTrace();
                this.cancellationSignal.cancel();
                callback.onError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, e.toString());
            }
        } else { // 指纹注册
            try {
                // 生成加密型指纹对象
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(keyGenTool.createEncryptCipher());
                // 指纹识别，必要条件
                getFingerprintManager(activity).authenticate(cryptoObject, this.cancellationSignal,
                        0, authCallback, null);
            } catch (Exception e) {
                // Same recovery as the login branch: close the dialog through the signal, then
                // report a hardware-unavailable error carrying the exception text.
                e.printStackTrace();
                this.cancellationSignal.cancel();
                callback.onError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, e.toString());
            }
        }
    }

    /**
     * 获取系统指纹管理器
     */
    public final FingerprintManager getFingerprintManager(Context context) {
        // Lazily fetches and caches the service; the constructor calls this first, so later calls
        // return the cached instance.
        if (fingerprintManager == null) {
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return fingerprintManager;
    }

    /**
     * 指纹是否注册
     */
    public boolean isFingerprintEnrolled() {
        // False when the service is missing, so devices without the fingerprint service simply
        // read as "not enrolled".
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * 硬件可用
     */
    public boolean isHardwareAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * 关闭指纹对话框
     */
    private void dismissDialog() {
        // Installed as the signal's cancel listener, so it runs on every cancel of the current
        // signal.
        dialog.dismiss();
    }

    /**
     * Turns system results into dialog states (3 error, 2 failed, 4 succeeded) and then calls the
     * caller's callback.
     */
    public class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {
        private FingerprintManageCallbackImpl() {
        }

        /**
         * 指纹验证出错
         */
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            LogUtils.d("FingerPrintApi23", "onAuthenticationError() called with: errorCode = [" + errorCode + "], errString = [" + errString + "]");
            // The error state keeps the dialog open; it closes only when the user cancels or the
            // signal is cancelled.
            dialog.updateState(3);
            callback.onError(errorCode, errString.toString()); /// 回调指纹识别错误
        }

        /**
         * 指纹验证失败
         */
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            LogUtils.d("FingerPrintApi23", "onAuthenticationFailed() called");
            // A finger that is not recognized leaves the scan running, so the dialog shows the
            // failed state and the user can try again.
            dialog.updateState(2);
            callback.onFailed(); /// 回调指纹识别失败
        }

        /**
         * 指纹验证帮助
         */
        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
            // Help hints are only logged; neither the dialog nor the caller is told.
            LogUtils.d("FingerPrintApi23", "onAuthenticationHelp() called with: helpCode = [" + helpCode + "], helpString = [" + helpString + "]");
        }

        /**
         * 指纹验证成功
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Log.i("FingerPrintApi23", "onAuthenticationSucceeded: ");
            // State 4 makes the dialog dismiss itself after 500 ms. Through onDismissed, that also
            // cancels the signal.
            dialog.updateState(4);
            callback.onSucceeded(result);
        }
    }
}
