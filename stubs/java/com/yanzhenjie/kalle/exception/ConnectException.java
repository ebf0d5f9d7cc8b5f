// Stand-in for Kalle's (com.yanzhenjie:kalle) exception type of the same name: thrown by the stand-in's HTTP engine.
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** Base of the errors met while connecting. */
public class ConnectException extends IOException {
    public ConnectException(String message) {
        super(message);
    }

    public ConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
