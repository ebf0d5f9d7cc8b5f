package online.pelviro.qxt2.common_base.push.service;

import android.content.Context;
import android.os.Binder;
import android.util.Log;

import com.xuhao.android.common.basic.bean.OriginalData;
import com.xuhao.android.common.interfacies.client.msg.ISendable;
import com.xuhao.android.libsocket.sdk.client.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.client.action.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;
import com.xuhao.android.libsocket.sdk.client.connection.IConnectionManager;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt2.common_base.event.SocketStatus;
import online.pelviro.qxt2.common_base.push.utils.MySendData;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class TcpService {
    public final static String TAG = "TcpService";
    /**
     * Written from socket callbacks and read by other threads, hence volatile.
     */
    public volatile boolean connected;
    public IConnectionManager connectionManager;
    /**
     * One thread, so scheduled connection checks run one at a time in submission order.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public final void start() {}

    // 延迟后重新调度，未指定或为0时默认15秒
    public final void checkConnect(int... delays) {
        int delay;
        // Only delays[0] is read and extra values are ignored; a negative delay runs the task at
        // once.
        if (delays == null || delays.length == 0 || delays[0] == 0) {
            delay = 15000;
        } else {
            delay = delays[0];
        }
        scheduler.schedule(this::getIpAndPort, delay, TimeUnit.MILLISECONDS);
    }
    public final SocketActionAdapter actionAdapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(Context context, ConnectionInfo info, String action) {
            LogUtils.d(TAG, "连接成功");
            connected = true;
            // The authentication message (type 1, carrying the token) is the first thing sent on
            // every new connection.
            connectionManager.send(new MySendData(1));
            EventBus.getDefault().post(new SocketStatus(true));
        }

        @Override
        public void onSocketDisconnection(Context context, ConnectionInfo info, String action, Exception e) {
            LogUtils.d(TAG, "连接断开");
            // The null check lets a repeated callback after teardown go straight to the state
            // update and rescheduling.
            if (connectionManager != null) {
                connectionManager.disconnect();
                connectionManager.getReconnectionManager().detach();
                connectionManager.unRegisterReceiver(actionAdapter);
                // Cleared so isConnected() returns false until a new manager is assigned.
                connectionManager = null;
            }
            connected = false;
            EventBus.getDefault().post(new SocketStatus(false));
            // No argument, so the next check uses the 15 s default.
            checkConnect();
        }

        @Override
        public void onSocketConnectionFailed(Context context, ConnectionInfo info, String action, Exception e) {
            LogUtils.d(TAG, "连接失败：" + e.getMessage());
            // Same teardown as on disconnection, so a failed attempt leaves no registered adapter
            // behind.
            if (connectionManager != null) {
                connectionManager.disconnect();
                connectionManager.getReconnectionManager().detach();
                connectionManager.unRegisterReceiver(actionAdapter);
                connectionManager = null;
            }
            connected = false;
            EventBus.getDefault().post(new SocketStatus(false));
            checkConnect();
        }

        @Override
        public void onSocketReadResponse(Context context, ConnectionInfo info, String action, OriginalData data) {

        }

        @Override
        public void onSocketWriteResponse(Context context, ConnectionInfo info, String action, ISendable data) {
            byte[] buf = data.parse();
            // Frames are a 5-byte header, the body, then one trailing byte. For example, a 12-byte
            // frame logs bytes 5..10 (6 bytes). Frames shorter than 6 bytes throw.
            String body = new String(buf, 5, buf.length - 6, StandardCharsets.UTF_8);
            LogUtils.d(TAG, "用户UserId：" + AccountUtils.getInstance().getUserId() + "，发送数据:" + body);
        }

        @Override
        public void onPulseSend(Context context, ConnectionInfo info, IPulseSendable data) {
            byte[] buf = data.parse();
            // Same framing as written messages.
            String body = new String(buf, 5, buf.length - 6, StandardCharsets.UTF_8);
            LogUtils.d(TAG, "用户UserId：" + AccountUtils.getInstance().getUserId() + "，发送心跳:" + body);
        }
    };

    /**
     * service must be assigned before any method here is used, or they return null or throw.
     */
    public class LocalBinder extends Binder {
        public TcpService service;

        public TcpService getService() {
            return service;
        }

        public void func() {
            getService().start();
        }

        public boolean getServiceState() {
            return getService().isConnected();
        }
    }



    public void getIpAndPort() {
        Log.d("旧接口", "getIpAndPort调用，已不用");
    }


    public boolean isConnected() {
        if (this.connectionManager == null) {
            return false;
        }
        return connectionManager.isConnect();
    }
}
