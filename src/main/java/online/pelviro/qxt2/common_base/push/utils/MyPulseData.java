/*
 * Heartbeat frame: an IMessage with header KEEPALIVE and an empty body, encoded by generateMessage
 * on each send.
 */
package online.pelviro.qxt2.common_base.push.utils;

import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;

public class MyPulseData implements IPulseSendable {
    @Override
    public byte[] parse() {
        online.pelviro.qxt2.common_base.entity.IMessage msg = new online.pelviro.qxt2.common_base.entity.IMessage();
        msg.Header = "KEEPALIVE";
        msg.Body = "";
        return msg.generateMessage();
    }
}
