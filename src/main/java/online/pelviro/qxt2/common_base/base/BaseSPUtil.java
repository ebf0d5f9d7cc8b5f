/*
 * A thin wrapper over one private SharedPreferences file named after the package. Every instance
 * opens the same file, so values written through one are read by all. Each put uses apply, so a
 * read right afterwards already sees the new value in memory while the disk write finishes later.
 */
package online.pelviro.qxt2.common_base.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file named after the package.
 */
public class BaseSPUtil {

    public final SharedPreferences sp;

    public BaseSPUtil(Context context) {
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * Reading a key that was stored with a different type throws ClassCastException instead of
     * returning the default.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    /**
     * putValue and the putXxx2 methods store values the same way. For example, putValue(key, "x")
     * has the same effect as putString2(key, "x").
     */
    public void putValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putString2(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt2(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putFloat2(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }
}
