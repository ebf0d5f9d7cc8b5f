// Stand-in for Kalle's (com.yanzhenjie:kalle) ResponseBody: the body of a received response.
package com.yanzhenjie.kalle;

import java.io.IOException;

public interface ResponseBody {
    /** The body decoded with the charset of its Content-Type (UTF-8 when none is given). */
    String string() throws IOException;
}
