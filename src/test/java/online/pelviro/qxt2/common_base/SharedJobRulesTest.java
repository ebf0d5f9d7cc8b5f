/*
 * Robolectric tests for the shared jobs, each starting from a fresh app state through
 * CommonSteps.start() where it needs one. Covered are push framing and the push receiver, update
 * prompts, payment result routing, multi-file upload events, download cache reuse, token renewal,
 * scan-result handling and grid cell layout. Async work is driven by idling the main looper in
 * short steps alongside real sleeps, through runUntil, waitForDialog or the driver's own run
 * helpers. Results are observed through EventBus subscribers, shadow notifications and dialogs,
 * toasts, and rows in the test backend's tables.
 */
package online.pelviro.qxt2.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import online.pelviro.qxt2.Steps;
import online.pelviro.qxt2.common_base.activity.AgentWebActivity;
import online.pelviro.qxt2.common_base.activity.ScanCodeActivity;
import online.pelviro.qxt2.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt2.common_base.adapter.TeachingResultImageAdapter;
import online.pelviro.qxt2.common_base.custom.FullyGridLayoutManager;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.IMessage;
import online.pelviro.qxt2.common_base.entity.PhotoMedia;
import online.pelviro.qxt2.common_base.entity.VideoMedia;
import online.pelviro.qxt2.common_base.event.MessageChangeEvent;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.pay.PayListenerUtils;
import online.pelviro.qxt2.common_base.pay.PayResultListener;
import online.pelviro.qxt2.common_base.pay.PayUtils;
import online.pelviro.qxt2.common_base.push.broadcast.PushReceiver;
import online.pelviro.qxt2.common_base.push.utils.MyIReaderProtocol;
import online.pelviro.qxt2.common_base.service.UploadMultiFileService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.AppUpdateUtils;
import online.pelviro.qxt2.common_base.utils.FileDownloadUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import online.pelviro.qxt2.module_main.activity.LoginActivity;
import online.pelviro.qxt2.module_teacher.activity.TeacherMainActivity;
import online.pelviro.qxt2.wxapi.WXPayEntryActivity;

/** The rules the shared jobs rest on: push frames and receiver, update checks, pay results, uploads, cached files, scan results, picture grid cells. */
@RunWith(RobolectricTestRunner.class)
public class SharedJobRulesTest {

