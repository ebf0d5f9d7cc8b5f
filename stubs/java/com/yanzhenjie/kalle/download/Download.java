// Stand-in for Kalle's (com.yanzhenjie:kalle) download.Download: holds the progress listener type.
package com.yanzhenjie.kalle.download;

public interface Download {
    /** Progress of a download, on the main thread. */
    interface ProgressBar {
        /**
         * @param progress   percent done, 0..100 (0 while the total size is unknown)
         * @param downloaded bytes written so far
         * @param total      size of the file in bytes, -1 when the server does not say
         */
        void onProgress(int progress, long downloaded, long total);
    }
}
