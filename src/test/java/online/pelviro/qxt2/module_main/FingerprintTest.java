/*
 * Drives fingerprint login end to end on a device made to report fingerprint hardware. The @Before
 * step installs FakeAndroidKeyStore so the app's keys can be made, then sets the fingerprint and
 * lock-screen state. Each test turns the switch on, answers the password dialog through
 * typePassword, and then ends the prompt. The prompt ends either with a shadow error or with
 * fingerAccepted, which hands back a cipher built by KeyGenTool on the same key. The last two
 * tests relaunch to the login screen and use what the turn-on flow saved in ACache.
 */
package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Field;

import javax.crypto.Cipher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.fingerprint.FingerPrintConstants;
import online.pelviro.qxt2.common_base.fingerprint.KeyGenTool;
import online.pelviro.qxt2.common_base.utils.ACache;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_main.activity.FingerPrintSettingActivity;
import online.pelviro.qxt2.module_main.activity.LoginActivity;

/** Turning fingerprint login on (password check, prompt), logging in with the fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {
    private final AppDriver driver = new AppDriver(false);

    @Before
    public void fingerprintDevice() {
        // This must come before any screen asks KeyGenerator or KeyStore for "AndroidKeyStore".
        FakeAndroidKeyStore.install();
        Context app = RuntimeEnvironment.getApplication();
        // The device reports fingerprint hardware, one enrolled fingerprint and a secure lock
        // screen.
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    private FingerPrintSettingActivity openSetting() {
        Steps.loginAs(driver, Steps.TOUR_TEACHER);
        FingerPrintSettingActivity setting = MainSteps.open(driver, "/main/finger_print_setting", FingerPrintSettingActivity.class);
        // The tip is checked as hidden before anything is switched, so the tests start from a
        // ready device.
        assertEquals(View.GONE, setting.binding.tvFingerprintTip.getVisibility());
        return setting;
    }

    private void typePassword(String password) {
        // The dialog shown last is the one opened by the switch. Its et_phone field takes the
        // password, and the driver then runs 1500 before the caller reads the outcome.
        Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.et_phone)).setText(password);
        check.findViewById(R.id.btn_confirm).performClick();
        driver.run(1500);
    }

    /**
     * The finger is accepted: the device hands back the prompt's CryptoObject, whose cipher was
     * made from the same key (Robolectric's prompt reports success without it).
     */
    private void fingerAccepted(Cipher cipher) throws ReflectiveOperationException {
        // The session field is static, so it is read with a null target. Its callback is the app's
        // own AuthenticationCallback.
        Field current = ShadowBiometricPrompt.class.getDeclaredField("currentAuthenticateSession");
        current.setAccessible(true);
        Object session = current.get(null);
        Field callback = session.getClass().getDeclaredField("callback");
        callback.setAccessible(true);
        // AuthenticationResult has no public constructor, so it is built through reflection from
        // the CryptoObject and an int. The app then gets back the same cipher it would get on a
        // device.
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject.class, new BiometricPrompt.CryptoObject(cipher)),
                ReflectionHelpers.ClassParameter.from(int.class, 0));
        // The success ends the session, with no cancel error after it.
        ShadowBiometricPrompt.reset();
        ((BiometricPrompt.AuthenticationCallback) callback.get(session)).onAuthenticationSucceeded(result);
        // The session and callback are read before reset(), because reset() ends the session.
        driver.run(300);
    }

    @Test
    public void wrongPasswordKeepsFingerprintLoginOff() {
        FingerPrintSettingActivity setting = openSetting();
        setting.binding.sbFingerPrint.performClick();
        // The dialog is kept before typing, so the test can check that it stays open after the
        // refusal.
        Dialog check = ShadowDialog.getLatestDialog();
        typePassword("Wrong999");
        assertEquals("用户名或密码不正确", toast());
        assertTrue(check.isShowing());
        // No user code is saved while the switch is refused.
        assertNull(ACache.get(RuntimeEnvironment.getApplication()).getAsString(FingerPrintConstants.userCodeKey));
    }

    @Test
    public void lockedOutPromptLeavesFingerprintLoginOff() {
        FingerPrintSettingActivity setting = openSetting();
        setting.binding.sbFingerPrint.performClick();
        typePassword(Steps.PASSWORD);
        // A lockout error after the right password must leave the switch off.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        driver.run(300);
        assertEquals("开启指纹登录失败", toast());
        assertFalse(setting.binding.sbFingerPrint.isChecked());
    }

    @Test
    public void fingerprintTurnedOnLogsInWithoutThePassword() throws Exception {
        FingerPrintSettingActivity setting = openSetting();
        setting.binding.sbFingerPrint.performClick();
        typePassword(Steps.PASSWORD);
        // KeyGenTool reaches the key the app generated through KEYS, so this cipher encrypts with
        // the same key.
        fingerAccepted(new KeyGenTool(setting).createEncryptCipher());
        assertTrue(setting.binding.sbFingerPrint.isChecked());
        assertEquals(Steps.TOUR_TEACHER,
                ACache.get(RuntimeEnvironment.getApplication()).getAsString(FingerPrintConstants.userCodeKey));

        AccountUtils.getInstance().clearUserInfo();
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        assertEquals(View.VISIBLE, login.binding.llFingerPrint.getVisibility());
        login.binding.llFingerPrint.performClick();
        // The IV saved at turn-on is URL-safe Base64. Decoding it that way gives the decrypt
        // cipher the IV the encryption used.
        String iv = ACache.get(RuntimeEnvironment.getApplication()).getAsString(FingerPrintConstants.ivKey);
        fingerAccepted(new KeyGenTool(login).createDecryptCipher(Base64.decode(iv, Base64.URL_SAFE)));
        // Success shows when the login screen is left for the tour teacher home with a new token.
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("TourTeacherMainActivity", driver.current.getClass().getSimpleName());
        assertFalse(AccountUtils.getInstance().getToken().isEmpty());
    }

    @Test
    public void fingerprintLoginWithoutItsSavedKeyFallsBackToThePassword() {
        Steps.loginAs(driver, Steps.TOUR_TEACHER);
        // Only the user code is saved, without the IV and the rest of what the turn-on flow
        // stores. The fingerprint login must then fail, and the screen must hide its entry.
        ACache.get(RuntimeEnvironment.getApplication()).put(FingerPrintConstants.userCodeKey, Steps.TOUR_TEACHER);
        AccountUtils.getInstance().clearUserInfo();
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        login.binding.llFingerPrint.performClick();
        driver.run(300);
        assertEquals("指纹登录失败，请使用密码登录", toast());
        assertEquals(View.GONE, login.binding.llFingerPrint.getVisibility());
    }
}
