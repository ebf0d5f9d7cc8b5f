/*
 * An event that carries only whether a socket is connected, fixed at construction.
 */
package online.pelviro.qxt2.common_base.event;

public class SocketStatus {
    public boolean connected;

    public SocketStatus(boolean connected) {
        this.connected = connected;
    }
}
