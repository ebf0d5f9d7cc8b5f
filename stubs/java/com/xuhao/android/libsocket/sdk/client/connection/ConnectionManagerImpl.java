// Part of the stand-in for OkSocket (xuhao): a real TCP connection. connect() opens a socket to
// host:port, a writer thread writes each ISendable's bytes, a reader thread cuts frames with the
// options' IReaderProtocol, and every event goes to the registered adapters on the main thread.
package com.xuhao.android.libsocket.sdk.client.connection;

import android.os.Handler;
import android.os.Looper;

import com.xuhao.android.common.basic.bean.OriginalData;
import com.xuhao.android.common.interfacies.IReaderProtocol;
import com.xuhao.android.common.interfacies.client.msg.ISendable;
import com.xuhao.android.libsocket.sdk.OkSocket;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.client.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.client.action.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class ConnectionManagerImpl implements IConnectionManager {
    private final ConnectionInfo info;
    private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
    private final PulseManager pulseManager = new PulseManager(this);
    /**
     * This policy does nothing, so a failed or dropped connection is never retried in this stub,
     * whereas the library attaches a default reconnection manager that reconnects.
     */
    private final AbsReconnectionManager reconnectionManager = new AbsReconnectionManager() {
    };
    private volatile OkSocketOptions options;
    private volatile Socket socket;
    private volatile ExecutorService writer;
    private volatile boolean connected;
    private boolean connecting;

    public ConnectionManagerImpl(ConnectionInfo info, OkSocketOptions options) {
        this.info = info;
        this.options = options;
        reconnectionManager.attach(this);
    }

    @Override
    public synchronized void connect() {
        if (connecting || connected) {
            return;
        }
        connecting = true;
        Thread thread = new Thread(this::open, "oksocket-connect");
        thread.setDaemon(true);
        thread.start();
    }

    private void open() {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(info.getIp(), info.getPort()),
                    options.getConnectTimeoutSecond() * 1000);
        } catch (IOException e) {
            closeQuietly(s);
            synchronized (this) {
                connecting = false;
            }
            dispatch(a -> a.onSocketConnectionFailed(OkSocket.getContext(), info,
                    SocketActionAdapter.ACTION_CONNECTION_FAILED, e));
            return;
        }
        ExecutorService w = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "oksocket-writer");
            thread.setDaemon(true);
            return thread;
        });
        synchronized (this) {
            socket = s;
            writer = w;
            connected = true;
            connecting = false;
        }
        dispatch(a -> a.onSocketConnectionSuccess(OkSocket.getContext(), info,
                SocketActionAdapter.ACTION_CONNECTION_SUCCESS));
        Thread reader = new Thread(() -> read(s), "oksocket-reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                IReaderProtocol protocol = options.getReaderProtocol();
                byte[] header = new byte[protocol.getHeaderLength()];
                in.readFully(header);
                // Only a negative body length is rejected here, while the library also rejects a
                // body larger than its maximum read size option.
                int length = protocol.getBodyLength(header, options.getReadByteOrder());
                if (length < 0) {
                    throw new IOException("Negative body length " + length);
                }
                byte[] body = new byte[length];
                in.readFully(body);
                OriginalData data = new OriginalData();
                data.setHeadBytes(header);
                data.setBodyBytes(body);
                dispatch(a -> a.onSocketReadResponse(OkSocket.getContext(), info,
                        SocketActionAdapter.ACTION_READ_COMPLETE, data));
            }
        } catch (IOException e) {
            close(s, e);
        }
    }

    @Override
    public IConnectionManager send(ISendable sendable) {
        Socket s = socket;
        ExecutorService w = writer;
        if (!connected || s == null || w == null) {
            return this;
        }
        w.execute(() -> {
            try {
                OutputStream out = s.getOutputStream();
                out.write(sendable.parse());
                out.flush();
            } catch (IOException e) {
                close(s, e);
                return;
            }
            if (sendable instanceof IPulseSendable) {
                dispatch(a -> a.onPulseSend(OkSocket.getContext(), info, (IPulseSendable) sendable));
            } else {
                dispatch(a -> a.onSocketWriteResponse(OkSocket.getContext(), info,
                        SocketActionAdapter.ACTION_WRITE_COMPLETE, sendable));
            }
        });
        return this;
    }

    @Override
    public void disconnect() {
        Socket s = socket;
        if (s != null) {
            close(s, null);
        }
    }

    /** Ends the connection once; e is null when the app disconnected. */
    private void close(Socket s, Exception e) {
        ExecutorService w;
        synchronized (this) {
            if (socket != s) {
                return;
            }
            socket = null;
            connected = false;
            w = writer;
            writer = null;
        }
        pulseManager.dead();
        if (w != null) {
            w.shutdown();
        }
        closeQuietly(s);
        dispatch(a -> a.onSocketDisconnection(OkSocket.getContext(), info,
                SocketActionAdapter.ACTION_DISCONNECTION, e));
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void dispatch(Consumer<SocketActionAdapter> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SocketActionAdapter adapter : receivers) {
                event.accept(adapter);
            }
        });
    }

    @Override
    public boolean isConnect() {
        Socket s = socket;
        return connected && s != null && !s.isClosed();
    }

    @Override
    public IConnectionManager option(OkSocketOptions okOptions) {
        options = okOptions;
        return this;
    }

    @Override
    public OkSocketOptions getOption() {
        return options;
    }

    @Override
    public ConnectionInfo getConnectionInfo() {
        return info;
    }

    @Override
    public PulseManager getPulseManager() {
        return pulseManager;
    }

    @Override
    public AbsReconnectionManager getReconnectionManager() {
        return reconnectionManager;
    }

    @Override
    public IConnectionManager registerReceiver(SocketActionAdapter adapter) {
        if (adapter != null && !receivers.contains(adapter)) {
            receivers.add(adapter);
        }
        return this;
    }

    @Override
    public void unRegisterReceiver(SocketActionAdapter adapter) {
        receivers.remove(adapter);
    }
}
