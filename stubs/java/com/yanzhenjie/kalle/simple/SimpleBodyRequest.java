// Stand-in for Kalle's (com.yanzhenjie:kalle) SimpleBodyRequest: a POST request with a body.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.RequestBody;

import java.util.concurrent.TimeUnit;

public final class SimpleBodyRequest {
    private SimpleBodyRequest() {
    }

    public static final class Api {
        private final String url;
        private RequestBody body;
        private int connectTimeout = Kalle.getConfig().getConnectTimeout();
        private int readTimeout = Kalle.getConfig().getReadTimeout();

        public Api(String url) {
            this.url = url;
        }

        public Api body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Api connectTimeout(int timeout, TimeUnit unit) {
            connectTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Api readTimeout(int timeout, TimeUnit unit) {
            readTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        /** Sends the request; the callback runs on the main thread. */
        public <S, F> Canceller perform(Callback<S, F> callback) {
            return new Performer<>("POST", url, body, connectTimeout, readTimeout, callback).start();
        }
    }
}
