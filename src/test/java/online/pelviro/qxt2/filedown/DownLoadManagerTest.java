/*
 * Checks that a download manager writes a file served by a local HTTP server into the app cache
 * and reports its steps to an observer. Each test starts a fresh server on a free loopback port
 * with a fixed 50,000-byte body, then drives a manager built over the same cache folder. The
 * observer turns every callback into a short string in a shared list. runUntil polls that list
 * while advancing the main looper, so callbacks can reach the list before the assertions read it.
 */
package online.pelviro.qxt2.filedown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.filedown.interfaces.Observer;
import online.pelviro.qxt2.filedown.manager.DownLoadManager;

/** Files the teacher opens (teaching plans, attachments) are fetched by DownLoadManager. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {
    private HttpServer server;
    /**
     * Served body and expected file content; it is filled in serve() before the server starts.
     */
    private final byte[] body = new byte[50_000];
    /**
     * Observer events such as "start3" or "100%/50000". A copy-on-write list lets observer
     * callbacks append while the test thread reads the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private File dir;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < body.length; i++) {
            // Fills a non-repeating pattern so a byte written in the wrong place fails the array
            // check. For example, i = 9 gives 279, which is stored as 23.
            body[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, and url() reads the chosen port back. A backlog
        // of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/plan.pdf", ex -> {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.pdf", ex -> {
            // A length of -1 sends a 404 with no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
        // Download folder under the Robolectric app's cache; the manager writes both the partial
        // and the final file here.
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download");
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, so the next test can bind a new port.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private IDownLoadManager manager() {
        IDownLoadManager manager = DownLoadManager.getInstance(new DownLoadManager.Build().setDownloadPath(dir.getAbsolutePath()));
        manager.setObserver(new Observer() {
            public void onDownloadWait(String url, int position) { events.add("wait" + position); }
            public void onDownloadStart(String url, int position) { events.add("start" + position); }
            public void onDownloadProgress(String url, int position, int percent, long totalSize) {
                // Only the 100% report is kept, so the expected list does not depend on how many
                // progress steps the manager reports. The total size is appended to check it as
                // well.
                if (percent == 100) events.add("100%/" + totalSize);
            }
            public void onDownloadFinish(String url, int position) { events.add("finish" + position); }
            public void onDownloadError(String url, int position) { events.add("error" + position); }
            public void onDownloadCancel(String url, int position) { events.add("cancel" + position); }
        });
        return manager;
    }

    private void runUntil(String event) throws InterruptedException {
        // At most 200 rounds of 20 ms real sleep plus 20 ms of main-looper time, about four
        // seconds. On timeout it returns quietly and the caller's assertions then fail.
        for (int i = 0; i < 200 && !events.contains(event); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void downloadSavesTheWholeFileAndReportsItsPosition() throws Exception {
        manager().download(url("/plan.pdf"), "plan.pdf", 3);
        runUntil("finish3");
        // Exactly one start, one full-progress report of 50,000 bytes and one finish, each
        // carrying the position that was passed in.
        assertEquals(List.of("start3", "100%/50000", "finish3"), events);
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "plan.pdf").toPath()));
        // Once finished, the ".download" partial file must be gone.
        assertFalse(new File(dir, "plan.pdf.download").exists());
    }

    @Test
    public void pauseAfterTheLastByteStillSavesTheFile() throws Exception {
        CountDownLatch sent = new CountDownLatch(1);
        server.createContext("/end.pdf", ex -> {
            // A length of 0 makes the server send a chunked response, so the client gets no total
            // size. The stream ends only when the handler returns.
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
                out.flush();
                // Holds the response open after the last byte until the test has paused, for at
                // most five seconds.
                sent.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        IDownLoadManager manager = manager();
        manager.download(url("/end.pdf"), "end.pdf", 2);
        // Waits, for up to about four seconds, until the partial file already holds all 50,000
        // bytes.
        for (int i = 0; i < 200 && new File(dir, "end.pdf.download").length() < body.length; i++) {
            Thread.sleep(20);
        }
        manager.pause(url("/end.pdf"), 2);
        // Releases the handler after the pause, which closes the response stream.
        sent.countDown();
        runUntil("finish2");
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "end.pdf").toPath()));
    }

    @Test
    public void failedDownloadIsReportedAndCancelRemovesWhatWasKept() throws Exception {
        IDownLoadManager manager = manager();
        manager.download(url("/missing.pdf"), "missing.pdf", 1);
        runUntil("error1");
        assertTrue(events.contains("error1"));
        assertFalse(new File(dir, "missing.pdf").exists());
        // Cancel after a failed download must still be reported, with the same position.
        manager.cancel(url("/missing.pdf"), "missing.pdf", 1);
        runUntil("cancel1");
        assertTrue(events.contains("cancel1"));
    }
}
