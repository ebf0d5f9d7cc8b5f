// Stand-in for Kalle's (com.yanzhenjie:kalle) exception type of the same name: thrown by the stand-in's HTTP engine.
package com.yanzhenjie.kalle.exception;

/** The url is malformed. */
public class URLError extends ConnectException {
    public URLError(String message) {
        super(message);
    }

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
