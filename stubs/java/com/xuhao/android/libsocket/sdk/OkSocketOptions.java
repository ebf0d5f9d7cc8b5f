// Stand-in for OkSocket's (xuhao) OkSocketOptions: how a connection cuts frames (the reader
// protocol and byte order), its pulse interval and its connect time-out.
package com.xuhao.android.libsocket.sdk;

import com.xuhao.android.common.interfacies.IReaderProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * These options hold only the reader protocol, read byte order, pulse interval and connect
 * time-out, while the library's OkSocketOptions also carries settings such as the write byte
 * order, packet sizes, pulse-loss limit, maximum read size and reconnection manager.
 */
public final class OkSocketOptions {
    /** Used when no protocol is set: a 4-byte header holding the body length. */
    private static final IReaderProtocol LENGTH_HEADER = new IReaderProtocol() {
        @Override
        public int getHeaderLength() {
            return 4;
        }

        @Override
        public int getBodyLength(byte[] header, ByteOrder byteOrder) {
            return ByteBuffer.wrap(header).order(byteOrder).getInt();
        }
    };

    private final IReaderProtocol readerProtocol;
    private final ByteOrder readByteOrder;
    private final long pulseFrequency;
    private final int connectTimeoutSecond;

    private OkSocketOptions(Builder builder) {
        readerProtocol = builder.readerProtocol;
        readByteOrder = builder.readByteOrder;
        pulseFrequency = builder.pulseFrequency;
        connectTimeoutSecond = builder.connectTimeoutSecond;
    }

    public static OkSocketOptions getDefault() {
        return new Builder().build();
    }

    public IReaderProtocol getReaderProtocol() {
        return readerProtocol;
    }

    public ByteOrder getReadByteOrder() {
        return readByteOrder;
    }

    /** Milliseconds between two pulses. */
    public long getPulseFrequency() {
        return pulseFrequency;
    }

    public int getConnectTimeoutSecond() {
        return connectTimeoutSecond;
    }

    public static final class Builder {
        private IReaderProtocol readerProtocol = LENGTH_HEADER;
        private ByteOrder readByteOrder = ByteOrder.BIG_ENDIAN;
        private long pulseFrequency = 5000;
        private int connectTimeoutSecond = 3;

        public Builder() {
        }

        public Builder(OkSocketOptions options) {
            readerProtocol = options.readerProtocol;
            readByteOrder = options.readByteOrder;
            pulseFrequency = options.pulseFrequency;
            connectTimeoutSecond = options.connectTimeoutSecond;
        }

        public Builder setReaderProtocol(IReaderProtocol protocol) {
            readerProtocol = protocol == null ? LENGTH_HEADER : protocol;
            return this;
        }

        public Builder setReadByteOrder(ByteOrder order) {
            readByteOrder = order;
            return this;
        }

        public Builder setPulseFrequency(long millis) {
            pulseFrequency = millis;
            return this;
        }

        public Builder setConnectTimeoutSecond(int seconds) {
            connectTimeoutSecond = seconds;
            return this;
        }

        public OkSocketOptions build() {
            return new OkSocketOptions(this);
        }
    }
}
