// Stand-in for LitePal's (org.litepal) LitePalSupport: the base of model classes; a model saves,
// updates and deletes its own row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.Store;

import java.util.Arrays;

public class LitePalSupport {
    /** The row id; 0 while the object is not saved. */
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Used by the query side to mark a loaded object as saved. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts the object, or updates its row when it is already saved. */
    public boolean save() {
        SQLiteDatabase db = Store.ready(getClass());
        ContentValues values = Store.values(this);
        if (isSaved()) {
            return db.update(Store.table(getClass()), values, "id = ?",
                    new String[]{Long.toString(baseObjId)}) > 0 || insert(db, values);
        }
        return insert(db, values);
    }

    private boolean insert(SQLiteDatabase db, ContentValues values) {
        if (values.size() == 0) {
            values.putNull("id");
        }
        long id = db.insert(Store.table(getClass()), null, values);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    /**
     * With no conditions, the same as save(). Otherwise conditions[0] is a where clause with '?'
     * placeholders and the rest its values: every matching row gets this object's values, and
     * when none matches the object is inserted.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        SQLiteDatabase db = Store.ready(getClass());
        String table = Store.table(getClass());
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        long firstId = 0;
        try (Cursor c = db.query(table, new String[]{"id"}, conditions[0], args, null, null, "id")) {
            if (c.moveToFirst()) {
                firstId = c.getLong(0);
            }
        }
        if (firstId == 0) {
            return insert(db, Store.values(this));
        }
        db.update(table, Store.values(this), conditions[0], args);
        baseObjId = firstId;
        return true;
    }

    /** Deletes the object's row; returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = Store.ready(getClass()).delete(Store.table(getClass()), "id = ?",
                new String[]{Long.toString(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
