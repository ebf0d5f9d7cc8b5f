/*
 * Robolectric tests of a teacher's profile in three steps: base details, bank and education. A new
 * teacher fills these to register, and an existing teacher changes them from the account screen.
 * Each step is reached by clicking its confirm button through next(). Photo picks are simulated by
 * calling each step's MyResultCallback on the front or back adapter. Results are checked in the
 * backend teachers row, found through the user id that the users row gives for the test's phone.
 */
package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.module_main.activity.ModifyTeacherInformationBank;
import online.pelviro.qxt2.module_main.activity.ModifyTeacherInformationBase;
import online.pelviro.qxt2.module_main.activity.ModifyTeacherInformationEducation;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationBank;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationBase;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherInformationEducation;
import online.pelviro.qxt2.module_main.activity.RegisterTeacherToInformationActivity;

/** Teacher onboarding in three steps with school search, modifying the teacher's information. */
@RunWith(RobolectricTestRunner.class)
public class TeacherProfileTest {
    /**
     * An 18-character ID number typed into the registration step's certificate field.
     */
    private static final String ID_CARD = "110101198506120020";
    private final AppDriver driver = new AppDriver(false);

    /**
     * Works like a tap-and-wait helper, plus a 300 ms run after the screen appears, so its first
     * load has finished before the test types into it.
     */
    private <T extends Activity> T next(View button, Class<T> screen) {
        button.performClick();
        T shown = driver.waitFor(screen, 2000);
        assertNotNull(screen.getSimpleName(), shown);
        driver.run(300);
        return shown;
    }

    /**
     * Wraps one picture in a list, the shape a picker result arrives in.
     */
    private static List<LocalMedia> one(String name) {
        return Collections.singletonList(MainSteps.picture(name));
    }

    @Test
    public void newTeacherCompletesTheProfileAndItWaitsForAudit() {
        String phone = "13900000301";
        // The last argument is empty here, while the modify tests pass "Complete". With it empty,
        // login lands on the registration status screen instead of a home screen.
        MainSteps.addTeacherLike(Steps.NEW_TEACHER, "406", phone, "");
        Steps.loginAs(driver, phone);
        RegisterTeacherToInformationActivity status = driver.waitFor(RegisterTeacherToInformationActivity.class, 3000);
        RegisterTeacherInformationBase base = next(status.binding.toInfomation, RegisterTeacherInformationBase.class);

        base.binding.teacherName.setText("钱老师");
        base.binding.phone.setText("1380000");
        // A seven-digit phone is rejected before any other field is checked.
        base.binding.btnConfirm.performClick();
        assertEquals("手机号码格式错误", toast());
        base.binding.phone.setText(phone);
        base.binding.birthday.setText("1985-06-12");
        base.binding.certificateNo.setText(ID_CARD);
        // With name, phone, birthday and ID filled but no photos, the front photo is asked for
        // first. Photos are checked after the text fields.
        base.binding.btnConfirm.performClick();
        assertEquals("请上传证件照正面", toast());
        // The callback is built on the step's adapter and given one picture, filling that grid as
        // a real pick would.
        new RegisterTeacherInformationBase.MyResultCallback(base.frontAdapter).onResult(one("front.png"));
        new RegisterTeacherInformationBase.MyResultCallback(base.backAdapter).onResult(one("back.png"));

        RegisterTeacherInformationBank bank = next(base.binding.btnConfirm, RegisterTeacherInformationBank.class);
        bank.binding.accountName.setText("钱老师");
        bank.binding.bankName.setText("中国银行");
        bank.binding.bankNumber.setText("6216600000000000301");
        RegisterTeacherInformationEducation edu = next(bank.binding.btnConfirm, RegisterTeacherInformationEducation.class);

        edu.binding.schoolName.performClick();
        // Tapping the school field opens a search dialog. The 1.5 s run lets its list load before
        // the latest dialog is read.
        driver.run(1500);
        Dialog schools = ShadowDialog.getLatestDialog();
        RecyclerView rows = schools.findViewById(R.id.list);
        assertTrue(rows.getAdapter().getItemCount() >= 1);
        // Picking the first row writes that school's name into the field and closes the choice.
        Steps.tapRow(rows, 0);
        assertEquals("北京市实验小学", edu.binding.schoolName.getText().toString());
        edu.binding.educationText.setText("本科");
        edu.binding.readingStatus2.setChecked(true);
        edu.binding.major.setText("音乐学");
        edu.binding.graduationTimeBegin.setText("2003-09-01");
        edu.binding.graduationTimeEnd.setText("2007-07-01");
        assertEquals("提交", edu.binding.btnConfirm.getText().toString());   // the last step submits
        edu.binding.btnConfirm.performClick();
        driver.run(2000);
        assertEquals("提交成功", toast());

        // The teacher row is joined through the user id, because the teachers table keys on userId
        // rather than on the phone.
        Map<String, Object> teacher = Steps.row("teachers", "userId", Steps.row("users", "account", phone).get("id"));
        assertEquals("钱老师", teacher.get("teacherName"));
        // A newly registered profile is stored as waiting for audit.
        assertEquals("Wai_examine", teacher.get("auditStatus"));
        // Each uploaded photo is stored as a positive decimal id, the same pattern the feedback
        // upload uses.
        assertTrue(String.valueOf(teacher.get("certificateFront")).matches("[1-9][0-9]*"));
        assertTrue(String.valueOf(teacher.get("certificateBack")).matches("[1-9][0-9]*"));
        // The chosen school is stored inside the teacherEducation value, which is checked only for
        // containing the name.
        assertTrue(String.valueOf(teacher.get("teacherEducation")).contains("北京市实验小学"));
    }

