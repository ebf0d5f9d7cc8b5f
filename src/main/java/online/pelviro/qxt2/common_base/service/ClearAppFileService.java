/*
 * Cleans the app's local cache in one background pass. It walks the files directory recursively
 * and deletes any file last modified more than fifteen days before this instance was created. It
 * then loads every FileDB row and deletes those whose file is gone. The file pass runs first, so
 * records for files it just deleted are dropped in the same run. Any directory named system is
 * skipped at any depth, including the root.
 */
package online.pelviro.qxt2.common_base.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.FileDB;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;

import org.litepal.LitePal;

/**
 * 遍历本地缓存目录和数据库，清除过期文件和多余数据库记录
 */
public class ClearAppFileService extends IntentService {
    // service 是运行在APP 主线程里面的，intentService 是运行在新线程里面的，适合处理耗时操作
    private static final String TAG = "ClearAppFileService";

    public ClearAppFileService() {
        super("ClearAppFileService");
        LogUtils.d(TAG, "ClearAppFileService构造函数, Thread: " + Thread.currentThread().getName());
    }

    /**
     * Reference time for the age check, fixed when the instance is built rather than read per
     * file, so every file in one run is judged against the same moment.
     */
    public final long createTime = System.currentTimeMillis();
    /**
     * Fifteen days in milliseconds: 15 × 24 × 60 × 60 × 1000 = 1,296,000,000; the L suffix keeps
     * the product in long arithmetic.
     */
    private static final long RETENTION_MS = 15 * 24 * 60 * 60 * 1000L;

    public final void removeMissingFileRecords(List<FileDB> list) {
        if (list == null || list.size() == 0) return;
        for (FileDB db : list) {
            // A record without a parent path cannot be located on disk, so it is deleted without
            // checking any file.
            if (TextUtils.isEmpty(db.getParentPath())) {
                LogUtils.d(TAG, "ClearAppFileService -> 文件不存和根路径，删除数据库：" + db.getFileName());
                db.delete();
                continue;
            }
            // Existence is checked with the real file name, while the log line below prints the
            // display file name.
            File file = new File(db.getParentPath(), db.getRealFileName());
            if (!file.exists()) {
                LogUtils.d(TAG, "ClearAppFileService -> 文件不存在，删除数据库：" + db.getParentPath() + File.separator + db.getFileName());
                db.delete();
            }
        }
    }

    public final void deleteIfExpired(File file) {
        long lastModified = file.lastModified();
        // Files stamped later than createTime are kept. Example: a file modified 16 days earlier
        // gives 1,382,400,000 ms, which is above the limit, so it is deleted; one modified 14 days
        // earlier gives 1,209,600,000 ms and stays.
        if (createTime > lastModified && createTime - lastModified > RETENTION_MS) {
            //移除超过15天未修改的文件
            LogUtils.d(TAG, "文件名：超时，删除!" + file.getName() + "  文件路径：" + file.getPath());
            FileUtils.deleteFile(file.getAbsolutePath());
        }
    }

    public final void scanFiles(File file) {
        if (file.isFile()) {
            deleteIfExpired(file);

        } else if (file.isDirectory()) {
            LogUtils.d("文件路径", file.getAbsolutePath());
            LogUtils.d("文件夹名", file.getName());
            if (!file.getName().equals("system")) {
                //遍历文件夹下的所有文件
                File[] fileList = file.listFiles();
                // listFiles returns null when a directory cannot be read; that directory is
                // skipped and the walk goes on.
                if (fileList != null) {
                    for (File f : fileList) {
                        scanFiles(f);
                    }
                }
            } else {
                LogUtils.d(TAG, "文件名：system,不遍历，不删除");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "ClearAppFileService -> onDestroy, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {

        //遍历文件，删除超期文件
        LogUtils.d(TAG, "ClearAppFileService -> 开始遍历文件");
        String path = FilePathUtils.getFilesDirectory(getBaseContext());
        File file = new File(path);
        scanFiles(file);
        LogUtils.d(TAG, "ClearAppFileService -> 结束遍历文件");


        //遍历数据库，删除不存在的数据库记录
        LogUtils.d(TAG, "ClearAppFileService -> 开始遍历数据库");
        List<FileDB> list = LitePal.findAll(FileDB.class);
        removeMissingFileRecords(list);
        LogUtils.d(TAG, "ClearAppFileService -> 结束遍历数据库");
    }
}
