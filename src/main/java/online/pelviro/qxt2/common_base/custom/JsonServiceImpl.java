/*
 * Registers a FastJson-backed serializer with ARouter under the service path, so objects passed
 * between routes become JSON strings and back. Each method forwards to a single JSON call, and
 * init does nothing, so there is no setup step to order.
 */
package online.pelviro.qxt2.common_base.custom;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 使用FastJson
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    public JsonServiceImpl() {
    }

    /*对象转String*/
    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    /*String转对象*/
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }

    /*String转对象*/
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input,clazz);
    }

    @Override
    public void init(Context context) {
    }
}
