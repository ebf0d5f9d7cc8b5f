// Stand-in for Kalle's (com.yanzhenjie:kalle) download.Callback: the result of a download,
// delivered on the main thread in the order onStart, then onFinish / onException / onCancel, then onEnd.
package com.yanzhenjie.kalle.download;

public interface Callback {
    void onStart();

    void onException(Exception e);

    /** @param path the absolute path of the downloaded file */
    void onFinish(String path);

    void onCancel();

    void onEnd();
}
