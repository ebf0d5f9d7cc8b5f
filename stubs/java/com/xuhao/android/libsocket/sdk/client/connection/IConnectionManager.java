// Stand-in for OkSocket's (xuhao) IConnectionManager: one TCP connection (see OkSocket.open).
package com.xuhao.android.libsocket.sdk.client.connection;

import com.xuhao.android.common.interfacies.client.msg.ISendable;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.client.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.client.action.SocketActionAdapter;

public interface IConnectionManager {
    /** Connects in the background; the result comes to the registered adapters. */
    void connect();

    void disconnect();

    boolean isConnect();

    /** Queues the message's bytes for writing. */
    IConnectionManager send(ISendable sendable);

    IConnectionManager option(OkSocketOptions options);

    OkSocketOptions getOption();

    ConnectionInfo getConnectionInfo();

    PulseManager getPulseManager();

    AbsReconnectionManager getReconnectionManager();

    IConnectionManager registerReceiver(SocketActionAdapter adapter);

    void unRegisterReceiver(SocketActionAdapter adapter);
}
