/*
 * A Kalle converter that reads the whole response body as a string and always reports it as the
 * success value, along with the status code, headers and cache flag. The failure value is never
 * set.
 */
package online.pelviro.qxt2.common_base.net;

import android.content.Context;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * HTTP网络请求转换
 */

public class StringConverter implements Converter {

    @SuppressWarnings("unused")
    public StringConverter(Context context) {
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type success, Type failure, Response response,
                                         boolean fromCache) throws Exception {

        String jsonBody;

        jsonBody = response.body().string();
        // The cast to S is unchecked, so callers must ask for String as the success type.
        return SimpleResponse.<S, F>newBuilder().code(response.code())
                .headers(response.headers())
                .fromCache(fromCache)
                .succeed((S) jsonBody)
                .build();

    }
}
