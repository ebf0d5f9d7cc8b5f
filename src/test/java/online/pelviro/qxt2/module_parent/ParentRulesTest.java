/*
 * Robolectric tests that open parent screens directly through ARouter routes with extras, after
 * changing the data rows a screen will load so that it meets one state: editor types, an unpaid
 * later instalment, a cancelled order, a lesson of an ended course, a stopped lesson, a payment
 * started with another method and a long leave that spans several pages. Each test logs in fresh
 * through ParentSteps, then checks visibilities, texts, dialogs or the stored row fields.
 */
package online.pelviro.qxt2.module_parent;

import static online.pelviro.qxt2.Steps.dialog;
import static online.pelviro.qxt2.Steps.row;
import static online.pelviro.qxt2.Steps.rows;
import static online.pelviro.qxt2.Steps.text;
import static online.pelviro.qxt2.Steps.toast;
import static online.pelviro.qxt2.module_parent.ParentSteps.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import online.pelviro.qxt2.common_base.entity.LessonsEntity;
import online.pelviro.qxt2.module_parent.activity.LessonDetailsActivity;
import online.pelviro.qxt2.module_parent.activity.ModifyInformationMultipleActivity;
import online.pelviro.qxt2.module_parent.activity.ModifyInformationTextActivity;
import online.pelviro.qxt2.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt2.module_parent.activity.StudentAsForLeaveCourseListActivity;
import online.pelviro.qxt2.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt2.module_parent.constants.ModifyInformationType;

/** Rules the parent's jobs rest on: editor types, order and lesson states, payment conflicts, paging. */
@RunWith(RobolectricTestRunner.class)
public class ParentRulesTest {

    @Test
    public void eachStudentFieldOpensTheEditorItsSenderMeans() {
        ParentSteps app = ParentSteps.login();
        // Each of these three types opens the same multiple-choice editor, which must show exactly
        // one of its three containers.
        int[] sent = {ModifyInformationType.SINGLE_SELECT, ModifyInformationType.MULTIPLE, ModifyInformationType.MULTIPLE_OTHER};
        for (int type : sent) {
            ARouter.getInstance().build("/parent/activity_modify_information_multiple")
                    .withString("title", "t").withInt("type", type).withInt("tv_id", 1).navigation();
            ModifyInformationMultipleActivity editor = app.waitFor(ModifyInformationMultipleActivity.class);
            assertEquals(type == ModifyInformationType.SINGLE_SELECT ? View.VISIBLE : View.GONE, editor.binding.llNationSelectContainer.getVisibility());
            assertEquals(type == ModifyInformationType.MULTIPLE ? View.VISIBLE : View.GONE, editor.binding.llSelectAndTextContainer.getVisibility());
            assertEquals(type == ModifyInformationType.MULTIPLE_OTHER ? View.VISIBLE : View.GONE, editor.binding.llMultiTextContainer.getVisibility());
            app.back(editor);
            // Closes each editor and lets the close settle before routing to the next type;
            // waitFor skips screens already seen.
            app.run(200);
        }
        ARouter.getInstance().build("/parent/modify_information_text")
                .withString("title", "姓名").withInt("type", ModifyInformationType.TEXT).withInt("tv_id", 0).navigation();
        ModifyInformationTextActivity text = app.waitFor(ModifyInformationTextActivity.class);
        // The plain text type gives a text input rather than a number or phone one.
        assertEquals(InputType.TYPE_CLASS_TEXT, text.binding.etNewInformation.getInputType());
        assertNotEquals(ModifyInformationType.TEXT, ModifyInformationType.PHONE);
    }

    @Test
    public void orderDetailFollowsTheOrdersStatusAndInstalment() {
        ParentSteps app = ParentSteps.login();
        Map<String, Object> unpaid = row("orders", "Id", "831");
        // SequenceNumber 2 marks a later instalment; with the order still unpaid, paying it must
        // be refused.
        unpaid.put("SequenceNumber", 2);
        unpaid.put("PaymentStatus", "WaitingPay");
        ARouter.getInstance().build("/parent/order_details").withString("enrollmentId", "831").navigation();
        StudentOrderDetailsActivity second = app.waitFor(StudentOrderDetailsActivity.class);
        assertTrue(app.until(() -> second.orderItem != null, 3000));
        assertEquals("待支付", second.titleBar.titleText.getText().toString());
        assertEquals(View.GONE, second.binding.rbCancel.getVisibility());     // a later instalment cannot be cancelled
        // The click shows a dialog saying the first instalment must be paid first, and the cashier
        // desk is not opened.
        app.click(second.binding.rbPay3);                                     // first instalment unpaid: told, not taken to the desk
        assertEquals("本课程第一期订单未支付，请先支付第一期课程费用",
                text(dialog().findViewById(android.R.id.message)));
        assertFalse(app.driver.current instanceof PayMoneyDeskActivity);
        app.back(second);

        // Changing the same row in place and reopening the route makes the new screen load the
        // cancelled state.
        unpaid.put("OrderStatus", "Cancelled");
        ARouter.getInstance().build("/parent/order_details").withString("enrollmentId", "831").navigation();
        StudentOrderDetailsActivity cancelled = app.waitFor(StudentOrderDetailsActivity.class);
        assertTrue(app.until(() -> cancelled.orderItem != null, 3000));
        assertEquals("已取消报名", cancelled.titleBar.titleText.getText().toString());
        assertEquals(View.VISIBLE, cancelled.binding.layoutOrderCancelDetails.llOrderCancelDetails.getVisibility());
        assertEquals(View.GONE, cancelled.binding.llBottomContainer.getVisibility());
    }

