/*
 * Runs fingerprint registration or login through the system BiometricPrompt, which draws its own
 * UI, so no app dialog is involved. The prompt is built once in the constructor with a negative
 * button that tells the caller to fall back to a password and then cancels the session.
 * authenticate2 builds an encrypt or decrypt cipher with KeyGenTool and starts the prompt on the
 * main executor. Results come back through BiometricPromptCallbackImpl, which forwards errors and
 * success to the caller's callback and then cancels the signal to end the session.
 */
package online.pelviro.qxt2.common_base.fingerprint;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.utils.ACache;

/**
 * 基于 BiometricPrompt 的指纹识别实现
 */
@RequiresApi
public class FingerPrintApi28 implements IFingerPrintImpl {
    /**
     * Built once and reused for every authenticate2 call on this instance.
     */
    public final BiometricPrompt biometricPrompt;
    public FingerPrintManager.OnBiometricIdentifyCallback callback;            // 回调
    public CancellationSignal cancellationSignal;                      // 取消
    public final ACache cache;
    public final FragmentActivity activity;
    @RequiresApi
    public FingerPrintApi28(final FragmentActivity activity) {
        this.activity = activity;
        cache = ACache.get(BaseApplication.getInstance());
        // 指纹提示框，必要条件
        biometricPrompt = new BiometricPrompt.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.title))
                .setDescription(activity.getResources().getString(R.string.touch_2_auth))
                .setSubtitle("")
                .setNegativeButton(activity.getResources().getString(R.string.use_password), activity.getMainExecutor(), this::onNegativeButton)
                .build();
    }

    /**
     * @param decrypt false - 注册
     *                true - 登录
     */
    @RequiresApi
    @Override
    public void authenticate2(boolean decrypt, @Nullable CancellationSignal cancellationSignal, @NonNull FingerPrintManager.OnBiometricIdentifyCallback callback) {
        // Set before the prompt can appear, because onNegativeButton reads it.
        this.callback = callback; // 保存回调

        // 初始化取消
        this.cancellationSignal = cancellationSignal;
        if (this.cancellationSignal == null) {
            this.cancellationSignal = new CancellationSignal();
        }
        // The listener does nothing. Cancelling a signal that was passed to authenticate is what
        // closes the system prompt.
        this.cancellationSignal.setOnCancelListener(FingerPrintApi28::onCancelled); // 取消监听
        KeyGenTool keyGenTool = new KeyGenTool(activity);

        if (decrypt) { // 指纹登录
            try {
                // 生成解密型指纹对象
                byte[] iv = Base64.decode(cache.getAsString("iv"), Base64.URL_SAFE);
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(keyGenTool.createDecryptCipher(iv));
                // A new callback object per call; it reads the callback and signal fields as they
                // are when a result arrives.
                biometricPrompt.authenticate(cryptoObject, this.cancellationSignal, activity.getMainExecutor(), new BiometricPromptCallbackImpl());
            } catch (Exception e) {
                // A failure to build the cipher or start the prompt is reported to the caller.
                e.printStackTrace();
                // Only the caller is told here; the signal is not cancelled on this path.
                callback.onError(BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE, e.toString());
            }
        } else { // 指纹注册
            try {
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(keyGenTool.createEncryptCipher());
                biometricPrompt.authenticate(cryptoObject, this.cancellationSignal, activity.getMainExecutor(), new BiometricPromptCallbackImpl());
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE, e.toString());
            }
        }
    }

    /**
     * Runs on the main executor when the password button is pressed. The caller is told first,
     * then the signal is cancelled to end the session; authenticate2 has set the signal by the
     * time the button can show.
     */
    private void onNegativeButton(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onNegativeClicked();
        }
        cancellationSignal.cancel();
    }

    /**
     * Empty cancel listener; closing the prompt is left to the system.
     */
    public static void onCancelled() {
    }

    @RequiresApi
    public class BiometricPromptCallbackImpl extends BiometricPrompt.AuthenticationCallback {
        private BiometricPromptCallbackImpl() {
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // An error ends the session. The caller is told, as on the API 23 path; cancelling the
            // signal also fires its cancel listener.
            callback.onError(errorCode, errString.toString());
            cancellationSignal.cancel();
        }

        @Override
        public void onAuthenticationFailed() {
            // A non-matching finger does not end the session, and onFailed is not called on this
            // path.
            super.onAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The caller gets the result, including the unlocked cipher, before the signal is
            // cancelled.
            callback.onSucceededPrompt(result);
            cancellationSignal.cancel();
        }
    }
}
