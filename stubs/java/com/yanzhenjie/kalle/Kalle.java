// Stand-in for Kalle (com.yanzhenjie:kalle), the HTTP client the app sends every request with:
// entry points for GET/POST requests and downloads, and the global configuration.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/** Starts requests. Requests run on a background thread; callbacks come on the main thread. */
public final class Kalle {
    private static volatile KalleConfig config;

    private Kalle() {
    }

    /** Installs the global configuration (headers, converter, time-outs). */
    public static void setConfig(KalleConfig kalleConfig) {
        config = kalleConfig;
    }

    /** The global configuration; a default one until {@link #setConfig} is called. */
    public static KalleConfig getConfig() {
        if (config == null) {
            synchronized (Kalle.class) {
                if (config == null) {
                    config = KalleConfig.newBuilder().build();
                }
            }
        }
        return config;
    }

    /** A GET request whose params go into the query string. */
    public static SimpleUrlRequest.Api get(String url) {
        return new SimpleUrlRequest.Api(url);
    }

    /** A POST request that sends a body. */
    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url);
    }

    /** Downloads a url into a file. */
    public static final class Download {
        private Download() {
        }

        public static UrlDownload.Api get(String url) {
            return new UrlDownload.Api(url);
        }
    }
}
