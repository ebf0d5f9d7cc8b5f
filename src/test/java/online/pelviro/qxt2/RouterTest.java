/*
 * Checks that ARouter paths start the expected activity of each module and that ARouter's injector
 * copies the extras into that activity's fields. The extras cover boolean, String, int,
 * Serializable and object kinds. Each test first runs AppDriver.resetStatics, so the router is set
 * up for this test's Application. The open helper navigates, waits for the started intent and
 * returns an injected activity that was never created. The second test runs a full lifecycle on
 * the login screen to check the fields it gets from its base frame.
 */
package online.pelviro.qxt2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.common_base.activity.PictureShowActivity;
import online.pelviro.qxt2.common_base.camera.ui.CameraVideoActivity;
import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.module_class_teacher.activity.ModifyStudentInformationActivity;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_parent.activity.CourseSelectResultActivity;
import online.pelviro.qxt2.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.module_teacher.activity.CourseInformationActivity;
import online.pelviro.qxt2.module_tour_teacher.activity.TeacherSignStateActivity;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.view_product.activity.ViewProductDetailsActivity;
import online.pelviro.qxt2.view_product.entity.ProductItem;

/**
 * The routes the Application registers take each kind of extra to the right screen of every
 * module, and the screen's injector reads them back (String, int, boolean, Serializable, object).
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Before
    public void restartRouter() {
        // Without this, the router and app singletons would still be bound to an earlier test's
        // Application.
        AppDriver.resetStatics();
    }

    /** Navigates from the Application and returns the started screen with the extras injected. */
    private static <T extends Activity> T open(Postcard postcard, Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        // Navigates without an activity context; the started intent is read back from the shadow
        // application below.
        postcard.navigation();
        Intent intent = null;
        // Polls for at most 200 rounds of 10 ms looper time plus 10 ms real sleep, about 2 s of
        // each, since the start may come only after queued or background work; it stops at the
        // first intent.
        for (int i = 0; i < 200 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            intent = shadowOf(app).getNextStartedActivity();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("nothing started for " + postcard.getPath(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // get() only constructs the activity without running onCreate, so its fields hold just
        // what inject sets.
        T activity = Robolectric.buildActivity(expected, intent).get();
        // Sets the routed intent explicitly, so the injector reads the extras through getIntent.
        activity.setIntent(intent);
        ARouter.getInstance().inject(activity);
        return activity;
    }

    @Test
    public void routesCarryEachKindOfExtraToEveryModule() {
        ARouter router = ARouter.getInstance();

        // Sends true, so a field left at a default false fails the check.
        LoginActivity login = open(router.build("/main/login").withBoolean("isAgreePrivacy", true), LoginActivity.class);
        assertTrue(login.agreePrivacy);

        File file = new File("a.png");
        PictureShowActivity picture = open(router.build("/common/picture_show").withString("imgUrl", "http://x/a.png")
                .withSerializable("file", file), PictureShowActivity.class);
        assertEquals("http://x/a.png", picture.imageUrl);
        // The Serializable File is compared with equals, which compares paths, so a rebuilt copy
        // also passes.
        assertEquals(file, picture.file);
        assertEquals(12, open(router.build("/common/camera_video").withInt("maxSecond", 12), CameraVideoActivity.class).maxSecond);

        CourseRequest request = new CourseRequest();
        // The object extra holds a list, which is checked below by content rather than identity.
        request.productIds.add("p1");
        CourseSelectResultActivity result = open(router.build("/parent/course_select_result")
                .withObject("CourseRequest", request).withString("title", "T"), CourseSelectResultActivity.class);
        assertEquals(Collections.singletonList("p1"), result.courseRequest.productIds);
        assertEquals("T", result.title);
        InvoiceModelItem invoice = new InvoiceModelItem();
        InvoiceAddAndModifyActivity invoiceScreen = open(router.build("/parent/invoice_add_and_modify")
                .withSerializable("InvoiceModelItem", invoice).withBoolean("isNew", false), InvoiceAddAndModifyActivity.class);
        assertNotNull(invoiceScreen.invoiceModelItem);
        // Sends false here, so the check shows that the false value arrived.
        assertTrue(!invoiceScreen.isNew);

        ProductItem product = new ProductItem();
        // The id travels both as its own String extra and inside the object, so both are checked.
        product.setProductID("p2");
        ViewProductDetailsActivity details = open(router.build("/view_product/details").withString("productID", "p2")
                .withObject("productA", product), ViewProductDetailsActivity.class);
        assertEquals("p2", details.productId);
        assertEquals("p2", details.productItem.getProductID());

        CourseInformationActivity course = open(router.build("/teacher/course_information").withInt("pageType", 2)
                .withString("lessonId", "L1"), CourseInformationActivity.class);
        assertEquals(2, course.pageType);
        assertEquals("L1", course.lessonId);

        ModifyStudentInformationActivity modify = open(router.build("/class_teacher/activity_modify_student_information")
                .withString("title", "Name").withInt("type", 3), ModifyStudentInformationActivity.class);
        assertEquals("Name", modify.title);
        assertEquals(3, modify.type);

        StudentSignInItem student = new StudentSignInItem();
        student.setSignInStatus("Late");
        // The object extra here is a List rather than a single entity; the check reads back its
        // one element.
        TeacherSignStateActivity sign = open(router.build("/tour_teacher/sign_state")
                .withString("CourseName", "C").withObject("StudentList", Collections.singletonList(student)),
                TeacherSignStateActivity.class);
        assertEquals("C", sign.courseName);
        assertEquals(1, sign.studentList.size());
    }

    @Test
    public void loginScreenStandsInTheBaseFrame() {
        LoginActivity login = open(ARouter.getInstance().build("/main/login"), LoginActivity.class);
        // Rebuilds the screen with setup() so its lifecycle runs with the routed intent, which
        // open skipped.
        login = Robolectric.buildActivity(LoginActivity.class, login.getIntent()).setup().get();
        // Runs the posted main-thread work before the fields are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(login.binding);
        assertNotNull(login.titleBar);
        assertNotNull(login.loadingDialog);
    }
}
