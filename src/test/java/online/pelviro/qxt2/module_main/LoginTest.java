/*
 * Exercises the login screen and the first screen after it, through AppDriver and the shared
 * Steps. The tests cover the agreement dialog, the order of field checks, and the home each role
 * reaches. They also cover the role chooser, refused accounts, and how the splash screen handles a
 * saved session. AccountUtils is read after each flow to check what was stored, and Steps.session
 * decodes a token back into its session map.
 */
package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.PASSWORD;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherToInformationActivity;
import online.pelviro.qxt2.module_main.activity.SplashActivity;
import online.pelviro.qxt2.module_main.dialog.LoginChooseDialog;

/** Agreement, login (fields, wrong password, each role's home), several roles, teacher audit status, restore. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppDriver driver = new AppDriver(false);

    @Test
    public void refusingTheAgreementClosesLoginAndAcceptingItIsRemembered() {
        // The agreement dialog is open when the login screen first shows, and cancelling it
        // finishes that screen.
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_cancel).performClick();
        driver.run(300);
        assertTrue(login.isFinishing());

        Steps.openLogin(driver);
        // The stored flag is the string "true", not a boolean.
        assertEquals("true", AccountUtils.getInstance().getUserLoginProtocol());
    }

    @Test
    public void loginChecksAccountAgreementAndPassword() {
        LoginActivity login = Steps.openLogin(driver);
        // The checks come in a set order: an empty account is refused first, then an unticked
        // agreement (last argument false), then a wrong password. Each refusal leaves the user on
        // the login screen with no token.
        Steps.typeAndLogin(driver, login, "", PASSWORD, true);
        assertEquals("账号未填写", toast());
        Steps.typeAndLogin(driver, login, Steps.PARENT, PASSWORD, false);
        assertEquals(login.getString(R.string.tip_please_read_protocol), toast());
        Steps.typeAndLogin(driver, login, Steps.PARENT, "Wrong999", true);
        assertEquals("用户名或密码不正确", toast());
        assertTrue(driver.current instanceof LoginActivity);
        assertTrue(TextUtils.isEmpty(AccountUtils.getInstance().getToken()));
    }

    @Test
    public void teacherLogsInToTheTeacherHomeAndTheSessionIsStored() {
        // A teacher's login stores role stamp "TeachingAdmin" and default teacher id "401". Its
        // token decodes to a session.
        Steps.loginAs(driver, Steps.TEACHER);
        assertEquals("TeacherMainActivity", driver.current.getClass().getSimpleName());
        assertEquals("TeachingAdmin", AccountUtils.getInstance().getUserRoleMarkStamp());
        assertEquals("401", AccountUtils.getInstance().getDefaultTeacherId());
        assertNotNull(Steps.session(AccountUtils.getInstance().getToken()));
    }

    @Test
    public void savedCredentialsLoginStoresThePasswordItUsed() {
        LoginActivity login = Steps.openLogin(driver);
        login.binding.etLoginPhone.setText(Steps.TEACHER);   // the fingerprint path leaves the password field empty
        // The credentials are passed in directly, and the stored password must be the one passed,
        // not the empty field.
        login.loginWithSavedCredentials(Steps.TEACHER, PASSWORD);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("TeacherMainActivity", driver.current.getClass().getSimpleName());
        assertEquals(PASSWORD, AccountUtils.getInstance().getUserPassword());
    }

    @Test
    public void tourTeacherLogsInToTheTourTeacherHome() {
        Steps.loginAs(driver, Steps.TOUR_TEACHER);
        assertEquals("TourTeacherMainActivity", driver.current.getClass().getSimpleName());
    }

    @Test
    public void severalRolesAreOfferedAndTheChosenOneDecidesTheHome() {
        // An account with several roles gets LoginChooseDialog, which lists three identities.
        Steps.typeAndLogin(driver, Steps.openLogin(driver), Steps.MULTI_ROLE, PASSWORD, true);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof LoginChooseDialog);
        RecyclerView rows = chooser.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row index 1 is the second identity. Picking it stores "ClassAdmin", sets the
        // several-roles flag, puts role 1 in the token's session, and opens the class teacher
        // home.
        View second = Steps.row(rows, 1);
        assertEquals("北京市实验小学", text(second.findViewById(R.id.tv_identity_name)));
        second.performClick();
        Steps.confirmDialog(driver);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("ClassAdmin", AccountUtils.getInstance().getUserRoleMarkStamp());
        assertTrue(SPUtils.getInstance().getBoolean("is_user_role_multiple", false));
        assertEquals(1, Steps.session(AccountUtils.getInstance().getToken()).get("role"));
        assertEquals("ClassTeacherMainActivity", driver.current.getClass().getSimpleName());
    }

    @Test
    public void newTeacherWithoutRoleSeesTheAuditStatus() {
        // A teacher whose registration has no role yet lands on the audit status screen, showing
        // "审核中".
        Steps.loginAs(driver, Steps.NEW_TEACHER);
        RegisterTeacherToInformationActivity status = driver.waitFor(RegisterTeacherToInformationActivity.class, 3000);
        assertNotNull(status);
        assertEquals("审核中", text(status.binding.status));
        assertEquals("查看资料", text(status.binding.toInfomation));
    }

    @Test
    public void accountWithoutIdentityIsRefused() {
        // The copied parent has its roles emptied, so the login is refused with the no-identity
        // toast.
        MainSteps.addUserLike(Steps.PARENT, "13900000077", "Parent", false);
        Steps.typeAndLogin(driver, Steps.openLogin(driver), "13900000077", PASSWORD, true);
        assertEquals("此账号没有身份信息！", toast());
        assertTrue(driver.current instanceof LoginActivity);
    }

    @Test
    public void splashRestoresTheSavedSessionOrSendsAStaleOneToLogin() {
        Steps.loginAs(driver, Steps.TEACHER);
        String oldToken = AccountUtils.getInstance().getToken();
        // A relaunch with a valid session skips login and replaces the token with a new one.
        driver.launch();
        driver.runUntil(() -> !(driver.current instanceof SplashActivity), 6000);
        assertEquals("TeacherMainActivity", driver.current.getClass().getSimpleName());
        assertFalse(oldToken.equals(AccountUtils.getInstance().getToken()));

        // A refresh token the backend rejects sends the user to a login screen that stays open and
        // leaves the token empty.
        AccountUtils.getInstance().setUserRefreshToken("expired");
        driver.launch();
        assertNotNull(driver.waitFor(LoginActivity.class, 6000));
        assertEquals("", AccountUtils.getInstance().getToken());
        assertFalse(driver.current.isFinishing());
    }
}
