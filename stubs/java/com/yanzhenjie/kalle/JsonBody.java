// Stand-in for Kalle's (com.yanzhenjie:kalle) JsonBody: a JSON string sent as the request body.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class JsonBody implements RequestBody {
    private final byte[] bytes;

    public JsonBody(String body) {
        bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public void writeTo(OutputStream writer) throws IOException {
        writer.write(bytes);
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
