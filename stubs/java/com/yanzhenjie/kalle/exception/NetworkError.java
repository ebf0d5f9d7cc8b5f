// Stand-in for Kalle's (com.yanzhenjie:kalle) exception type of the same name: thrown by the stand-in's HTTP engine.
package com.yanzhenjie.kalle.exception;

/** The network is unreachable. */
public class NetworkError extends ConnectException {
    public NetworkError(String message) {
        super(message);
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