    @Test
    public void lessonOfAnEndedCourseCannotBeEvaluatedAndAStoppedLessonOpensNothing() {
        ParentSteps app = ParentSteps.login();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // %tF formats yesterday as year-month-day, so the course of class 801 has ended.
        row("openClasses", "OpenClassID", "801").put("EndDate", String.format("%tF", yesterday));
        Map<String, Object> lesson = null;
        // Keeps the last lesson of class 801 that began yesterday; with none, lesson stays null
        // and the route below throws.
        for (Map<String, Object> l : rows("lessons")) {
            if ("801".equals(l.get("OpenClassID")) && String.valueOf(l.get("LessonTimeBegin")).startsWith(String.format("%tF", yesterday))) {
                lesson = l;
            }
        }
        ARouter.getInstance().build("/parent/lesson_details").withString("lessonId", String.valueOf(lesson.get("LessonID"))).navigation();
        LessonDetailsActivity ended = app.waitFor(LessonDetailsActivity.class);
        assertTrue(app.until(() -> ended.lesson != null, 3000));
        // Both evaluation and learning-outcome texts switch to the ended-course message.
        assertEquals("此课程已结课，不能评价", text(ended.binding.tvCourseEvaluate));
        assertEquals("此课程已结课，不能上传", text(ended.binding.tvLearningOutcome));
        app.back(ended);

        // Marks the lesson stopped, which shows its status icon and blocks the evaluation tap with
        // a dialog.
        lesson.put("Stopped", true);
        ARouter.getInstance().build("/parent/lesson_details").withString("lessonId", String.valueOf(lesson.get("LessonID"))).navigation();
        LessonDetailsActivity stopped = app.waitFor(LessonDetailsActivity.class);
        assertTrue(app.until(() -> stopped.lesson != null, 3000));
        assertEquals(View.VISIBLE, stopped.binding.ivCourseStatus.getVisibility());
        app.click(stopped.binding.rlCourseEvaluation);
        assertEquals("本节课已停课，无法进行相应操作", text(dialog().findViewById(R.id.tv_content)));
        // The stopped lesson's detail stays on top; nothing opened behind the dialog.
        assertTrue(app.driver.current instanceof LessonDetailsActivity);
    }

    @Test
    public void cashierDeskOffersToCloseAPaymentStartedWithTheOtherMethod() {
        ParentSteps app = ParentSteps.login();
        // Opens the desk as the order detail would, with order code, enrollment id and total
        // price.
        ARouter.getInstance().build("/parent/pay_money_desk").withString("orderId", "DD20240002")
                .withString("enrollmentId", "831").withFloat("totalPrice", 1400f).navigation();
        PayMoneyDeskActivity desk = app.waitFor(PayMoneyDeskActivity.class);
        app.click(desk.binding.btnConfirm);                                    // WeChat payment issued, not completed
        // The first confirm issues a payment with the preselected method; its attempt is kept to
        // compare later.
        String wechat = field("orders", "Id", "831", "PayAttempt");
        app.clickRow(desk.binding.recyclerView, 1);                            // 支付宝
        assertEquals("002", desk.adapter.getSelectedEntity().getInterfaceId());
        // Confirming with the second method while the first is still open brings up the conflict
        // dialog.
        app.click(desk.binding.btnConfirm);

        TextView message = dialog().findViewById(R.id.tv_content);
        assertTrue(text(message).startsWith("目前有其他家长正在为该学生付款"));
        // Continuing closes the earlier payment, then the order records the new method and a new
        // attempt while staying WaitingPay.
        app.confirm();                                                         // 继续支付: CloseLastPay, then Alipay
        assertEquals("002", field("orders", "Id", "831", "PayInterface"));
        assertNotEquals(wechat, field("orders", "Id", "831", "PayAttempt"));
        assertEquals("WaitingPay", field("orders", "Id", "831", "OrderStatus"));
        // Only checks that a payment toast appears, whether it reports success or failure.
        assertTrue(toast(), app.until(() -> String.valueOf(toast()).startsWith("支付"), 3000));
    }

    @Test
    public void leaveCourseListPagesThroughAllLessonsOfALongLeave() {
        ParentSteps app = ParentSteps.login();
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // A leave from today 00:00 to 14 days later at 23:00, long enough to hold more than one
        // page of lessons.
        to.add(Calendar.DAY_OF_MONTH, 14);
        ARouter.getInstance().build("/parent/ask_for_leave_course_list")
                .withString("startTime", String.format("%tF 00:00", from)).withString("endTime", String.format("%tF 23:00", to)).navigation();
        StudentAsForLeaveCourseListActivity list = app.waitFor(StudentAsForLeaveCourseListActivity.class);
        assertTrue(app.until(() -> list.courses.size() == 15, 3000));
        // Pulls at most five more pages, stopping once load-more is disabled or a pull adds no
        // lesson within 3000 ms.
        for (int more = 0; more < 5 && ParentSteps.pullUp(list.binding.refreshLayout); more++) {
            int before = list.courses.size();
            if (!app.until(() -> list.courses.size() > before, 3000)) {
                break;
            }
        }
        Set<String> lessons = new HashSet<>();
        for (LessonsEntity l : list.courses) {
            // HashSet.add returns false for a lesson already met, so a page repeated by paging
            // fails here.
            assertTrue("no lesson twice", lessons.add(l.getLessonID()));
        }
        // More than 15 distinct lessons proves at least one page beyond the first arrived.
        assertTrue(lessons.size() > 15);
    }
}
