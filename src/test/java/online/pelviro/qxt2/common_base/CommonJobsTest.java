package online.pelviro.qxt2.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.appupdate.manager.DownloadManager;
import online.pelviro.qxt2.common_base.activity.AgentWebActivity;
import online.pelviro.qxt2.common_base.activity.AgentWebContentActivity;
import online.pelviro.qxt2.common_base.activity.PictureShowActivity;
import online.pelviro.qxt2.common_base.activity.PictureVideoPlayActivity;
import online.pelviro.qxt2.common_base.activity.ScanCodeActivity;
import online.pelviro.qxt2.common_base.activity.ScannerActivity;
import online.pelviro.qxt2.common_base.activity.TencentFileShowActivity;
import online.pelviro.qxt2.common_base.camera.ui.CameraXVideoActivity;
import online.pelviro.qxt2.common_base.entity.FileDB;
import online.pelviro.qxt2.common_base.entity.MyIdCard;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.FeedbackSettingActivity;
import online.pelviro.qxt2.module_main.activity.InstructionManualActivity;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_main.activity.MyMessageActivity;
import online.pelviro.qxt2.module_main.activity.NewsDetailsActivity;
import online.pelviro.qxt2.module_main.activity.ScanCodeLoginActivity;
import online.pelviro.qxt2.module_main.entity.NewsItem;
import online.pelviro.qxt2.module_main.fragment.MyMessageFragment;
import online.pelviro.qxt2.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt2.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt2.module_teacher.activity.LessonOutcomeUploadVideoActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherAccountActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt2.wxapi.WXPayEntryActivity;

import stubserver.PushServer;

