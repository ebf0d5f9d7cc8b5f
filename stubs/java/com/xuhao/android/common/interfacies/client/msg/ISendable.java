// Stand-in for OkSocket's (xuhao) ISendable: a message; parse() gives the bytes written to the socket.
package com.xuhao.android.common.interfacies.client.msg;

public interface ISendable {
    byte[] parse();
}
