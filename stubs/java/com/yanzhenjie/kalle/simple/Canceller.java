// Stand-in for Kalle's (com.yanzhenjie:kalle) Canceller: cancels a running request or download.
package com.yanzhenjie.kalle.simple;

public interface Canceller {
    void cancel();

    boolean isCancelled();
}
