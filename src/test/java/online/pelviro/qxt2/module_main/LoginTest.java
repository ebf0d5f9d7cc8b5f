package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.module_main.MainSteps.PASSWORD;
import static online.pelviro.qxt2.module_main.MainSteps.text;
import static online.pelviro.qxt2.module_main.MainSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherToInformationActivity;
import online.pelviro.qxt2.module_main.activity.SplashActivity;
import online.pelviro.qxt2.module_main.dialog.LoginChooseDialog;

/** J2 agreement, J3 login (fields, wrong password, each role's home), J4 several roles, J6 teacher audit status, J1 restore. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppDriver driver = new AppDriver(false);

    @Before
    public void fresh() {
        MainSteps.reset();
    }

    @Test
    public void refusingTheAgreementClosesLoginAndAcceptingItIsRemembered() {
        driver.launch();
        LoginActivity login = driver.waitFor(LoginActivity.class, 6000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_cancel).performClick();
        driver.run(300);
        assertTrue(login.isFinishing());

        MainSteps.openLogin(driver);
        assertEquals("true", AccountUtils.getInstance().getUserLoginProtocol());
    }

    @Test
    public void loginChecksAccountAgreementAndPassword() {
        LoginActivity login = MainSteps.openLogin(driver);
        MainSteps.typeAndLogin(driver, login, "", PASSWORD, true);
        assertEquals("账号未填写", toast());
        MainSteps.typeAndLogin(driver, login, MainSteps.PARENT, PASSWORD, false);
        assertEquals(login.getString(R.string.tip_please_read_protocol), toast());
        MainSteps.typeAndLogin(driver, login, MainSteps.PARENT, "Wrong999", true);
        assertEquals("用户名或密码不正确", toast());
        assertTrue(driver.current instanceof LoginActivity);
        assertTrue(TextUtils.isEmpty(AccountUtils.getInstance().getToken()));
    }

    @Test
    public void teacherLogsInToTheTeacherHomeAndTheSessionIsStored() {
        MainSteps.loginAs(driver, MainSteps.TEACHER);
        assertEquals("TeacherMainActivity", driver.current.getClass().getSimpleName());
        assertEquals("TeachingAdmin", AccountUtils.getInstance().getUserRoleMarkStamp());
        assertEquals("401", AccountUtils.getInstance().getDefaultTeacherId());
        assertNotNull(MainSteps.session(AccountUtils.getInstance().getToken()));
    }

    @Test
    public void tourTeacherLogsInToTheTourTeacherHome() {
        MainSteps.loginAs(driver, MainSteps.TOUR_TEACHER);
        assertEquals("TourTeacherMainActivity", driver.current.getClass().getSimpleName());
    }

    @Test
    public void severalRolesAreOfferedAndTheChosenOneDecidesTheHome() {
        MainSteps.typeAndLogin(driver, MainSteps.openLogin(driver), MainSteps.MULTI_ROLE, PASSWORD, true);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof LoginChooseDialog);
        RecyclerView rows = chooser.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getAdapter().getItemCount());
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("北京市实验小学", text(second.findViewById(R.id.tv_identity_name)));
        second.performClick();
        MainSteps.confirmDialog(driver);
        driver.runUntil(() -> !(driver.current instanceof LoginActivity), 3000);
        assertEquals("ClassAdmin", AccountUtils.getInstance().getUserRoleMarkStamp());
        assertTrue(SPUtils.getInstance().getBoolean("is_user_role_multiple", false));
        assertEquals(1, MainSteps.session(AccountUtils.getInstance().getToken()).get("role"));
        assertEquals("ClassTeacherMainActivity", driver.current.getClass().getSimpleName());
    }

    @Test
    public void newTeacherWithoutRoleSeesTheAuditStatus() {
        MainSteps.loginAs(driver, MainSteps.NEW_TEACHER);
        RegisterTeacherToInformationActivity status = driver.waitFor(RegisterTeacherToInformationActivity.class, 3000);
        assertNotNull(status);
        assertEquals("审核中", text(status.binding.status));
        assertEquals("查看资料", text(status.binding.toInfomation));
    }

    @Test
    public void accountWithoutIdentityIsRefused() {
        MainSteps.addUserLike(MainSteps.PARENT, "13900000077", "Parent", false);
        MainSteps.typeAndLogin(driver, MainSteps.openLogin(driver), "13900000077", PASSWORD, true);
        assertEquals("此账号没有身份信息！", toast());
        assertTrue(driver.current instanceof LoginActivity);
    }

    @Test
    public void splashRestoresTheSavedSessionOrSendsAStaleOneToLogin() {
        MainSteps.loginAs(driver, MainSteps.TEACHER);
        String oldToken = AccountUtils.getInstance().getToken();
        driver.launch();
        driver.runUntil(() -> !(driver.current instanceof SplashActivity), 6000);
        assertEquals("TeacherMainActivity", driver.current.getClass().getSimpleName());
        assertFalse(oldToken.equals(AccountUtils.getInstance().getToken()));

        AccountUtils.getInstance().setUserRefreshToken("expired");
        driver.launch();
        assertNotNull(driver.waitFor(LoginActivity.class, 6000));
        assertEquals("", AccountUtils.getInstance().getToken());
        assertFalse(driver.current.isFinishing());
    }
}
