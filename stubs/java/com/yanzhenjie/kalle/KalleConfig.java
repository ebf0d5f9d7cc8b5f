// Stand-in for Kalle's (com.yanzhenjie:kalle) KalleConfig: the global settings of every request.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.Converter;

import java.util.concurrent.TimeUnit;

/**
 * Global request settings: headers sent with every request (the app sets "Blade-Auth" here),
 * the converter that turns a response into a SimpleResponse, and the time-outs.
 * Built with {@link #newBuilder()} and installed with {@link Kalle#setConfig(KalleConfig)}.
 */
public final class KalleConfig {
    private final Headers headers;
    private final Converter converter;
    private final int connectTimeout;
    private final int readTimeout;

    private KalleConfig(Builder builder) {
        headers = builder.headers;
        converter = builder.converter == null ? Converter.DEFAULT : builder.converter;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The live global headers: a header set here goes with every later request. */
    public Headers getHeaders() {
        return headers;
    }

    public Converter getConverter() {
        return converter;
    }

    /** Milliseconds. */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /** Milliseconds. */
    public int getReadTimeout() {
        return readTimeout;
    }

    public static final class Builder {
        private final Headers headers = new Headers();
        private Converter converter;
        private int connectTimeout = 10_000;
        private int readTimeout = 10_000;

        private Builder() {
        }

        public Builder setHeader(String key, String value) {
            headers.set(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            connectTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            readTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
