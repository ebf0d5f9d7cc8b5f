/*
 * Builds an outgoing IMessage from its type: 1 sends the authentication header with the account
 * token, 2 sends TERMINATE with an empty body.
 */
package online.pelviro.qxt2.common_base.push.utils;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

import online.pelviro.qxt2.common_base.utils.AccountUtils;

public class MySendData implements ISendable {
    public static String AUTH_HEADER = "SECURITY IDENTITY AUTHENTICATION";
    public static String TERMINATE_HEADER = "TERMINATE";
    public int type = 0; //0：空消息，1：认证信息，2：注销信息
    public MySendData(int type) {
        this.type = type;
    }

    @Override
    public byte[] parse() {
        // parse your sendable
        //发送的实际数据就是parse返回的内容
        online.pelviro.qxt2.common_base.entity.IMessage msg = new online.pelviro.qxt2.common_base.entity.IMessage();
        // Any other type, including the 0 empty message, leaves the header and body as IMessage
        // initializes them.
        if (type == 1) {
            msg.Header = AUTH_HEADER;
            // The token is read when the library serializes the message, not when it is
            // constructed.
            msg.Body = AccountUtils.getInstance().getToken();
        }else if (type == 2) {
            msg.Header = TERMINATE_HEADER;
            msg.Body = "";
        }
        return msg.generateMessage();
    }
}
