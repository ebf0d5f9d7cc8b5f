// Stand-in for the app's push server (the TCP channel TcpService connects to): a small TCP server on
// 127.0.0.1 speaking the app's frames: 0x0A, the JSON's byte count (4 bytes, little-endian), the JSON
// {"Header","Body"} in UTF-8, 0x0D. A connection authenticates with Header
// "SECURITY IDENTITY AUTHENTICATION" and an access token of the backend stand-in (an unknown token is
// closed); KEEPALIVE frames are heartbeats; TERMINATE ends the connection. push() stores a message for
// a user in the backend's messages (as pageMessage lists them) and sends it to the user's connections.
// The app finds it through the system property qxt2.pushAddress (host:port, see address()).
package stubserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class PushServer {
    private final StubServer backend;
    private final ServerSocket server;
    /** Authenticated connections and the user each belongs to. */
    private final Map<Socket, String> users = new ConcurrentHashMap<>();

    private PushServer(StubServer backend, int port) throws IOException {
        this.backend = backend;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(this::accept, "push-accept");
    }

    /** Starts the push server for the given backend on a loopback port (0 = any free port). */
    public static PushServer start(StubServer backend, int port) {
        try { return new PushServer(backend, port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return server.getLocalPort(); }
    /** The value of the app's qxt2.pushAddress setting. */
    public String address() { return "127.0.0.1:" + port(); }
    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        for (Socket s : users.keySet()) close(s);
    }
    /** How many authenticated connections the user has open. */
    public int connections(String userId) { return (int) users.values().stream().filter(userId::equals).count(); }

    /** Stores a message for the user and sends it to each of the user's connections; returns its messageSendId. */
    public String push(String userId, String header, String body) {
        String id;
        synchronized (backend) {
            id = backend.id();
            backend.add("messages", Store.rec("id", Integer.parseInt(id), "messageSendId", id, "userId", userId, "header", header, "body", body,
                    "publishDate", Store.now(), "publisherName", "系统", "isReaded", 0, "kind", 1, "kindName", "通知"));
        }
        for (Map.Entry<Socket, String> e : users.entrySet()) if (e.getValue().equals(userId)) send(e.getKey(), header, body);
        return id;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                daemon(() -> read(s), "push-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                byte[] head = new byte[5];
                in.readFully(head);
                int length = (head[1] & 0xFF) | (head[2] & 0xFF) << 8 | (head[3] & 0xFF) << 16 | (head[4] & 0xFF) << 24;
                byte[] body = new byte[length + 1];
                in.readFully(body);
                if (head[0] != 0x0A || body[length] != 0x0D) throw new IOException("bad frame");
                JSONObject msg = JSON.parseObject(new String(body, 0, length, StandardCharsets.UTF_8));
                String header = String.valueOf(msg.getString("Header"));
                if (header.equals("SECURITY IDENTITY AUTHENTICATION")) {
                    Store.Rec session;
                    synchronized (backend) { session = backend.sessions.get(String.valueOf(msg.getString("Body"))); }
                    if (session == null) break;
                    users.put(s, session.s("userId"));
                } else if (header.equals("TERMINATE")) {
                    break;
                } else if (!header.equals("KEEPALIVE") || !users.containsKey(s)) {
                    break;
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // the connection ends
        }
        close(s);
    }

    private void send(Socket s, String header, String body) {
        JSONObject msg = new JSONObject(true);
        msg.put("Header", header);
        msg.put("Body", body);
        byte[] json = msg.toJSONString().getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[json.length + 6];
        frame[0] = 0x0A;
        for (int i = 0; i < 4; i++) frame[1 + i] = (byte) (json.length >> (8 * i));
        System.arraycopy(json, 0, frame, 5, json.length);
        frame[frame.length - 1] = 0x0D;
        try {
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write(frame);
                out.flush();
            }
        } catch (IOException e) {
            close(s);
        }
    }

    private void close(Socket s) {
        users.remove(s);
        try { s.close(); } catch (IOException ignored) { }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
