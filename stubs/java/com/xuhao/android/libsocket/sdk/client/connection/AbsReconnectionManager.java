// Stand-in for OkSocket's (xuhao) AbsReconnectionManager: a reconnection policy attached to a
// connection. The stand-in's default policy does not reconnect (the app reschedules itself).
package com.xuhao.android.libsocket.sdk.client.connection;

public abstract class AbsReconnectionManager {
    protected volatile IConnectionManager connectionManager;

    public synchronized void attach(IConnectionManager manager) {
        connectionManager = manager;
    }

    /** Stops the policy from acting on its connection. */
    public synchronized void detach() {
        connectionManager = null;
    }
}
