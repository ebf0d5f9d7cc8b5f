// Stand-in for Kalle's (com.yanzhenjie:kalle) Params: the request parameters of a GET request.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Ordered name/value pairs; {@link #toString()} gives the url-encoded query string. */
public final class Params {
    private final List<String[]> pairs;

    private Params(List<String[]> pairs) {
        this.pairs = Collections.unmodifiableList(new ArrayList<>(pairs));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isEmpty() {
        return pairs.isEmpty();
    }

    /** "name=value&name2=value2", url-encoded in UTF-8. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] pair : pairs) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    public static final class Builder {
        private final List<String[]> pairs = new ArrayList<>();

        private Builder() {
        }

        /** A null value is sent as an empty one. */
        public Builder add(String key, String value) {
            pairs.add(new String[]{key, value == null ? "" : value});
            return this;
        }

        public Builder add(String key, int value) {
            return add(key, Integer.toString(value));
        }

        public Builder add(String key, long value) {
            return add(key, Long.toString(value));
        }

        public Builder add(String key, boolean value) {
            return add(key, Boolean.toString(value));
        }

        public Params build() {
            return new Params(pairs);
        }
    }
}