    @Test
    public void teacherModifiesBankAndEducationThroughTheAccountScreen() {
        String phone = "13900000302";
        MainSteps.addTeacherLike(Steps.TEACHER, "401", phone, "Complete");
        Steps.loginAs(driver, phone);
        MainSteps.open(driver, "/teacher/user_account");
        driver.run(1000);
        // The right-hand title action on the account screen opens the editable base step.
        ModifyTeacherInformationBase base = next(driver.current.findViewById(R.id.tv_right), ModifyTeacherInformationBase.class);
        // getCurrent() resolves a state-list drawable to the image shown in the current state. The
        // scan button's read-only image is kept to compare after edit mode is switched on.
        Drawable readOnlyScan = base.binding.scanCard.getDrawable().getCurrent();   // read-only: the scan button looks disabled
        // The right title button switches to edit mode. editable is read through the class, so the
        // flag belongs to the class rather than to one screen.
        base.titleBar.findViewById(R.id.rb_right).performClick();
        assertTrue(ModifyTeacherInformationBase.editable);
        assertNotSame(readOnlyScan, base.binding.scanCard.getDrawable().getCurrent());
        base.binding.teacherName.setText("李明");
        base.binding.phone.setText(phone);
        new ModifyTeacherInformationBase.MyResultCallback(base.frontAdapter).onResult(one("front2.png"));
        new ModifyTeacherInformationBase.MyResultCallback(base.backAdapter).onResult(one("back2.png"));

        ModifyTeacherInformationBank bank = next(base.binding.btnConfirm, ModifyTeacherInformationBank.class);
        // Choosing the bank option sets the collection type saved below as "bank".
        bank.binding.rbBank.performClick();
        bank.binding.bankName.setText("招商银行");
        bank.binding.bankNumber.setText("6225880000000302");
        assertEquals("下一步", bank.binding.btnConfirm.getText().toString());   // it moves on, saving nothing yet
        // The bank step only stores its values and opens education. Everything is written by the
        // education step's submit.
        ModifyTeacherInformationEducation edu = next(bank.binding.btnConfirm, ModifyTeacherInformationEducation.class);
        assertEquals("提交", edu.binding.btnConfirm.getText().toString());
        edu.binding.btnConfirm.performClick();
        driver.run(2000);
        assertEquals("提交成功", toast());

        Map<String, Object> teacher = Steps.row("teachers", "userId", Steps.row("users", "account", phone).get("id"));
        assertEquals("招商银行", teacher.get("bankName"));
        assertEquals("110101199005120019", teacher.get("certificateNo"));   // the seeded number passes the check as it is
        assertEquals("bank", teacher.get("collectionType"));
        assertTrue(String.valueOf(teacher.get("certificateFront")).matches("[1-9][0-9]*"));
    }

    @Test
    public void teacherWithAPassportAndADottedEmailCanSaveTheProfile() {
        String phone = "13900000303";
        MainSteps.addTeacherLike(Steps.TEACHER, "401", phone, "Complete");
        Steps.loginAs(driver, phone);
        MainSteps.open(driver, "/teacher/user_account");
        driver.run(1000);
        ModifyTeacherInformationBase base = next(driver.current.findViewById(R.id.tv_right), ModifyTeacherInformationBase.class);
        base.titleBar.findViewById(R.id.rb_right).performClick();
        base.binding.phone.setText(phone);
        // An email with a dot before the @ must pass the form's check and be stored unchanged.
        base.binding.mail.setText("li.ming@example.com");
        // The label typed into the type field is what is stored as the idType value Psa_Port.
        base.binding.selectType.setText("护照");
        // A nine-character passport number is accepted, so the 18-digit ID check does not apply to
        // this type.
        base.binding.certificateNo.setText("E12345678");
        new ModifyTeacherInformationBase.MyResultCallback(base.frontAdapter).onResult(one("front3.png"));
        new ModifyTeacherInformationBase.MyResultCallback(base.backAdapter).onResult(one("back3.png"));

        ModifyTeacherInformationBank bank = next(base.binding.btnConfirm, ModifyTeacherInformationBank.class);
        // The bank and education steps pass with the values seeded for the teacher.
        ModifyTeacherInformationEducation edu = next(bank.binding.btnConfirm, ModifyTeacherInformationEducation.class);
        edu.binding.btnConfirm.performClick();
        driver.run(2000);
        assertEquals("提交成功", toast());

        Map<String, Object> teacher = Steps.row("teachers", "userId", Steps.row("users", "account", phone).get("id"));
        assertEquals("Psa_Port", teacher.get("idType"));
        assertEquals("E12345678", teacher.get("certificateNo"));
        assertEquals("li.ming@example.com", teacher.get("email"));
    }
}
