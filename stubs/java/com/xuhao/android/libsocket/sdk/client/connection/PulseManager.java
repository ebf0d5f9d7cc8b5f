// Stand-in for OkSocket's (xuhao) PulseManager: sends the app's IPulseSendable every pulse
// interval while the connection is up.
package com.xuhao.android.libsocket.sdk.client.connection;

import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PulseManager {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "oksocket-pulse");
        thread.setDaemon(true);
        return thread;
    });

    private final ConnectionManagerImpl manager;
    private volatile IPulseSendable pulseSendable;
    private ScheduledFuture<?> task;

    PulseManager(ConnectionManagerImpl manager) {
        this.manager = manager;
    }

    public PulseManager setPulseSendable(IPulseSendable sendable) {
        pulseSendable = sendable;
        return this;
    }

    public IPulseSendable getPulseSendable() {
        return pulseSendable;
    }

    /** Starts (or restarts) the heartbeat: one pulse now, then one every pulse interval. */
    public synchronized void pulse() {
        dead();
        long period = Math.max(1, manager.getOption().getPulseFrequency());
        task = TIMER.scheduleWithFixedDelay(this::trigger, 0, period, TimeUnit.MILLISECONDS);
    }

    /** Sends one pulse now. */
    public void trigger() {
        IPulseSendable sendable = pulseSendable;
        if (sendable != null && manager.isConnect()) {
            manager.send(sendable);
        }
    }

    /** Stops the heartbeat. */
    public synchronized void dead() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
    }
}
