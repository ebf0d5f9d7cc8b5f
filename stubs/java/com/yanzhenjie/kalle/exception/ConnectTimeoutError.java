// Stand-in for Kalle's (com.yanzhenjie:kalle) exception type of the same name: thrown by the stand-in's HTTP engine.
package com.yanzhenjie.kalle.exception;

/** The server did not accept the connection in time. */
public class ConnectTimeoutError extends ConnectException {
    public ConnectTimeoutError(String message) {
        super(message);
    }

    public ConnectTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
