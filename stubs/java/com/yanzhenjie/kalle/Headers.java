// Stand-in for Kalle's (com.yanzhenjie:kalle) Headers: HTTP header names (case-insensitive) to values.
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Header names to values. The global headers of {@link KalleConfig} are changed on the main
 * thread and read by request threads, so access is synchronized.
 */
public class Headers {
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** Replaces every value of the header with this one. */
    public synchronized Headers set(String key, String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        values.put(key, list);
        return this;
    }

    /** Adds a value to the header. */
    public synchronized Headers add(String key, String value) {
        values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        return this;
    }

    /** The first value of the header, or null. */
    public synchronized String getFirst(String key) {
        List<String> list = values.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** A copy of all headers. */
    public synchronized Map<String, List<String>> toMap() {
        Map<String, List<String>> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : values.entrySet()) {
            copy.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        return copy;
    }

    @Override
    public synchronized String toString() {
        return values.toString();
    }
}
