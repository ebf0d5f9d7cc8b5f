/*
 * Walks registration and password reset from the login screen. typeSmsCode asks for a code and
 * types the one the backend recorded for that phone, so the code always matches. The tests fill
 * each form's binding fields, tick the agreement with btnScb, and submit. They then check the new
 * or changed user row in the backend, and finally log in with the new password to reach the right
 * screen.
 */
package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_main.activity.ForgetActivity;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_main.activity.RegisterParentMainActivity;
import online.pelviro.qxt2.module_main.activity.RegisterSelectTypeActivity;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationBase;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherMainActivity;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherToInformationActivity;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterParentBinding;
import online.pelviro.qxt2.module_main.databinding.ActivityRegisterTeacherBinding;

/** Registration type, parent and teacher registration, password reset by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final AppDriver driver = new AppDriver(false);

    private RegisterSelectTypeActivity openSelectType() {
        Steps.openLogin(driver).binding.tvRegister.performClick();
        // The register link on the login screen opens the type chooser.
        RegisterSelectTypeActivity select = driver.waitFor(RegisterSelectTypeActivity.class, 2000);
        assertNotNull(select);
        return select;
    }

    /** Asks for the SMS code and types what the stand-in sent to the phone. */
    private void typeSmsCode(View getCode, EditText phoneField, EditText codeField, String phone) {
        phoneField.setText(phone);
        getCode.performClick();
        // The code is read only after the request has run, because before that the backend has no
        // code for the phone.
        driver.run(1500);
        codeField.setText(AppDriver.backend().lastSmsCode(phone));
    }

    @Test
    public void parentRegistersAndThenLogsInToTheParentHome() {
        String phone = "13900000101";
        openSelectType().binding.typeParent.performClick();
        RegisterParentMainActivity reg = driver.waitFor(RegisterParentMainActivity.class, 2000);
        ActivityRegisterParentBinding b = reg.binding;
        typeSmsCode(b.btnGetVerifyCode, b.etLoginPhone, b.etVerifyCode, phone);
        b.etPasswordLogin.setText("Pass1234");
        b.etPasswordLogin1.setText("Pass1234");
        // btnScb ticks the agreement, and without it the submit stops with the protocol toast, as
        // the next test shows.
        b.btnScb.performClick();
        b.btnLogin.performClick();
        LoginActivity login = driver.waitFor(LoginActivity.class, 3000);
        assertNotNull(login);
        // A successful registration closes its screen and returns to login, leaving a user row
        // with category "Parent".
        assertTrue(reg.isFinishing());
        Map<String, Object> user = Steps.row("users", "account", phone);
        assertEquals("Parent", user.get("userCategory"));

        Steps.typeAndLogin(driver, login, phone, "Pass1234", true);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("ParentAdmin", online.pelviro.qxt2.common_base.utils.AccountUtils.getInstance().getUserRoleMarkStamp());
        assertEquals("StudentMainActivity", driver.current.getClass().getSimpleName());
    }

    @Test
    public void parentRegistrationStopsAtTheFirstWrongField() {
        openSelectType().binding.typeParent.performClick();
        ActivityRegisterParentBinding b = driver.waitFor(RegisterParentMainActivity.class, 2000).binding;
        // The checks run in order and stop at the first bad field: a 4-digit phone shows tip 1
        // only.
        b.etLoginPhone.setText("1234");
        b.btnLogin.performClick();
        assertEquals(View.VISIBLE, b.llErrorTip1.getVisibility());
        assertEquals(driver.current.getString(R.string.tip_phone_number_error), text(b.tvErrorTip1));

        b.etLoginPhone.setText("13900000102");
        // A 5-digit code fails, and the phone tip is hidden again.
        b.etVerifyCode.setText("12345");
        b.btnLogin.performClick();
        assertEquals(View.GONE, b.llErrorTip1.getVisibility());
        assertEquals(driver.current.getString(R.string.tip_verify_code_error), text(b.tvErrorTip2));

        // A 6-digit code passes the form check, and is never sent because the submit stops before
        // that. A letters-only password then fails tip 3.
        b.etVerifyCode.setText("123456");
        b.etPasswordLogin.setText("onlyletters");
        b.btnLogin.performClick();
        assertEquals(driver.current.getString(R.string.tip_password_error), text(b.tvErrorTip3));

        b.etPasswordLogin.setText("Pass1234");
        // Passwords that differ fail tip 4.
        b.etPasswordLogin1.setText("Pass4321");
        b.btnLogin.performClick();
        assertEquals(driver.current.getString(R.string.tip_account_password_error2), text(b.tvErrorTip4));

        b.etPasswordLogin1.setText("Pass1234");
        b.btnLogin.performClick();
        // With every field valid but the agreement unticked, the toast appears and no user row is
        // created.
        assertEquals(driver.current.getString(R.string.tip_please_read_protocol), toast());
        assertEquals(null, Steps.row("users", "account", "13900000102"));
    }

    @Test
    public void teacherRegistersAndIsSentToCompleteTheProfile() {
        String phone = "13900000103";
        openSelectType().binding.typeTeacher.performClick();
        ActivityRegisterTeacherBinding b = driver.waitFor(RegisterTeacherMainActivity.class, 2000).binding;
        typeSmsCode(b.btnGetVerifyCode, b.etLoginPhone, b.etVerifyCode, phone);
        // The ID card number typed here must reach the new user row.
        b.etLoginIdcard.setText("110101199003070011");
        b.etPasswordLogin.setText("Pass1234");
        b.etPasswordLogin1.setText("Pass1234");
        b.btnScb.performClick();
        b.btnLogin.performClick();
        LoginActivity login = driver.waitFor(LoginActivity.class, 3000);
        assertNotNull(login);
        assertEquals("110101199003070011", Steps.row("users", "account", phone).get("idCard"));

        Steps.typeAndLogin(driver, login, phone, "Pass1234", true);
        RegisterTeacherToInformationActivity status = driver.waitFor(RegisterTeacherToInformationActivity.class, 3000);
        assertNotNull(status);
        // A new teacher's profile is not yet submitted, so the onboarding steps open for editing.
        assertTrue(RegisterTeacherInformationBase.editable);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = "13900000104";
        // The account gets roles, so it can log in after the reset.
        MainSteps.addUserLike(Steps.PARENT, phone, "Parent", true);
        LoginActivity login = Steps.openLogin(driver);
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvForgetPassword.performClick();
        ForgetActivity forget = driver.waitFor(ForgetActivity.class, 2000);
        // The phone typed on the login screen carries over to the reset screen.
        assertEquals(phone, forget.binding.etLoginPhone.getText().toString());

        // A code never requested is refused, and the toast is the one the screen shows for a
        // failed reply.
        forget.binding.etVerifyCode.setText("000000");
        forget.binding.etPasswordLogin.setText("New12345");
        forget.binding.etPasswordLogin1.setText("New12345");
        forget.binding.btnLogin.performClick();
        driver.run(1500);
        assertEquals("网络异常，请重试", toast());

        // The password fields keep "New12345" from the first try, so only the code changes before
        // the second submit.
        typeSmsCode(forget.binding.btnGetVerifyCode, forget.binding.etLoginPhone, forget.binding.etVerifyCode, phone);
        forget.binding.btnLogin.performClick();
        driver.run(1500);
        assertEquals("密码修改成功", toast());
        assertTrue(forget.isFinishing());

        // After the reset, the old password is refused and the new one reaches the parent home,
        // StudentMainActivity.
        Steps.typeAndLogin(driver, login, phone, Steps.PASSWORD, true);
        assertEquals("用户名或密码不正确", toast());
        Steps.typeAndLogin(driver, login, phone, "New12345", true);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("StudentMainActivity", driver.current.getClass().getSimpleName());
    }
}
