package online.pelviro.qxt2.module_main;

import static online.pelviro.qxt2.Steps.row;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import online.pelviro.qxt2.AppDriver;
import online.pelviro.qxt2.Steps;

/** Steps of the module_main tests beyond the shared ones (online.pelviro.qxt2.Steps): routes, pictures, new accounts. */
final class MainSteps {
    private MainSteps() {
    }

    /** A picture on disk, as the gallery would hand it over. */
    static LocalMedia picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        return media;
    }

    /** Opens a route the way the app's screens do. */
    static void open(AppDriver driver, String path) {
        ARouter.getInstance().build(path).navigation();
        driver.run(500);
    }

    /** Opens a route the way the app's screens do and returns the screen it shows. */
    static <T extends Activity> T open(AppDriver driver, String path, Class<T> screen) {
        open(driver, path);
        T shown = driver.waitFor(screen, 2000);
        assertNotNull(screen.getSimpleName(), shown);
        return shown;
    }

    /** Adds an account to the stand-in that copies a seeded one under a new phone (without roles if asked). */
    static void addUserLike(String from, String account, String category, boolean withRoles) {
        if (row("users", "account", account) != null) {
            return;
        }
        Map<String, Object> copy = Steps.addRowLike("users", row("users", "account", from),
                "id", "9" + account.substring(7), "account", account, "userCategory", category);
        if (!withRoles) {
            copy.put("roles", new ArrayList<>());
        }
    }

    /** Adds a teacher account copied from a seeded one, with its own teacher record in the given audit state. */
    static void addTeacherLike(String fromAccount, String fromTeacherId, String account, String auditStatus) {
        if (row("users", "account", account) != null) {
            return;
        }
        Map<String, Object> src = row("users", "account", fromAccount);
        addUserLike(fromAccount, account, String.valueOf(src.get("userCategory")), true);
        Steps.addRowLike("teachers", row("teachers", "id", fromTeacherId), "id", "8" + account.substring(7),
                "userId", row("users", "account", account).get("id"), "tel", account, "auditStatus", auditStatus);
    }
}
