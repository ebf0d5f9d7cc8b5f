// Part of the stand-in for Kalle (com.yanzhenjie:kalle): runs a simple request on a background
// thread and delivers its Callback on the main thread. Not a class the app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Engine;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

final class Performer<S, F> implements Canceller, Runnable {
    private final String method;
    private final String url;
    private final RequestBody body;
    private final int connectTimeout;
    private final int readTimeout;
    private final Callback<S, F> callback;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    Performer(String method, String url, RequestBody body, int connectTimeout, int readTimeout,
              Callback<S, F> callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.callback = callback;
    }

    Canceller start() {
        Engine.execute(this);
        return this;
    }

    @Override
    public void run() {
        Engine.main(callback::onStart);
        try {
            connection = Engine.open(method, url, body, connectTimeout, readTimeout);
            Response response = Engine.read(connection);
            Type[] types = callback.types();
            SimpleResponse<S, F> result = Kalle.getConfig().getConverter()
                    .convert(types[0], types[1], response, false);
            if (cancelled) {
                Engine.main(callback::onCancel);
            } else {
                Engine.main(() -> callback.onResponse(result));
            }
        } catch (Exception e) {
            if (cancelled) {
                Engine.main(callback::onCancel);
            } else {
                Engine.main(() -> callback.onException(e));
            }
        }
        Engine.main(callback::onEnd);
    }

    @Override
    public void cancel() {
        cancelled = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
