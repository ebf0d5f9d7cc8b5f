// Stand-in for Kalle's (com.yanzhenjie:kalle) UrlDownload: downloads a url (GET, with the global
// headers) into directory/fileName, reporting progress.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Engine;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.simple.Canceller;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class UrlDownload {
    private UrlDownload() {
    }

    public static final class Api implements Canceller {
        private final String url;
        private String directory;
        private String fileName;
        private Download.ProgressBar progressBar;
        private volatile boolean cancelled;

        public Api(String url) {
            this.url = url;
        }

        public Api directory(String directory) {
            this.directory = directory;
            return this;
        }

        public Api fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Api onProgress(Download.ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        /** Starts the download on a background thread; the callback runs on the main thread. */
        public Canceller perform(Callback callback) {
            Engine.execute(() -> download(callback));
            return this;
        }

        private void download(Callback callback) {
            Engine.main(callback::onStart);
            File target = new File(directory, fileName);
            File part = new File(directory, fileName + ".part");
            try {
                HttpURLConnection connection = Engine.open("GET", url, null,
                        Kalle.getConfig().getConnectTimeout(), Kalle.getConfig().getReadTimeout());
                try {
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new ReadException("Download failed with HTTP " + code + ": " + url);
                    }
                    long total = connection.getContentLengthLong();
                    File dir = target.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("Cannot create " + dir);
                    }
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(part)) {
                        byte[] chunk = new byte[8192];
                        for (int n; !cancelled && (n = in.read(chunk)) != -1; ) {
                            out.write(chunk, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                report(percent, done, total);
                            }
                        }
                    }
                    if (!cancelled) {
                        if ((target.exists() && !target.delete()) || !part.renameTo(target)) {
                            throw new IOException("Cannot write " + target);
                        }
                        if (lastPercent != 100) {
                            report(100, done, total);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                if (cancelled) {
                    part.delete();
                    Engine.main(callback::onCancel);
                } else {
                    String path = target.getAbsolutePath();
                    Engine.main(() -> callback.onFinish(path));
                }
            } catch (Exception e) {
                part.delete();
                if (cancelled) {
                    Engine.main(callback::onCancel);
                } else {
                    Engine.main(() -> callback.onException(e));
                }
            }
            Engine.main(callback::onEnd);
        }

        private void report(int percent, long done, long total) {
            Download.ProgressBar bar = progressBar;
            if (bar != null) {
                Engine.main(() -> bar.onProgress(percent, done, total));
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
