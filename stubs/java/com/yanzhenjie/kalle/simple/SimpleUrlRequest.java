// Stand-in for Kalle's (com.yanzhenjie:kalle) SimpleUrlRequest: a GET request whose Params go into
// the url's query string.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;

public final class SimpleUrlRequest {
    private SimpleUrlRequest() {
    }

    public static final class Api {
        private final String url;
        private Params params;

        public Api(String url) {
            this.url = url;
        }

        public Api params(Params params) {
            this.params = params;
            return this;
        }

        /** Sends the request; the callback runs on the main thread. */
        public <S, F> Canceller perform(Callback<S, F> callback) {
            String fullUrl = url;
            if (params != null && !params.isEmpty()) {
                fullUrl += (url.indexOf('?') >= 0 ? "&" : "?") + params;
            }
            return new Performer<>("GET", fullUrl, null, Kalle.getConfig().getConnectTimeout(),
                    Kalle.getConfig().getReadTimeout(), callback).start();
        }
    }
}
