// Stand-in for Kalle's (com.yanzhenjie:kalle) RequestBody: the body a POST request sends.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;

public interface RequestBody {
    long contentLength();

    String contentType();

    void writeTo(OutputStream writer) throws IOException;
}
