// Stand-in for Kalle's (com.yanzhenjie:kalle) simple.Converter: turns a Response into the
// SimpleResponse a Callback receives (the app installs its StringConverter).
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

public interface Converter {
    /** Used when no converter is configured: the body string is the succeed value of 2xx answers and the failed value otherwise. */
    Converter DEFAULT = new Converter() {
        @Override
        @SuppressWarnings("unchecked")
        public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response,
                                                   boolean fromCache) throws Exception {
            String body = response.body().string();
            SimpleResponse.Builder builder = SimpleResponse.newBuilder().code(response.code())
                    .headers(response.headers()).fromCache(fromCache);
            if (response.code() >= 200 && response.code() < 300) {
                builder.succeed(body);
            } else {
                builder.failed(body);
            }
            return builder.build();
        }
    };

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response,
                                        boolean fromCache) throws Exception;
}
