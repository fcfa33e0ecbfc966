/*
 * Turns a Retrofit response body into the requested type by reading the whole body as text. The
 * text is returned as is when String is asked for, and is otherwise parsed by fastjson. A parse
 * failure ends as null.
 */
package com.tt.travel_and_driver.base.net.conver;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // This read is outside the try, so an IOException while reading goes to the caller instead
        // of becoming null.
        String json = value.string();
        T o = null;
        try {
            if (type != String.class) {
                o = JSON.parseObject(json, type);
            } else {
                o = (T) json;
            }
            return o;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
