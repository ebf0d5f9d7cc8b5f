// Stand-in for Kalle's (com.yanzhenjie:kalle) exception type of the same name: thrown by the stand-in's HTTP engine.
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** Base of the errors met while reading the response. */
public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }

    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
