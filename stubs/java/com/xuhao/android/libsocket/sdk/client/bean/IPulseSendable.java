// Stand-in for OkSocket's (xuhao) IPulseSendable: the heartbeat message sent every pulse interval.
package com.xuhao.android.libsocket.sdk.client.bean;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

public interface IPulseSendable extends ISendable {
}