    /** A frame the app writes is cut by the app's reader protocol into exactly its header and body (Chinese text counted in bytes). */
    @Test
    public void pushFrameIsCutBackIntoTheSameMessage() {
        IMessage sent = new IMessage();
        sent.Header = "放学通知";
        sent.Body = "今天16:30放学";
        // The frame is the fixed-length header, then the JSON body, then one 0x0D terminator.
        byte[] frame = sent.generateMessage();
        MyIReaderProtocol protocol = new MyIReaderProtocol();
        byte[] header = Arrays.copyOf(frame, protocol.getHeaderLength());
        // The protocol's body length counts the terminator: for an n-byte JSON body it returns n +
        // 1, so the frame is headerLength + n + 1 bytes long.
        int bodyLength = protocol.getBodyLength(header, ByteOrder.BIG_ENDIAN);
        assertEquals(frame.length - header.length, bodyLength);
        assertEquals(0x0D, frame[frame.length - 1]);
        // Decodes only the n JSON bytes, skipping the trailing 0x0D, so the Chinese text proves
        // the lengths were counted in UTF-8 bytes.
        IMessage read = com.alibaba.fastjson.JSON.parseObject(
                new String(frame, header.length, bodyLength - 1, StandardCharsets.UTF_8), IMessage.class);
        assertEquals(sent.Header, read.Header);
        assertEquals(sent.Body, read.Body);
        // Header bytes 1–4 hold the JSON length n as a little-endian int, one less than the
        // protocol's bodyLength.
        assertEquals(bodyLength - 1, ByteBuffer.wrap(header, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
    }

    public static class Changes {
        int count;

        @Subscribe
        public void on(MessageChangeEvent e) {
            count++;
        }
    }

    /** Switched-off notifications show nothing but still tell the screens; without a role the tap leads to login. */
    @Test
    public void pushReceiverFollowsTheSwitchAndTheRole() {
        CommonSteps.start();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Changes changes = new Changes();
        EventBus.getDefault().register(changes);
        Intent push = new Intent("online.pelviro.qxt2.push.action").putExtra("Header", "通知").putExtra("Body", "内容");

        // With the switch off, the receiver must still post the change event (count 1) but show no
        // notification.
        SPUtils.getInstance().setNotificationPush(false);
        new PushReceiver().onReceive(app, push);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        assertEquals(1, changes.count);

        SPUtils.getInstance().setNotificationPush(true);
        // An empty role id means no logged-in role, so the notification's tap target must be
        // LoginActivity.
        AccountUtils.getInstance().setUserRoleId("");
        new PushReceiver().onReceive(app, push);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        // The PendingIntent shadow exposes the Intent it wraps, whose component names the screen
        // the tap opens.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(2, changes.count);
    }

    /** An optional update is offered once a day, a forced one every time and without 取消; a manual check of the newest version says so. */
    @Test
    public void updateOffersFollowTheDayAndTheForceFlag() {
        CommonSteps.start();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Copies the first versions row as version 2 with a download URL on the test backend, so
        // the installed version looks outdated.
        Steps.addRowLike("versions", Steps.rows("versions").get(0), "intVersion", 2, "version", "2.0.0",
                "fileUrl", online.pelviro.qxt2.AppDriver.backend().baseUrl() + "/qxt2-2.0.0.apk");
        AppUpdateUtils.checkAppUpdate(screen);
        AlertDialog first = waitForDialog(null);
        assertNotNull("offered", first);
        // A visible negative button is the cancel choice, which marks an optional update.
        assertEquals(View.VISIBLE, first.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        first.dismiss();
        AppUpdateUtils.checkAppUpdate(screen);
        // Passing the first dialog means a null result only if no newer dialog appeared, i.e. the
        // once-a-day rule held back a second offer.
        assertNull("not again on the same day", waitForDialog(first));

        // The same version flagged as forced must be offered again on the same day, with cancel
        // hidden.
        Steps.row("versions", "intVersion", 2).put("forceUpdate", 1);
        AppUpdateUtils.checkAppUpdate(screen);
        AlertDialog forced = waitForDialog(first);
        assertNotNull("a forced update is offered again", forced);
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        forced.dismiss();

        // Removing version 2 makes the installed version the newest again; the call with false is
        // expected to toast the up-to-date message.
        Steps.rows("versions").removeIf(v -> Integer.valueOf(2).equals(v.get("intVersion")));
        AppUpdateUtils.checkAppUpdate(screen, false);
        assertTrue(runUntil(() -> "当前应用为最新版本".equals(Steps.toast())));
    }

    /**
     * Returns the latest alert dialog only if it differs from notThis; null means no new dialog
     * appeared within runUntil's limit.
     */
    private static AlertDialog waitForDialog(AlertDialog notThis) {
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != notThis);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == notThis ? null : d;
    }

    /**
     * Up to 40 rounds, each idling the main looper 50 ms of virtual time and sleeping 20 ms of
     * real time so background threads can progress; the last check decides the result.
     */
    private static boolean runUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the loop just carries on
                // polling.
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** Alipay codes 9000 / 6001 / others and WeChat errors reach the listeners as success, cancel and failure. */
    @Test
    public void payResultsReachTheListeners() {
        CommonSteps.start();
        List<String> heard = new ArrayList<>();
        // Listeners are shared process-wide, so clearing first makes this listener the only one
        // that hears the results.
        PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).clearListeners();
        PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).addListener(new PayResultListener() {
            @Override
            public void onCancel(String resultStatus) {
                heard.add("cancel " + resultStatus);
            }

            @Override
            public void onFail(String result, String resultStatus) {
                heard.add("fail " + resultStatus + " " + result);
            }

            @Override
            public void onSuccess(String resultStatus) {
                heard.add("success " + resultStatus);
            }
        });
        PayUtils pay = PayUtils.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        for (String code : new String[]{"9000", "6001", "4000"}) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", code);
            result.put("result", "r" + code);
            // Feeds each Alipay-style result map to the handler as message 1001, the path the test
            // expects a finished payment to take: 9000 → success, 6001 → cancel, 4000 → fail with
            // the result text.
            pay.handler.handleMessage(Message.obtain(pay.handler, 1001, result));
        }
        PayResp failed = new PayResp();
        failed.errCode = -1;
        failed.errStr = "签名错误";
        // A WeChat error response is expected to arrive as onFail with the error code as status
        // and errStr as result.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(failed);
        // The list order proves each result was delivered on the calling thread in the order sent.
        assertEquals(Arrays.asList("success 9000", "cancel 6001", "fail 4000 r4000", "fail -1 签名错误"), heard);
        // Cleared again so this listener does not hear payments in later tests.
        PayListenerUtils.getInstance(RuntimeEnvironment.getApplication()).clearListeners();
    }

    public static class Uploads {
        final List<UploadFileEvent> events = new ArrayList<>();

        @Subscribe
        public void on(UploadFileEvent e) {
            events.add(e);
        }
    }

    /** A missing file and a file the stand-in refuses (empty) each report an empty event; a good file reports its id and path. */
    @Test
    public void uploadsReportEveryFileInTurn() throws Exception {
        CommonSteps app = CommonSteps.start();
        // Logs in as a teacher first so upload requests carry a valid token.
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        Uploads uploads = new Uploads();
        EventBus.getDefault().register(uploads);
        File good = new File(RuntimeEnvironment.getApplication().getCacheDir(), "good.jpg");
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        Files.write(good.toPath(), new byte[]{7, 7});
        Files.write(empty.toPath(), new byte[0]);
        // Three inputs in turn: a path that does not exist, a zero-byte file and a two-byte file.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList("/no/such.jpg", empty.getAbsolutePath(), good.getAbsolutePath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadMultiFileService.class).putStringArrayListExtra("filePathList", paths);
        // onHandleIntent is called directly, so the uploads start on the test thread rather than a
        // service worker.
        Robolectric.buildService(UploadMultiFileService.class, intent).create().get().onHandleIntent(intent);
        // One event per path is expected, whatever its outcome.
        assertTrue(app.driver.runUntil(() -> uploads.events.size() == 3, 5000));
        int empties = 0;
        for (UploadFileEvent e : uploads.events) {
            // An empty file id marks a failed file, and its event's path must be empty too.
            if (e.getFileId().isEmpty()) {
                empties++;
                assertEquals("", e.getPath());
            } else {
                assertEquals(good.getAbsolutePath(), e.getPath());
                // The returned id must name a row in the backend's files table holding the
                // original file name.
                assertEquals("good.jpg", Steps.row("files", "id", e.getFileId()).get("fileName"));
            }
        }
        assertEquals(2, empties);
        // The last toast is the empty-content message raised for the zero-byte file.
        assertEquals("文件内容为空", Steps.toast());
    }

    /** A file already downloaded is handed back without a request; a record whose file was renamed or deleted is dropped. */
    @Test
    public void cachedFilesAreReusedOrForgotten() throws Exception {
        CommonSteps.start();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Files.write(new File(dir, "plan.txt").toPath(), "x".getBytes());
        List<String> calls = new ArrayList<>();
        // The id matches no server file, so success can only come from the file already in the
        // directory; no progress or error call means no request was made.
        FileDownloadUtils.download("no-such-id", dir.getAbsolutePath(), "plan.txt", new HttpDownloadCallBack() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onSuccess(String filePath) {
                calls.add("success " + new File(filePath).getName());
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }

            @Override
            public void onProgress(int progress, long downloadSize, long totalSize) {
                calls.add("progress");
            }

            @Override
            public void onError(Exception e) {
                calls.add("error");
            }
        });
        assertEquals(Arrays.asList("start", "success plan.txt", "finish"), calls);

        // Records file 901 as stored locally under plan.txt with its server name.
        FileDbUtils.saveFileRecord("901", "报名须知.txt", "plan.txt", dir.getAbsolutePath(), 1);
        assertEquals("plan.txt", FileDbUtils.findCachedFile(dir.getAbsolutePath(), "901", "报名须知.txt").getName());
        // A different server name for the same id counts as renamed: the lookup returns null and
        // drops the record.
        assertNull("renamed on the server", FileDbUtils.findCachedFile(dir.getAbsolutePath(), "901", "须知.txt"));
        // Saved again because the mismatched lookup above dropped the record.
        FileDbUtils.saveFileRecord("901", "报名须知.txt", "plan.txt", dir.getAbsolutePath(), 1);
        new File(dir, "plan.txt").delete();
        assertNull("deleted on the device", FileDbUtils.findCachedFile(dir.getAbsolutePath(), "901", "报名须知.txt"));
        // A missing local file also drops the record from the database, not just the lookup
        // result.
        assertNull(org.litepal.LitePal.where("fileId=?", "901").findFirst(online.pelviro.qxt2.common_base.entity.FileDB.class));
    }

    /** A request turned away for a stale token renews the token and still answers the screen. */
    @Test
    public void staleTokenIsRenewedAndTheRequestAnswered() {
        CommonSteps app = CommonSteps.start();
        app.login(Steps.TEACHER, TeacherMainActivity.class);
        // Overwrites the auth header in Kalle's global config so the next request carries a token
        // the backend rejects.
        com.yanzhenjie.kalle.Kalle.getConfig().getHeaders().set("Blade-Auth", "stale");
        List<String> answers = new ArrayList<>();
        NetUtils.getInstance().listSchoolYears(app.driver.current, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String body) {
                answers.add(entity.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                answers.add(msg);
            }
        });
        app.driver.run(1500);
        // Exactly one answer shows the retried request reached the callback once, not a failure
        // followed by a success.
        assertEquals(1, answers.size());
        // The stored token must now match a session the backend knows, i.e. it was renewed.
        assertNotNull(Steps.session(AccountUtils.getInstance().getToken()));
    }

    /** A scanned web address opens the web screen; other text is shown in a dialog. */
    @Test
    public void scanResultsOpenTheWebOrShowTheText() {
        CommonSteps app = CommonSteps.start();
        ScanCodeActivity scan = (ScanCodeActivity) app.driver.show(new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class));
        // Plain text that is not a web address is shown in the dialog's content view, and the scan
        // screen stays open.
        scan.handleScanResult("课后服务报名码 A-17");
        TextView message = ShadowDialog.getLatestDialog().findViewById(online.pelviro.qxt2.common_base.R.id.tv_content);
        assertEquals("课后服务报名码 A-17", String.valueOf(message.getText()));
        assertFalse(scan.isFinishing());

        // An https address opens AgentWebActivity with the scan-result title and that URL, and
        // closes the scan screen.
        scan.handleScanResult("https://school.example/notice/17");
        AgentWebActivity web = app.driver.waitFor(AgentWebActivity.class, 2000);
        assertNotNull(web);
        assertTrue(scan.isFinishing());
        assertEquals("扫描结果", String.valueOf(web.titleBar.titleText.getText()));
        assertEquals("https://school.example/notice/17", web.getUrl());
    }

    /** Picture and video cells fill their column of a 3-column grid, with the delete and play marks and 补录 whole on the picture. */
    @Test
    public void gridCellsKeepTheirMarksOnThePicture() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoMedia photo = new PhotoMedia();
        photo.setLocalMedia(new LocalMedia());
        photo.getLocalMedia().setPath("/sdcard/a.jpg");
        // Marking the item as a supplement makes the tv_substitution mark appear so its position
        // can be checked.
        photo.setIsSupplement(true);
        TeachingResultImageAdapter photos = new TeachingResultImageAdapter(screen, true, true, null);
        photos.setData(new ArrayList<>(Arrays.asList(photo)));
        VideoMedia video = new VideoMedia("a.mp4", "/sdcard/a.mp4");
        video.setIsSupplement(true);
        GridVideoModifyAdapter videos = new GridVideoModifyAdapter(screen, true, null);
        videos.setData(new ArrayList<>(Arrays.asList(video)));
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(photos, videos)) {
            RecyclerView grid = new RecyclerView(screen);
            // Three columns, so each cell's picture should span about a third of the grid's width.
            grid.setLayoutManager(new FullyGridLayoutManager(screen, 3, GridLayoutManager.VERTICAL, false));
            grid.setAdapter(adapter);
            // Setting the grid as content and idling the looper runs layout, so the child views
            // get real sizes and positions.
            screen.setContentView(grid);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View cell = grid.getChildAt(0);
            View picture = cell.findViewById(R.id.fiv);
            // More than a quarter of the grid's width shows the picture fills its column rather
            // than keeping a small fixed size.
            assertTrue(picture.getWidth() > grid.getWidth() / 4);
            assertEquals(picture.getWidth(), picture.getHeight());
            for (int mark : new int[]{R.id.iv_del, R.id.iv_play, R.id.tv_substitution}) {
                View v = cell.findViewById(mark);
                // A mark the adapter's layout lacks is null and passes; a present mark must lie
                // wholly within the picture.
                assertTrue(v == null || on(v, picture));
            }
        }
    }

    /**
     * Compares window coordinates: true when the mark's rectangle lies fully inside the picture's,
     * edges included.
     */
    private static boolean on(View mark, View picture) {
        int[] m = new int[2];
        int[] p = new int[2];
        mark.getLocationInWindow(m);
        picture.getLocationInWindow(p);
        return m[0] >= p[0] && m[1] >= p[1] && m[0] + mark.getWidth() <= p[0] + picture.getWidth()
                && m[1] + mark.getHeight() <= p[1] + picture.getHeight();
    }
}
