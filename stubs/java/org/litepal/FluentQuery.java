// Stand-in for LitePal's (org.litepal) FluentQuery: a query built from where(...) conditions.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = null;
        } else {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
    }

    /** The first matching row (lowest id), or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Store.query(modelClass, where, args, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Store.query(modelClass, where, args, null);
    }
}
