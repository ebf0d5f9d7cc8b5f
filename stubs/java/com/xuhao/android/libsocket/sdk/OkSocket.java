// Stand-in for OkSocket (xuhao, 1.x), the TCP client of the app's push channel: opens a
// connection manager for a host and port.
package com.xuhao.android.libsocket.sdk;

import android.app.Application;
import android.content.Context;

import com.xuhao.android.libsocket.sdk.client.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.client.connection.ConnectionManagerImpl;
import com.xuhao.android.libsocket.sdk.client.connection.IConnectionManager;

public final class OkSocket {
    private static volatile Context context;

    private OkSocket() {
    }

    /** Keeps the application: it is the Context the adapters' callbacks receive (null before). */
    public static void initialize(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    /** A new, not yet connected manager with the default options. */
    public static IConnectionManager open(ConnectionInfo info) {
        return new ConnectionManagerImpl(info, OkSocketOptions.getDefault());
    }
}