/** One test per shared job of common_base and appupdate, each from the screen the app opens for it. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The teacher's home binds the push service, it signs in to the push stand-in, a pushed message becomes a notification that opens the messages. */
    @Test
    public void pushedMessageBecomesANotificationThatOpensTheMessages() {
        CommonSteps app = CommonSteps.start();
        PushServer server = PushServer.start(AppDriver.backend(), 0);
        System.setProperty(TcpService.PUSH_ADDRESS_KEY, server.address());
        try {
            app.login(Steps.TEACHER, TeacherMainActivity.class);
            assertTrue("signed in to the push channel", app.driver.runUntil(() -> server.connections(CommonSteps.TEACHER_USER) == 1, 5000));
            assertTrue(app.push.isConnected());

            server.push(CommonSteps.TEACHER_USER, "调课通知", "周三的美术课改到周四");
            assertTrue(app.driver.runUntil(() -> shadowOf(notifications()).getAllNotifications().size() == 1, 5000));
            Notification n = shadowOf(notifications()).getAllNotifications().get(0);
            assertEquals("调课通知", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("周三的美术课改到周四", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(MyMessageActivity.class.getName(), tap.getComponent().getClassName());
            MyMessageActivity messages = (MyMessageActivity) app.driver.show(tap);
            app.driver.run(1500);
            MyMessageFragment list = Steps.fragment(messages, MyMessageFragment.class);
            assertNotNull(list);
            assertTrue(app.driver.runUntil(() -> !list.messages.isEmpty(), 3000));
            assertEquals("调课通知", list.messages.get(0).getHeader());
        } finally {
            server.stop();
            System.clearProperty(TcpService.PUSH_ADDRESS_KEY);
        }
    }

    /** Pay: WeChat hands its result to the app's WXPayEntryActivity, which passes it to the cashier desk; billing answers unpaid. */
    @Test
    public void weChatResultReachesTheCashierDeskWhichShowsCancelledAndUnpaid() {
        CommonSteps app = CommonSteps.start();
        app.login(Steps.PARENT, StudentMainActivity.class);
        ARouter.getInstance().build("/parent/pay_money_desk").withString("orderId", "DD20240002")
                .withString("enrollmentId", "823").withFloat("totalPrice", 1400f).navigation();
        PayMoneyDeskActivity desk = app.driver.waitFor(PayMoneyDeskActivity.class, 3000);
        assertNotNull(desk);
        app.driver.run(500);
        desk.binding.btnConfirm.performClick();   // WeChat is the default pay type
        assertTrue("the stand-in prepared a WeChat payment",
                app.driver.runUntil(() -> !String.valueOf(Steps.row("orders", "Id", "831").get("PayAttempt")).equals("null"), 3000));

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity entry = (WXPayEntryActivity) app.driver.show(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        entry.onResp(cancelled);
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", Steps.toast());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry = (WXPayEntryActivity) app.driver.show(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        entry.onResp(paid);
        assertTrue("the desk asks billing, which answers unpaid", app.driver.runUntil(() -> "订单未支付".equals(Steps.toast()), 3000));
        assertEquals("WaitingPay", Steps.row("orders", "Id", "831").get("OrderStatus"));
        assertTrue(!desk.isFinishing());
    }

    /** The login screen checks the version; a newer one is offered and its apk is downloaded from the stand-in. */
    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() throws Exception {
        CommonSteps app = CommonSteps.start();
        byte[] apk = "PK\u0003\u0004 new app".getBytes();
        String fileId = AppDriver.backend().storeFile("qxt2-2.0.0.apk", apk);
        String url = AppDriver.backend().baseUrl() + "/blade-app/common/getFileUrl/" + fileId + "/qxt2-2.0.0.apk";
        Steps.addRowLike("versions", Steps.rows("versions").get(0), "versionId", "951", "intVersion", 2,
                "version", "2.0.0", "summary", "修复问题", "fileUrl", url, "fileSize", apk.length);

        app.driver.launch();
        assertNotNull(app.driver.waitFor(LoginActivity.class, 6000));
        assertTrue(app.driver.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 3000));
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 v2.0.0", String.valueOf(shadowOf(offer).getTitle()));
        assertTrue(String.valueOf(shadowOf(offer).getMessage()).startsWith("新版本大小：0.0MB"));
        assertEquals(DateUtils.getCurrentDay(), SPUtils.getInstance().getInt("ignore_update_day", -1));

        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.driver.run(200);
        File file = new File(DownloadManager.getInstance().getDownloadPath(), "qxt2-2.0.0.apk");
        assertTrue(app.driver.runUntil(() -> file.exists() && !DownloadManager.getInstance().isDownloading(), 5000));
        assertEquals(new String(apk), new String(Files.readAllBytes(file.toPath())));
    }

    /** A news attachment is downloaded from the stand-in by file id, recorded, and handed to the file viewer. */
    @Test
    public void newsAttachmentIsDownloadedAndOpenedInTheViewer() throws Exception {
        CommonSteps app = CommonSteps.start();
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        NewsItem news = JSON.parseObject(JSON.toJSONString(Steps.rows("news").get(0)), NewsItem.class);
        ARouter.getInstance().build("/main/news_item").withSerializable("newsItem", news).navigation();
        NewsDetailsActivity details = app.driver.waitFor(NewsDetailsActivity.class, 3000);
        assertNotNull(details);
        assertTrue(app.driver.runUntil(() -> "报名须知.txt".contentEquals(details.binding.tvFileName.getText()), 3000));

        details.binding.ivFileType.performClick();
        TencentFileShowActivity viewer = app.driver.waitFor(TencentFileShowActivity.class, 5000);
        assertNotNull("the viewer opens the downloaded file", viewer);
        assertEquals("Spring term enrolment notice.\n", new String(Files.readAllBytes(new File(viewer.filePath).toPath())));
        FileDB record = LitePal.where("fileId=?", "901").findFirst(FileDB.class);
        assertEquals("报名须知.txt", record.getFileName());
        assertEquals(new File(viewer.filePath).getName(), record.getRealFileName());

        news.setFileId(null);
        ARouter.getInstance().build("/main/news_item").withSerializable("newsItem", news).navigation();
        NewsDetailsActivity plain = app.driver.waitFor(NewsDetailsActivity.class, 3000);
        app.driver.run(300);
        assertTrue("news without attachment shows no file row", plain != details
                && !plain.binding.tvFileName.isShown() && !plain.binding.ivFileType.isShown());
    }

    /** The scan screen decodes a web-login code from the camera, and one from a picture in the album; the login is confirmed on the stand-in. */
    @Test
    public void scannedLoginCodeIsConfirmed() throws Exception {
        CommonSteps app = CommonSteps.start();
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        ARouter.getInstance().build("/common/scan_code").withString("title", "扫码登录").navigation();
        ScanCodeActivity scan = app.driver.waitFor(ScanCodeActivity.class, 3000);
        assertNotNull(scan);
        assertEquals("扫码登录", String.valueOf(scan.titleBar.titleText.getText()));

        Field f = scan.binding.zxingview.getClass().getSuperclass().getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(scan.binding.zxingview);
        Camera.Size size = camera.getParameters().getPreviewSize();
        scan.binding.zxingview.onPreviewFrame(frame("{\"type\":1,\"cacheKey\":\"web-7\"}", size.width, size.height), camera);
        ScanCodeLoginActivity confirm = app.driver.waitFor(ScanCodeLoginActivity.class, 3000);
        assertNotNull(confirm);
        assertTrue(scan.isFinishing());
        confirm.binding.btnLogin.performClick();
        assertTrue(app.driver.runUntil(() -> "操作成功".equals(Steps.toast()), 3000));
        Map<String, Object> login = Steps.row("qrLogins", "cacheKey", "web-7");
        assertEquals(CommonSteps.TEACHER_USER, login.get("userId"));

        confirm.finish();
        ARouter.getInstance().build("/common/scan_code").navigation();
        ScanCodeActivity album = app.driver.waitFor(ScanCodeActivity.class, 3000);
        album.titleBar.rightText.performClick();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        BitMatrix m = new QRCodeWriter().encode("{\"type\":1,\"cacheKey\":\"web-8\"}", BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
        }
        javax.imageio.ImageIO.write(image, "png", picture);
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        ScanCodeLoginActivity second = app.driver.waitFor(ScanCodeLoginActivity.class, 3000);
        assertNotNull("the album's code is decoded", second);
        assertEquals("web-8", second.getIntent().getStringExtra("cacheKey"));
    }

    public static class Cards {
        MyIdCard card;

        @Subscribe
        public void on(MyIdCard scanned) {
            card = scanned;
        }
    }

    /** The card scanner reads an ID card and hands it to the form that asked for it. */
    @Test
    public void scannedIdCardIsHandedToTheForm() throws Exception {
        MyIdCard scanned = scanCard("{\"cardNumber\":\"110101199005120011\",\"name\":\"李明\",\"sex\":\"男\",\"birth\":\"1990-05-12\"}");
        assertEquals("110101199005120011", scanned.getCardNumber());
        assertEquals("李明", scanned.getName());
        // a card whose number follows another field is handed on as well
        assertEquals("110101199005120011", scanCard("{\"name\":\"李明\",\"cardNumber\":\"110101199005120011\"}").getCardNumber());
    }

    /** Opens the card scanner from a form, shows it the card's QR code and returns what reached the form. */
    private static MyIdCard scanCard(String card) throws Exception {
        CommonSteps app = CommonSteps.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Cards cards = new Cards();
        EventBus.getDefault().register(cards);
        Activity form = app.driver.show(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ScannerActivity.start(form, form, "scanCard");
        ScannerActivity scanner = app.driver.waitFor(ScannerActivity.class, 2000);
        assertNotNull(scanner);
        Field f = scanner.scannerView.getClass().getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(scanner.scannerView);
        Camera.Size size = camera.getParameters().getPreviewSize();
        scanner.scannerView.onPreviewFrame(frame(card, size.width, size.height), camera);
        assertTrue(scanner.isFinishing());
        EventBus.getDefault().unregister(cards);
        return cards.card;
    }

    /** An NV21 camera frame showing the text as a QR code. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, Math.min(width, height), Math.min(width, height),
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] nv21 = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                nv21[y * width + x] = (byte) (x < m.getWidth() && y < m.getHeight() && m.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    /** Web pages: the login screen opens the user agreement page, the help list opens an item's HTML content. */
    @Test
    public void agreementPageAndHelpContentOpenInTheWebScreens() {
        CommonSteps app = CommonSteps.start();
        LoginActivity login = app.openLogin();
        login.binding.tvUserProtocol.performClick();
        AgentWebActivity page = app.driver.waitFor(AgentWebActivity.class, 3000);
        assertNotNull(page);
        assertEquals("用户使用协议", String.valueOf(page.titleBar.titleText.getText()));
        assertEquals(AppDriver.backend().baseUrl() + "/protocol/user_protocol.html",
                shadowOf(page.agentWeb.getWebView()).getLastLoadedUrl());
        page.finish();
        app.driver.run(300);

        app.login(login, Steps.TEACHER, TeacherMainActivity.class);
        ARouter.getInstance().build("/main/instruction_manual").navigation();
        InstructionManualActivity help = app.driver.waitFor(InstructionManualActivity.class, 3000);
        assertTrue(app.driver.runUntil(() -> !help.helpItems.isEmpty(), 3000));
        Steps.row(help.binding.recyclerView, 0).performClick();
        AgentWebContentActivity content = app.driver.waitFor(AgentWebContentActivity.class, 3000);
        assertNotNull(content);
        assertEquals("如何查看课程安排", String.valueOf(content.titleBar.titleText.getText()));
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) content.webView).getLastLoadDataWithBaseURL();
        assertEquals(AppDriver.backend().baseUrl(), loaded.baseUrl);
        assertTrue(loaded.data.contains("<p>在首页选择日期即可查看当天的课节。</p>"));
    }

    /** Pictures: the teacher's account shows an ID photo full screen, loaded from the stand-in; a tap closes it. */
    @Test
    public void idPhotoIsShownFullScreen() {
        CommonSteps app = CommonSteps.start();
        Steps.row("teachers", "id", "401").put("certificateFront", "900");
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        ARouter.getInstance().build("/teacher/user_account").navigation();
        TeacherAccountActivity account = app.driver.waitFor(TeacherAccountActivity.class, 3000);
        assertTrue(app.driver.runUntil(() -> account.teacherInfo != null, 3000));
        account.binding.ivIdPhoto1.performClick();
        PictureShowActivity picture = app.driver.waitFor(PictureShowActivity.class, 3000);
        assertNotNull(picture);
        assertEquals(AppDriver.backend().baseUrl() + "/blade-app/common/getFileUrl/900#/cover.png", picture.imageUrl);
        assertTrue("the picture arrives", app.driver.runUntil(() -> picture.binding.iv.getDrawable() != null, 5000));
        picture.binding.iv.performClick();
        assertTrue(picture.isFinishing());
    }

    /** With picking: feedback pictures picked in the gallery are uploaded one by one in the background, then sent with their ids. */
    @Test
    public void pickedPicturesAreUploadedAndTheirIdsSent() throws Exception {
        CommonSteps app = CommonSteps.start();
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        ARouter.getInstance().build("/main/feedback_setting").withString("feedbackType", "1").navigation();
        FeedbackSettingActivity feedback = app.driver.waitFor(FeedbackSettingActivity.class, 3000);
        assertNotNull(feedback);
        Steps.row(feedback.binding.recycler, 0).findViewById(online.pelviro.qxt2.common_base.R.id.rl_add_pic).performClick();
        app.driver.run(300);
        assertTrue("the gallery was opened with Glide as its image engine",
                PictureSelectionConfig.imageEngine instanceof online.pelviro.qxt2.common_base.utils.GlideEngine);
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(f.toPath(), ("picture " + name).getBytes());
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setMimeType("image/jpeg");
            picked.add(m);
        }
        PictureSelectionConfig.listener.onResult(picked);   // the user picks two pictures
        if (app.driver.current != feedback) {
            app.driver.current.finish();
        }
        assertEquals("a picked picture can be removed", View.VISIBLE,
                Steps.row(feedback.binding.recycler, 0).findViewById(online.pelviro.qxt2.common_base.R.id.iv_del).getVisibility());
        feedback.binding.etReason.setContentText("上传图片后提交");
        feedback.binding.tvPhone.setText("13900000001");
        feedback.binding.btnConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(online.pelviro.qxt2.common_base.R.id.btn_confirm).performClick();
        app.driver.run(200);
        assertTrue(app.driver.runUntil(() -> Steps.row("feedback", "content", "上传图片后提交") != null, 5000));
        String[] ids = String.valueOf(Steps.row("feedback", "content", "上传图片后提交").get("feedbackImg")).split(",");
        assertEquals(2, ids.length);
        assertEquals(new java.util.HashSet<>(Arrays.asList("a.jpg", "b.jpg")), new java.util.HashSet<>(Arrays.asList(
                Steps.row("files", "id", ids[0]).get("fileName"), Steps.row("files", "id", ids[1]).get("fileName"))));
    }

    /** Clearing: the teacher's home starts the cleaner, which drops files untouched for over 15 days and records of missing files. */
    @Test
    public void homeScreenClearsOldFilesAndStaleRecords() throws Exception {
        CommonSteps app = CommonSteps.start();
        File dir = new File(FilePathUtils.getFilesDirectory(RuntimeEnvironment.getApplication()));
        File old = new File(dir, "old.pdf"), fresh = new File(dir, "fresh.pdf"), kept = new File(dir, "system/old.db");
        kept.getParentFile().mkdirs();
        for (File f : new File[]{old, fresh, kept}) {
            Files.write(f.toPath(), new byte[]{1});
        }
        long sixteenDaysAgo = System.currentTimeMillis() - 16L * 24 * 60 * 60 * 1000;
        old.setLastModified(sixteenDaysAgo);
        kept.setLastModified(sixteenDaysAgo);
        FileDB stale = new FileDB();
        stale.setFileId("777");
        stale.setFileName("gone.pdf");
        stale.setRealFileName("gone.pdf");
        stale.setParentPath(dir.getAbsolutePath());
        stale.save();

        app.login(Steps.TEACHER, TeacherMainActivity.class);   // the home screen starts the cleaner
        assertTrue(!old.exists());
        assertTrue(fresh.exists());
        assertTrue(kept.exists());
        assertEquals(null, LitePal.where("fileId=?", "777").findFirst(FileDB.class));
    }

    /** Record: the lesson outcome screen opens the camera, a recording of over 5 s is handed back and plays. */
    @Test
    public void recordedVideoIsHandedBackAndPlays() {
        CommonSteps app = CommonSteps.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        addBackCamera();
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        OpenClassAchievementTypeItem type = new OpenClassAchievementTypeItem();
        type.setAchievementName("课堂视频");
        ARouter.getInstance().build("/teacher/lesson_outcome_upload_video").withSerializable("OpenClassAchievementType", type)
                .withString("lessonId", "800001").withBoolean("isCanModify", true).navigation();
        LessonOutcomeUploadVideoActivity outcome = app.driver.waitFor(LessonOutcomeUploadVideoActivity.class, 3000);
        assertNotNull(outcome);
        Steps.row(outcome.binding.recycler, 0).findViewById(online.pelviro.qxt2.common_base.R.id.rl_add_video).performClick();
        CameraXVideoActivity camera = app.driver.waitFor(CameraXVideoActivity.class, 3000);
        assertNotNull(camera);
        app.driver.run(3000);
        camera.binding.ivBtnPlay.performClick();
        app.driver.run(6500);
        camera.binding.ivBtnPlay.performClick();
        assertTrue(app.driver.runUntil(() -> camera.titleBar.rightText.getVisibility() == View.VISIBLE, 3000));
        camera.titleBar.rightText.performClick();
        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        String path = result.getStringExtra("videoPath");
        assertTrue(new File(path).length() > 0);

        shadowOf(outcome).receiveResult(shadowOf(outcome).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        app.driver.run(300);
        assertEquals(path, outcome.adapter.getData().get(0).getRealPath());
        Steps.row(outcome.binding.recycler, 0).performClick();
        PictureVideoPlayActivity player = app.driver.waitFor(PictureVideoPlayActivity.class, 3000);
        assertEquals(path, player.videoPath);
        android.graphics.Rect video = new android.graphics.Rect(), play = new android.graphics.Rect();
        player.videoView.getGlobalVisibleRect(video);
        player.playButton.getGlobalVisibleRect(play);
        assertTrue("the play mark stands over the video", !play.isEmpty() && video.contains(play));
        assertNotNull(player.backButton.getDrawable());
        player.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    /** Record: a tap on record while the camera permissions are still pending only tells the user. */
    @Test
    public void recordTappedBeforeTheCameraIsBoundOnlyTellsTheUser() {
        CommonSteps app = CommonSteps.start();
        CameraXVideoActivity camera = (CameraXVideoActivity) app.driver.show(new Intent(RuntimeEnvironment.getApplication(), CameraXVideoActivity.class));
        camera.binding.ivBtnPlay.performClick();
        assertEquals("相机初始化失败", Steps.toast());
        assertTrue(!camera.isFinishing());
    }

    /** The device's back camera, as the camera service reports it. */
    private static void addBackCamera() {
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics sc = org.robolectric.shadow.api.Shadow.extract(c);
        sc.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        sc.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        sc.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90);
        sc.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        org.robolectric.shadows.StreamConfigurationMapBuilder sizes = org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder();
        for (android.util.Size size : new android.util.Size[]{new android.util.Size(1280, 720), new android.util.Size(320, 180)}) {
            // PRIVATE, YUV_420_888 and JPEG (the BLOB format inside)
            sizes.addOutputSize(android.graphics.ImageFormat.PRIVATE, size).addOutputSize(android.graphics.ImageFormat.YUV_420_888, size).addOutputSize(0x21, size);
        }
        sc.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf(manager).addCamera("0", c);
    }
}
