// Stand-in for LitePal (org.litepal), the ORM the app keeps its file records with: one SQLite
// table per model class (columns from the class's fields), on Android's SQLite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class LitePal {
    private LitePal() {
    }

    /** Must be called once (from the Application) before any other call. */
    public static void initialize(Context context) {
        Store.initialize(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Store.database();
    }

    /**
     * conditions[0] is the where clause with '?' placeholders, the rest are its values, e.g.
     * where("fileId=?", id).
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows of the class's table, or only those with the given ids; in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return Store.query(modelClass, null, null, null);
        }
        StringBuilder where = new StringBuilder("id in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            args[i] = Long.toString(ids[i]);
        }
        return Store.query(modelClass, where.append(')').toString(), args, null);
    }
}
