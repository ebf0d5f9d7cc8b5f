// Part of the stand-in for Kalle (com.yanzhenjie:kalle): the HTTP engine behind the stand-in's
// requests and downloads (HttpURLConnection on a background thread, callbacks on the main thread).
// Not a class the app calls.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Engine {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "kalle-request");
        thread.setDaemon(true);
        return thread;
    });

    private Engine() {
    }

    /** Runs network work off the main thread. */
    public static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }

    /** Runs a callback on the main thread, in the order posted. */
    public static void main(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * Opens the connection, sends the global headers and the body, and waits for the status line.
     * Failures come as Kalle's exception types.
     */
    public static HttpURLConnection open(String method, String url, RequestBody body,
                                         int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (MalformedURLException | ClassCastException e) {
            throw new URLError("Invalid url: " + url, e);
        }
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);
        for (Map.Entry<String, List<String>> header : Kalle.getConfig().getHeaders().toMap().entrySet()) {
            for (String value : header.getValue()) {
                connection.addRequestProperty(header.getKey(), value);
            }
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", body.contentType());
            connection.setFixedLengthStreamingMode(body.contentLength());
        }
        try {
            connection.connect();
        } catch (UnknownHostException e) {
            throw new HostError("Host not found: " + url, e);
        } catch (SocketTimeoutException e) {
            throw new ConnectTimeoutError("Connect timed out: " + url, e);
        } catch (IOException e) {
            throw new NetworkError("Cannot connect: " + url, e);
        }
        if (body != null) {
            try (OutputStream out = connection.getOutputStream()) {
                body.writeTo(out);
            } catch (IOException e) {
                connection.disconnect();
                throw new WriteException("Cannot send the body: " + url, e);
            }
        }
        try {
            connection.getResponseCode();
        } catch (SocketTimeoutException e) {
            connection.disconnect();
            throw new ReadTimeoutError("Read timed out: " + url, e);
        } catch (IOException e) {
            connection.disconnect();
            throw new ReadException("Cannot read the response: " + url, e);
        }
        return connection;
    }

    /** The response headers of an open connection. */
    public static Headers headers(HttpURLConnection connection) {
        Headers headers = new Headers();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() == null) {
                continue;
            }
            for (String value : header.getValue()) {
                headers.add(header.getKey(), value);
            }
        }
        return headers;
    }

    /** The body stream: the error stream for 4xx/5xx answers. Never null. */
    public static InputStream bodyStream(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() >= 400
                ? connection.getErrorStream() : connection.getInputStream();
        return in != null ? in : new java.io.ByteArrayInputStream(new byte[0]);
    }

    /** Reads the whole response into a Response and closes the connection. */
    public static Response read(HttpURLConnection connection) throws IOException {
        try {
            int code = connection.getResponseCode();
            Headers headers = headers(connection);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = bodyStream(connection)) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
            } catch (SocketTimeoutException e) {
                throw new ReadTimeoutError("Read timed out", e);
            } catch (IOException e) {
                throw new ReadException("Cannot read the response", e);
            }
            byte[] bytes = buffer.toByteArray();
            Charset charset = charset(connection.getContentType());
            return new Response(code, headers, () -> new String(bytes, charset));
        } finally {
            connection.disconnect();
        }
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // an unknown charset falls back to UTF-8
                    }
                }
            }
        }
        return Charset.forName("UTF-8");
    }
}
