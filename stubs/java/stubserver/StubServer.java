// Stand-in for the school-services backend (the /blade-* HTTP JSON API the app calls): a small real
// HTTP server (JDK com.sun.net.httpserver) bound to 127.0.0.1, keeping its data in memory, seeded from
// stubs/data/seed.json (or -Dstubserver.seed=<file>). Tokens travel in the Blade-Auth header.
// Start: java -cp <classes>:<fastjson> stubserver.StubServer [port]   (or -Dstubserver.port=N)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class StubServer extends Api {
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        load(seedPath());
        install();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the given loopback port (0 = any free port). */
    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    @Override public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); }
    /** The last verify code sent to this phone by getVerifyCode (null if none is pending). */
    public synchronized String lastSmsCode(String phone) { String[] c = smsCodes.get(phone); return c == null ? null : c[0]; }
    /** The rows of a table as stored (live: a test reads what was stored, changes a row or removes rows). */
    public synchronized List<? extends Map<String, Object>> rows(String table) { return t(table); }
    /** Adds a row with the given values to a table and returns the stored row. */
    public synchronized Map<String, Object> addRow(String table, Map<String, ?> values) { Rec r = new Rec(); r.putAll(values); return add(table, r); }
    /** The session of an access token (userId, role index), or null. */
    public synchronized Map<String, Object> session(String token) { return sessions.get(token); }
    /** Stores a file as an upload does and returns its id. */
    public synchronized String storeFile(String name, byte[] bytes) { return storeFile(null, name, bytes, "").s("id"); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8090);
        StubServer s = start(port);
        System.out.println(s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        Object res;
        try {
            Ctx c = request(ex);
            synchronized (this) { res = dispatch(c); }
        } catch (Exception e) {
            e.printStackTrace();
            res = env(500, false, "服务器内部错误：" + e, null);
        }
        Raw raw = res instanceof Raw ? (Raw) res : Raw.json(json(res instanceof Env ? res : env(200, true, "操作成功", res)));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
    }

    private Object dispatch(Ctx c) throws Exception {
        c.attach(sessions.get(c.token));
        Route r = routes.get(c.path);
        for (String p = c.path; r == null && p.lastIndexOf('/') > 0; ) r = routes.get((p = p.substring(0, p.lastIndexOf('/'))) + "/*"); // a "<prefix>/*" route serves the paths below it
        if (r == null) return env(404, false, "接口不存在：" + c.path, null);
        if (!r.open && c.session == null) return env(401, false, "请求未授权", null);
        try { return r.h.run(c); } catch (Fail f) { return f.env; }
    }

    private Ctx request(HttpExchange ex) throws IOException {
        Ctx c = new Ctx(ex.getRequestURI().getPath().replaceAll("/+", "/"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            c.q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        c.q.put("_remote", ex.getRemoteAddress().getAddress().getHostAddress());
        c.token = String.valueOf(ex.getRequestHeaders().getFirst("Blade-Auth")).replaceFirst("(?i)^bearer\\s+", "");
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/form-data")) multipart(c, body, type);
        else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) c.body = parse(text);
            else if (text.contains("=")) for (String kv : text.split("&")) { int i = kv.indexOf('='); if (i > 0) c.body.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1))); }
        }
        return c;
    }

    /** Form fields go to the body, file parts (by file name) to c.files. */
    private static void multipart(Ctx c, byte[] body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) c.files.put(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), bytes);
            else c.body.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(); byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
