/*
 * Keeps one TCP push connection open from a bound Android service, using the OkSocket library and
 * a host:port read from a system property. start() opens the connection, installs the frame
 * reader, registers actionAdapter and connects. On success the adapter sends the authentication
 * message, starts the heartbeat and posts a SocketStatus event. On disconnect or failure it tears
 * the manager down, posts SocketStatus(false) and schedules start() again through checkConnect and
 * getIpAndPort. Each received frame is decoded as a JSON IMessage and rebroadcast as an intent
 * limited to this app's package.
 */
package online.pelviro.qxt2.common_base.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import com.xuhao.android.common.basic.bean.OriginalData;
import com.xuhao.android.common.interfacies.client.msg.ISendable;
import com.xuhao.android.libsocket.sdk.OkSocket;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.client.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.client.action.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;
import com.xuhao.android.libsocket.sdk.client.connection.IConnectionManager;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt2.common_base.entity.IMessage;
import online.pelviro.qxt2.common_base.event.SocketStatus;
import online.pelviro.qxt2.common_base.push.utils.MyIReaderProtocol;
import online.pelviro.qxt2.common_base.push.utils.MyPulseData;
import online.pelviro.qxt2.common_base.push.utils.MySendData;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class TcpService extends Service {
    public final static String TAG = "TcpService";
    /**
     * Set by the connection callbacks; isConnected does not read it and asks the manager instead.
     */
    public volatile boolean connected;
    /**
     * Non-null while a connection is open or being opened; start uses it as its guard, and the
     * callbacks and onDestroy clear it.
     */
    public IConnectionManager connectionManager;
    /**
     * Single thread that runs the delayed reconnect attempts.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * 推送服务地址（host:port），由系统属性 qxt2.pushAddress 指定；未指定时不连接。
     */
    public static final String PUSH_ADDRESS_KEY = "qxt2.pushAddress";

    public final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // The binder gets its back reference here, so getService returns null until the first
        // bind.
        binder.service = this;
        return binder;
    }

    @Override
    public void onDestroy() {
        // Stopping the scheduler first drops any queued reconnect, so nothing reopens the
        // connection after teardown.
        scheduler.shutdownNow();
        IConnectionManager manager = connectionManager;
        // Clearing the field before disconnecting lets start and isConnected treat the service as
        // unconnected at once.
        connectionManager = null;
        if (manager != null) {
            // Unregistering before disconnect keeps onSocketDisconnection from running here and
            // scheduling another attempt.
            manager.unRegisterReceiver(actionAdapter);
            manager.disconnect();
        }
        super.onDestroy();
    }

    // 连接推送服务，已有连接（或正在连接）时不重复连接
    public final synchronized void start() {
        if (connectionManager != null) {
            return;
        }
        String address = System.getProperty(PUSH_ADDRESS_KEY);
        if (TextUtils.isEmpty(address)) {
            LogUtils.d(TAG, "未设置推送服务地址");
            return;
        }
        int split = address.lastIndexOf(':');
        IConnectionManager manager = OkSocket.open(new ConnectionInfo(address.substring(0, split),
                Integer.parseInt(address.substring(split + 1))));
        // The custom reader protocol must be set before connect so incoming bytes are split into
        // frames of a 5-byte header plus body.
        manager.option(new OkSocketOptions.Builder(manager.getOption())
                .setReaderProtocol(new MyIReaderProtocol())
                .build());
        // The receiver is registered and the field assigned before connect, so the success
        // callback can already use connectionManager.
        manager.registerReceiver(actionAdapter);
        connectionManager = manager;
        manager.connect();
    }

    // 延迟后重新调度，未指定或为0时默认15秒
    public final void checkConnect(int... delays) {
        int delay;
        // An absent or zero first delay means 15000 ms: checkConnect() and checkConnect(0) wait 15
        // s, checkConnect(3000) waits 3 s; extra arguments are ignored.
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
            // Authentication (type 1, carrying the account token) is queued before the heartbeat
            // starts.
            connectionManager.send(new MySendData(1));
            connectionManager.getPulseManager().setPulseSendable(new MyPulseData()).pulse();
            EventBus.getDefault().post(new SocketStatus(true));
        }

        @Override
        public void onSocketDisconnection(Context context, ConnectionInfo info, String action, Exception e) {
            LogUtils.d(TAG, "连接断开");
            if (connectionManager != null) {
                connectionManager.disconnect();
                // Detaching the reconnection manager stops the library from reconnecting by
                // itself, leaving checkConnect as the only retry path.
                connectionManager.getReconnectionManager().detach();
                connectionManager.unRegisterReceiver(actionAdapter);
                connectionManager = null;
            }
            connected = false;
            EventBus.getDefault().post(new SocketStatus(false));
            checkConnect();
        }

        @Override
        public void onSocketConnectionFailed(Context context, ConnectionInfo info, String action, Exception e) {
            LogUtils.d(TAG, "连接失败：" + e.getMessage());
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
            // The body is the JSON message followed by the trailing byte.
            byte[] buf = data.getBodyBytes();
            // The body length includes one trailing byte (see MyIReaderProtocol), so only the
            // first length minus one bytes are decoded: a header declaring 20 gives a 21-byte body
            // and 20 decoded bytes.
            IMessage message = JSON.parseObject(new String(buf, 0, buf.length - 1, StandardCharsets.UTF_8), IMessage.class);
            LogUtils.d(TAG, "收到数据:" + message.Header);
            Intent intent = new Intent("online.pelviro.qxt2.push.action");
            // Restricting the broadcast to this package keeps other apps from receiving the Header
            // and Body extras.
            intent.setPackage(getPackageName());
            intent.putExtra("Header", message.Header);
            intent.putExtra("Body", message.Body);
            sendBroadcast(intent);
        }

        @Override
        public void onSocketWriteResponse(Context context, ConnectionInfo info, String action, ISendable data) {
            byte[] buf = data.parse();
            // Skips the 5-byte header and the trailing byte; for a 30-byte frame bytes 5 to 28 are
            // decoded and only their length in characters is logged.
            String body = new String(buf, 5, buf.length - 6, StandardCharsets.UTF_8);
            LogUtils.d(TAG, "发送数据，长度:" + body.length());
        }

        @Override
        public void onPulseSend(Context context, ConnectionInfo info, IPulseSendable data) {
            byte[] buf = data.parse();
            String body = new String(buf, 5, buf.length - 6, StandardCharsets.UTF_8);
            LogUtils.d(TAG, "发送心跳:" + body);
        }
    };

    public class LocalBinder extends Binder {
        public TcpService service;

        public TcpService getService() {
            return service;
        }

        /**
         * Starts the connection for a bound client; does nothing if one already exists.
         */
        public void func() {
            getService().start();
        }

        public boolean getServiceState() {
            return getService().isConnected();
        }
    }



    /**
     * Target of every scheduled reconnect; it only logs and calls start.
     */
    public void getIpAndPort() {
        Log.d("旧接口", "getIpAndPort调用，已不用");
        start();
    }


    public boolean isConnected() {
        IConnectionManager manager = this.connectionManager;
        if (manager == null) {
            return false;
        }
        return manager.isConnect();
    }
}
