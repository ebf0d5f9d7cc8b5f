/*
 * Lets the signed-in user turn fingerprint login on or off, persisting the state in an ACache
 * under three keys: the user code, a cipher IV and an encrypted copy of the password. initView
 * reads the cache to preset the switch, then disables it when the device lacks fingerprint
 * support. A switch click either clears the three keys or runs a chain: CheckPasswordDialog, then
 * fingerprint authentication through FingerPrintManager, then encryptAndStorePassword with the
 * authenticated Cipher. Every failure or cancel along that chain sets fingerPrintEnabled to false
 * and unchecks the switch.
 */
package online.pelviro.qxt2.module_main.activity;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;

import javax.crypto.Cipher;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.fingerprint.FingerPrintConstants;
import online.pelviro.qxt2.common_base.fingerprint.FingerPrintManager;
import online.pelviro.qxt2.common_base.utils.ACache;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityFingerPrintSettingBinding;
import online.pelviro.qxt2.module_main.dialog.CheckPasswordDialog;

/**
 * Desc：授权指纹
 */
@Route(path = "/main/finger_print_setting")
public class FingerPrintSettingActivity extends BaseViewBindingActivity<ActivityFingerPrintSettingBinding> {
    /**
     * Shared store for the three fingerprint keys. They are written together on success and
     * removed together on disable or failure, so readers can treat them as a set.
     */
    public ACache cache;
    /**
     * Tracks whether fingerprint login is on for the current user and picks the branch taken in
     * onFingerPrintSwitchClick.
     */
    public boolean fingerPrintEnabled = false;
    /**
     * Assigned only on API level M and above. Below that the switch is disabled, so
     * authenticateFingerPrint is not reached without it.
     */
    public FingerPrintManager fingerPrintManager;

