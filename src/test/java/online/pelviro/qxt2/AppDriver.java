package online.pelviro.qxt2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.alibaba.android.arouter.launcher.ARouter;

import online.pelviro.qxt2.common_base.manage.ActivityManage;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.push.service.TcpService;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.SPUtils;
import stubserver.StubServer;

/**
 * Runs the app as the program joins it: the backend stand-in on loopback, the app pointed at it
 * through the qxt2.baseUrl setting, the launcher started from the manifest, and every activity that
 * the app starts built and shown in turn while the main looper runs.
 */
public class AppDriver {
    private static StubServer server;
    private static TcpService push;
    public final List<Activity> shown = new ArrayList<>();
    private final Map<Activity, ActivityController<? extends Activity>> live = new LinkedHashMap<>();
    private final Set<Activity> stopped = new HashSet<>();
    public Activity current;
    private final boolean screenshots;

    public AppDriver(boolean screenshots) {
        this.screenshots = screenshots;
        resetBackend();
        resetStatics();
    }

    /** Each test is a new start: the backend stand-in starts again from its seed data. */
    public static void resetBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Robolectric gives each test a new Application in the same class loader: the app's singletons
     * and ARouter, started for the first test's Application, are started again for this one's.
     */
    public static void resetStatics() {
        try {
            for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                java.lang.reflect.Field hasInit = Class.forName(name).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            java.lang.reflect.Method clear =
                    Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            // Screens of earlier tests stay registered on the default EventBus: start a new one.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.instance = null;
        AccountUtils.instance = null;
        NetUtils.instance = null;
        AccountUtils.setSelectRole(0);
        ActivityManage.getInstance().activityStack = new java.util.Stack<>();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // The role homes bind TcpService; Robolectric connects a bound service only when told which.
        push = Robolectric.setupService(TcpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TcpService.class), push.onBind(null));
    }

    /** The push service the screens bind in this test. */
    public static TcpService push() {
        return push;
    }

    public static StubServer backend() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("qxt2.baseUrl", server.baseUrl());
        }
        return server;
    }

    public Activity launch() {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return show(intent);
    }

    public Activity show(Intent intent) {
        Activity below = current;
        if (below != null && live.containsKey(below) && !stopped.contains(below)) {
            live.get(below).pause();
        }
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller.get();
            live.put(current, controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null && live.containsKey(below) && stopped.add(below)) {
            live.get(below).stop();
        }
        shown.add(current);
        System.out.println("shows " + current.getClass().getName());
        run(200);
        screenshot();
        return current;
    }

    /** Recreates the screen on top, as Android does on a rotation. */
    public Activity recreate() {
        ActivityController<? extends Activity> controller = live.remove(current);
        current = controller.recreate().get();
        live.put(current, controller);
        run(200);
        return current;
    }

    /** Lets the app run for the given time on the main looper while background work proceeds. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
            follow();
            reap();
        }
    }

    /** Destroys the screens that finished, as Android does, and resumes the one that comes back on top. */
    private void reap() {
        boolean topGone = false;
        for (Activity a : new ArrayList<>(live.keySet())) {
            if (a.isFinishing()) {
                ActivityController<? extends Activity> controller = live.remove(a);
                if (a.isDestroyed()) {
                    stopped.remove(a);
                } else if (stopped.remove(a)) {
                    controller.destroy();
                } else {
                    controller.pause().stop().destroy();
                }
                topGone |= a == current;
            }
        }
        if (topGone && !live.isEmpty()) {
            Activity top = null;
            for (Activity a : live.keySet()) {
                top = a;
            }
            current = top;
            if (stopped.remove(top)) {
                live.get(top).restart().resume();
            }
        }
    }

    /** Runs until the condition holds (at most the given app time, and as much real time), and tells whether it held. */
    public boolean runUntil(BooleanSupplier done, long millis) {
        // At least as much real time as app time, for a slow machine's background work.
        long end = System.currentTimeMillis() + millis;
        for (long t = 0; (t < millis || System.currentTimeMillis() < end) && !done.getAsBoolean(); t += 50) {
            run(50);
        }
        return done.getAsBoolean();
    }

    public <T extends Activity> T waitFor(Class<T> cls, long millis) {
        runUntil(() -> cls.isInstance(current), millis);
        return cls.isInstance(current) ? cls.cast(current) : null;
    }

    private void follow() {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            runService(service);
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                show(next);
            }
        }
    }

    /** Robolectric starts no service by itself: run each one the app starts, as Android would. */
    private static void runService(Intent intent) {
        try {
            Class<? extends Service> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            if (IntentService.class.isAssignableFrom(cls)) {
                IntentService s = (IntentService) Robolectric.buildService(cls, intent).create().get();
                java.lang.reflect.Method handle = cls.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(s, intent);
            } else {
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void screenshot() {
        if (!screenshots) {
            return;
        }
        View root = current.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shown.size(), current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("  saved " + file);
    }
}
