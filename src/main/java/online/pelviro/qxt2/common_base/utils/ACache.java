/*
 * A small disk key-value store for strings. get hands out one instance per cache directory from a
 * shared map, so every caller shares the same lock. Each key is one file named from the key's
 * hashCode. put writes the value as UTF-8, getAsString reads it back, and remove deletes the file.
 */
package online.pelviro.qxt2.common_base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘键值缓存：每个键一个文件，存放在应用缓存目录的 ACache 子目录下
 */
public class ACache {
    /**
     * Keyed by absolute directory path and guarded by synchronizing on the map itself.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // The lookup and the put run under one lock, so two threads cannot create two instances
        // for the same directory.
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private File fileOf(String key) {
        // The file name is the key's hashCode in decimal, so "a" maps to the file 97; keys with
        // equal hashCodes map to the same file.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存字符串，value 为 null 时删除该键
     */
    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        synchronized (this) {
            // The directory is made on the first write, and if it cannot be made the value is
            // dropped without notice.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                return;
            }
            // FileOutputStream truncates an existing file, so a put replaces the old value whole.
            try (OutputStream out = new FileOutputStream(fileOf(key))) {
                out.write(value.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A failed write is only logged; the caller gets no signal, and the file may be
                // left partly written.
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取字符串，不存在时返回 null
     */
    public String getAsString(String key) {
        File file = fileOf(key);
        synchronized (this) {
            if (!file.exists()) {
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                // The buffer is sized from the file length, and the loop keeps reading because one
                // read may return fewer bytes than asked.
                byte[] data = new byte[(int) file.length()];
                int off = 0;
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    // If the file ends early, the string is built only from the off bytes actually
                    // read.
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
                // Line breaks are dropped: callers compare the value without them (e.g. a Base64 IV).
                return new String(data, 0, off, StandardCharsets.UTF_8).replaceAll("\r?\n", "");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 删除键，返回是否删除了已有的值
     */
    public boolean remove(String key) {
        synchronized (this) {
            // delete returns false when no file existed, which is how the caller learns there was
            // nothing to remove.
            return fileOf(key).delete();
        }
    }
}
