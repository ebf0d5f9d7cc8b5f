/*
 * Checks that the login call hashes the password before sending it, by standing up a throwaway
 * local HTTP server and pointing the app's base URL at it. The server handler records the request
 * path and body, then replies with a fixed token JSON. The test polls until the callback fires and
 * restores the previous base URL. It then checks the path, the form fields and that the reply body
 * reached onSuccess.
 */
package online.pelviro.qxt2.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;

/** Login sends the password as its MD5, never in clear. */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    @Test
    public void loginPostsTheMd5OfThePasswordToTheTokenEndpoint() throws Exception {
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> sent = new AtomicReference<>();
        // Port 0 lets the OS pick a free port, so parallel runs do not collide; it is read back
        // from getAddress() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler sits at "/" so it catches any path; it records the path and body itself,
        // letting the test check where login posted rather than route only the expected one.
        server.createContext("/", ex -> {
            path.set(ex.getRequestURI().getPath());
            sent.set(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"access_token\":\"t1\",\"refresh_token\":\"r1\",\"user_id\":\"9\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The old value is kept so the finally block can restore or clear it, and later tests in
        // the same JVM do not keep pointing at a stopped server.
        String before = System.getProperty("qxt2.baseUrl");
        System.setProperty("qxt2.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        AtomicReference<String> answer = new AtomicReference<>();
        try {
            NetUtils.getInstance().login(RuntimeEnvironment.getApplication(), "13800000001", "123456", "", "", new HttpCallBack() {
                @Override
                public void onSuccess(HttpEntity entity, String body) {
                    answer.set(body);
                }

                @Override
                public void onFailure(int tag, String msg) {
                    answer.set("failure " + msg);
                }
            });
            // Polls for up to 250 × 20 ms, about 5 s, while idling the main looper by the same
            // amount, so a callback posted to the main thread can run.
            for (int i = 0; i < 250 && answer.get() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } finally {
            if (before == null) {
                System.clearProperty("qxt2.baseUrl");
            } else {
                System.setProperty("qxt2.baseUrl", before);
            }
            server.stop(0);
        }
        // The assertions run after finally, so the server is already stopped and the property
        // restored even when one of them fails.
        assertEquals("/blade-auth/oauth/token", path.get());
        JSONObject body = JSON.parseObject(sent.get());
        assertEquals("password", body.getString("grant_type"));
        assertEquals("13800000001", body.getString("username"));
        // The expected digest of "123456"; a clear-text password here would fail this check.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", body.getString("password"));
        // The reply body is the assertion message, so a failure shows what came back, such as
        // "failure …" from onFailure.
        assertTrue(answer.get(), answer.get().contains("\"access_token\":\"t1\""));
    }
}
