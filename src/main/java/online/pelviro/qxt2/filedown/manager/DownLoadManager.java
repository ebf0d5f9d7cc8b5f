/*
 * Runs file downloads on a three-thread pool, one Task per URL. Pause and cancel are volatile
 * flags that the worker checks between reads; control calls only change flags or submit tasks.
 * Each Task streams into a ".download" part file and resumes with a Range header from that file's
 * length. On completion it renames the part file. Every event is posted to the main thread for the
 * current Observer.
 */
package online.pelviro.qxt2.filedown.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.filedown.interfaces.Observer;

/**
 * 用 HttpURLConnection 在后台线程下载文件，支持暂停后断点续传（Range）与取消。
 * 未完成的内容写在 “文件名.download” 中，完成后改名为目标文件名。
 */
public class DownLoadManager implements IDownLoadManager {
    private static final String TAG = "DownLoadManager";
    private static final String PART_SUFFIX = ".download";
    private static DownLoadManager instance;

    /**
     * 下载配置
     */
    public static class Build {
        private String downloadPath;

        public Build setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public String getDownloadPath() {
            return downloadPath;
        }
    }

    /**
     * At most three downloads transfer at once. Further ones wait in the pool's queue while
     * already marked active.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by URL, so a later download of the same URL with another file name replaces the
     * inactive entry instead of running beside it.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    /**
     * Tasks copy the directory when they are created, so a later change here only affects new
     * tasks and cancels of unknown URLs.
     */
    private volatile String downloadPath;
    private volatile Observer observer;

    private DownLoadManager(Build build) {
        this.downloadPath = build.getDownloadPath();
    }

    /**
     * 全局唯一的下载管理，每次调用以 build 中的下载目录为准
     */
    public static synchronized IDownLoadManager getInstance(Build build) {
        // The first call needs a non-null build. Later calls only switch the directory when the
        // new one is non-empty.
        if (instance == null) {
            instance = new DownLoadManager(build);
        } else if (build != null && !TextUtils.isEmpty(build.getDownloadPath())) {
            instance.downloadPath = build.getDownloadPath();
        }
        return instance;
    }

    @Override
    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void download(String url, String fileName, int position) {
        Task running = tasks.get(url);
        if (running != null && running.active) {
            return;
        }
        // An inactive old task is replaced, but its part file remains, and the new task resumes
        // from it when the file name is the same.
        Task task = new Task(url, downloadPath, fileName, position);
        tasks.put(url, task);
        // Marking active before submitting blocks a second download of the same URL that arrives
        // before the worker starts.
        task.active = true;
        executor.execute(task);
    }

    @Override
    public void pause(String url, int position) {
        Task task = tasks.get(url);
        if (task != null && task.active) {
            task.paused = true;
        }
    }

    @Override
    public void restart(String url, String fileName, int position) {
        Task task = tasks.get(url);
        if (task != null && task.active) {
            return;
        }
        // A paused or failed task for the same file is reused, with cleared flags and the new
        // position; anything else starts fresh through download.
        if (task != null && TextUtils.equals(task.fileName, fileName)) {
            task.paused = false;
            task.canceled = false;
            task.position = position;
            task.active = true;
            executor.execute(task);
        } else {
            download(url, fileName, position);
        }
    }

    @Override
    public void cancel(String url, String fileName, int position) {
        Task task = tasks.get(url);
        if (task != null && task.active) {
            // Once the worker sees this flag, it deletes the part file and posts the cancel event.
            task.canceled = true;
            return;
        }
        tasks.remove(url);
        // With no task, the current directory and the given file name locate the part file. A
        // finished target file is never deleted here.
        String dir = task != null ? task.dir : downloadPath;
        String name = task != null ? task.fileName : fileName;
        deleteQuietly(new File(dir, name + PART_SUFFIX));
        post(o -> o.onDownloadCancel(url, position));
    }

    private interface Event {
        void send(Observer observer);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            // The observer is read when the event runs on the main thread. Events queued before
            // setObserver therefore go to the new observer, and events are dropped while it is
            // null.
            Observer o = observer;
            if (o != null) {
                event.send(o);
            }
        });
    }

    private static void deleteQuietly(File file) {
        if (file.exists() && !file.delete()) {
            LogUtils.d(TAG, "删除失败：" + file);
        }
    }

    private final class Task implements Runnable {
        final String url;
        final String dir;
        final String fileName;
        volatile int position;
        volatile boolean active;
        volatile boolean paused;
        volatile boolean canceled;

        Task(String url, String dir, String fileName, int position) {
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
            this.position = position;
        }

        @Override
        public void run() {
            // This snapshot makes every event from this run report the same position, even if
            // restart changes it meanwhile.
            final int pos = position;
            File folder = new File(dir);
            File part = new File(folder, fileName + PART_SUFFIX);
            File target = new File(folder, fileName);
            HttpURLConnection connection = null;
            try {
                if (!folder.exists() && !folder.mkdirs()) {
                    throw new IOException("无法创建目录 " + folder);
                }
                post(o -> o.onDownloadStart(url, pos));
                // The part file's size is the resume offset; for example, 4000 bytes sends
                // "bytes=4000-".
                long existing = part.exists() ? part.length() : 0;
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                String token = AccountUtils.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    connection.setRequestProperty("Blade-Auth", token);
                }
                if (existing > 0) {
                    connection.setRequestProperty("Range", "bytes=" + existing + "-");
                }
                int code = connection.getResponseCode();
                // Only 206 means the server honoured the Range. A 200 response resets the offset,
                // and the part file is overwritten from the start.
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code);
                }
                if (!append) {
                    existing = 0;
                }
                long length = connection.getContentLengthLong();
                // Example: with a 206 answer, 4000 bytes on disk and a Content-Length of 6000 give
                // a total of 10000, so progress starts at 40 or more. An unknown length gives -1,
                // and percent stays 0.
                long total = length < 0 ? -1 : existing + length;
                long done = existing;
                int lastPercent = -1;
                boolean complete = false;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(part, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // The flags are checked after a read, so the chunk just read is dropped.
                        // The next resume starts from the part file's length, so no byte is lost.
                        if (canceled || paused) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long size = total;
                            post(o -> o.onDownloadProgress(url, pos, percent, size));
                        }
                    }
                    complete = n == -1;
                }
                // Cleared first so that restart or download can submit this URL again.
                active = false;
                if (canceled) {
                    tasks.remove(url);
                    deleteQuietly(part);
                    post(o -> o.onDownloadCancel(url, pos));
                    return;
                }
                // A pause set after the last read still finishes the file, because complete is
                // already true.
                if (paused && !complete) {
                    post(o -> o.onDownloadWait(url, pos));
                    return;
                }
                // Any old target is removed before the rename, so the rename never has to replace
                // an existing file.
                deleteQuietly(target);
                if (!part.renameTo(target)) {
                    throw new IOException("无法保存文件 " + target);
                }
                tasks.remove(url);
                post(o -> o.onDownloadFinish(url, pos));
            } catch (Exception e) {
                LogUtils.d(TAG, "下载失败：" + url + " " + e);
                active = false;
                if (canceled) {
                    tasks.remove(url);
                    deleteQuietly(part);
                    post(o -> o.onDownloadCancel(url, pos));
                } else {
                    post(o -> o.onDownloadError(url, pos));
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