    @Override
    public void initData() {
        // The listener is wired here, while the switch state itself is set in initView.
        binding.sbFingerPrint.setOnClickListener(this::onFingerPrintSwitchClick);
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.label_fingerprint_setting);
        titleBar.setLeftClickListener(this::onBackClick);
        //进入时首先检验设备是否开启锁屏密码和录入指纹
        cache = ACache.get(BaseApplication.getInstance());
        // The stored user code must equal the current account's code. If another account stored
        // its code on this device, the switch starts off for this user.
        String cacheUserCode = cache.getAsString(FingerPrintConstants.userCodeKey);
        if (!TextUtils.isEmpty(cacheUserCode) && cacheUserCode.equals(AccountUtils.getInstance().getUserCode())) {
            fingerPrintEnabled = true;
            binding.sbFingerPrint.setChecked(true);
            binding.sbFingerPrint.setClickable(true);
            binding.sbFingerPrint.setEnabled(true);
        }
        // The device check runs after the cache check so it can override a cached "enabled" when
        // hardware, enrolment or a screen lock is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintManager = FingerPrintManager.create(this);
            // Any one of the three conditions failing is enough to disable the switch, even if the
            // cache had turned it on.
            if (!fingerPrintManager.isHardwareDetected() || !fingerPrintManager.isFingerprintEnrolled() || !fingerPrintManager.isDeviceSecure()) {
                binding.tvFingerprintTip.setVisibility(View.VISIBLE);
                binding.sbFingerPrint.setChecked(false);
                binding.sbFingerPrint.setClickable(false);
                binding.sbFingerPrint.setEnabled(false);
                binding.tvFingerprintTip.setText("手机硬件不支持指纹登录");
                fingerPrintEnabled = false;
            } else {
                binding.tvFingerprintTip.setVisibility(View.GONE);
            }
        } else {
            binding.sbFingerPrint.setChecked(false);
            binding.sbFingerPrint.setClickable(false);
            binding.sbFingerPrint.setEnabled(false);
            binding.tvFingerprintTip.setVisibility(View.VISIBLE);
            binding.tvFingerprintTip.setText("手机硬件不支持指纹登录");
            fingerPrintEnabled = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finger_print_setting;
    }

    @Override
    public void onWindowReady() {

    }

    /**
     * Turning the feature off needs no verification and simply deletes the stored data. Turning it
     * on first requires the account password, which is then encrypted.
     */
    private void onFingerPrintSwitchClick(View view) {
        if (fingerPrintEnabled) {
            cache.remove(FingerPrintConstants.userCodeKey);
            cache.remove(FingerPrintConstants.ivKey);
            cache.remove(FingerPrintConstants.pwdEncodeKey);
            binding.sbFingerPrint.setChecked(false);
            fingerPrintEnabled = false;
        } else {
            // The verified password is handed to authenticateFingerPrint. Cancelling the dialog
            // only resets the switch because nothing has been cached yet.
            new CheckPasswordDialog.Builder(this, this, new CheckPasswordDialog.OnCheckPasswordResult() {
                @Override
                public void onPasswordVerified(String password) {
                    authenticateFingerPrint(password);
                }

                @Override
                public void onCancel() {
                    binding.sbFingerPrint.setChecked(false);
                    fingerPrintEnabled = false;
                }
            }).create().show();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * If isFingerprintAvailable is false, the method returns without touching the cache or
     * fingerPrintEnabled.
     */
    public void authenticateFingerPrint(final String password) {
        if (fingerPrintManager.isFingerprintAvailable()) {
            fingerPrintManager.authenticate(false, new FingerPrintManager.OnBiometricIdentifyCallback() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                    // The cipher comes from the crypto object unlocked by this fingerprint match.
                    // Encrypting with it ties the stored password to that authentication.
                    Cipher cipher = authenticationResult.getCryptoObject().getCipher();
                    encryptAndStorePassword(cipher, password);
                }

                @Override
                public void onError(int errMsgId, String errString) {
                    XToastUtils.showToast("开启指纹登录失败");
                    // Failure clears all three keys so no partial entry from an earlier enable
                    // survives.
                    cache.remove(FingerPrintConstants.userCodeKey);
                    cache.remove(FingerPrintConstants.ivKey);
                    cache.remove(FingerPrintConstants.pwdEncodeKey);
                    binding.sbFingerPrint.setChecked(false);
                    fingerPrintEnabled = false;
                }

                @RequiresApi(api = Build.VERSION_CODES.P)
                @Override
                public void onSucceededPrompt(BiometricPrompt.AuthenticationResult authenticationResult) {
                    // Same handling as onSucceeded, for the BiometricPrompt path on API level P
                    // and above.
                    Cipher cipher = authenticationResult.getCryptoObject().getCipher();
                    encryptAndStorePassword(cipher, password);
                }

                @Override
                public void onFailed() {
                    XToastUtils.showToast("开启指纹登录失败");
                    cache.remove(FingerPrintConstants.userCodeKey);
                    cache.remove(FingerPrintConstants.ivKey);
                    cache.remove(FingerPrintConstants.pwdEncodeKey);
                    binding.sbFingerPrint.setChecked(false);
                    fingerPrintEnabled = false;
                }

                @Override
                public void onNegativeClicked() {
                    binding.sbFingerPrint.setChecked(false);
                    fingerPrintEnabled = false;
                }

                @Override
                public void onCancel() {
                    binding.sbFingerPrint.setChecked(false);
                    fingerPrintEnabled = false;
                }
            });
        }
    }

    /**
     * Stores the ciphertext and IV as URL-safe Base64 strings, then the user code. The user code
     * is what initView checks to show the feature as enabled.
     */
    public final void encryptAndStorePassword(Cipher cipher, String password) {
        try {
            // 使用认证过的Cipher对密码进行加密
            byte[] encryptedPassword = cipher.doFinal(password.getBytes());
            LogUtils.d("指纹登录", "设置指纹保存的加密密码: " + Base64.encodeToString(encryptedPassword, Base64.URL_SAFE));
            cache.put(FingerPrintConstants.pwdEncodeKey, Base64.encodeToString(encryptedPassword, Base64.URL_SAFE));
            // The IV is read from the cipher after encryption and kept so decryption can
            // initialise a cipher with the same IV.
            byte[] iv = cipher.getIV();
            LogUtils.d("指纹登录", "设置指纹保存的加密IV: " + Base64.encodeToString(iv, Base64.URL_SAFE));
            cache.put(FingerPrintConstants.ivKey, Base64.encodeToString(iv, Base64.URL_SAFE));
            // The user code is written last. The catch block below removes all three keys, so a
            // failure part-way leaves no usable entry.
            cache.put(FingerPrintConstants.userCodeKey, AccountUtils.getInstance().getUserCode());
            fingerPrintEnabled = true;
            binding.sbFingerPrint.setChecked(true);
            binding.sbFingerPrint.setClickable(true);
            binding.sbFingerPrint.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            XToastUtils.showToast("开启指纹登录失败");
            cache.remove(FingerPrintConstants.userCodeKey);
            cache.remove(FingerPrintConstants.ivKey);
            cache.remove(FingerPrintConstants.pwdEncodeKey);
            binding.sbFingerPrint.setChecked(false);
            fingerPrintEnabled = false;
        }
    }
}
