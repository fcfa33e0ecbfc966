/*
 * Routes object-to-JSON and JSON-to-object conversion through one shared, pre-configured Gson
 * instance. It also handles list and {"list": [...]} wrapper shapes whose element class is
 * supplied at runtime. Only the String-and-Class GsonToBean swallows syntax errors; the other
 * parsers let Gson's exceptions reach the caller. isJson separately uses org.json to check that
 * text is an object or an array.
 */
package com.tt.travel_and_driver.own.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json工具类
 */
public class GsonCustomizeUtils {

    /**
     * serializeNulls writes null fields as null instead of dropping them. Long values are written
     * as JSON strings, so 123 becomes "123". Characters such as < > & are left unescaped.
     */
    public static Gson gson = new GsonBuilder()
            .serializeNulls()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .disableHtmlEscaping()
            .create();

    public static void loguton(Object obj) {
        // Logs at error level, whatever the object.
        LogUtils.e(GsonToString(obj));
    }

    //将对象转成json格式
    public static String GsonToString(Object obj) {
        return gson.toJson(obj);
    }

    //泛型 按TypeToken转换
    public static <T> T GsonToBean(JsonElement json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    //泛型 按TypeToken转换
    public static <T> T GsonToBean(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    //将json转成特定的cls的对象
    public static <T> T GsonToBean(String json, Class<T> cls) {
        T t = null;
        try {
            // Malformed JSON is printed and null returned; null or empty input also yields null.
            t = gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    //将json转成特定的cls的对象
    public static <T> T GsonToBean(JsonElement json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * 转成list
     * 解决泛型问题
     */
    public static <T> List<T> GsonToListBean(JsonElement json, Class<T> cls) {
        // T is erased at runtime, so the element class is passed in and built into the type.
        List<T> ts = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return ts;
    }

    public static <T> List<T> GsonToBaseListBeanData(JsonElement json, Class<T> cls) {
        BaseListBean<T> baseListBean = GsonToBaseListBean(json, cls);
        if (baseListBean != null) {
            // A wrapper without a list field still returns null here, so only a null wrapper
            // becomes the empty list.
            return baseListBean.getList();
        }
        return new ArrayList<>();
    }


    public static <T> BaseListBean<T> GsonToBaseListBean(JsonElement json, Class<T> cls) {
        BaseListBean<T> ts = gson.fromJson(json, TypeToken.getParameterized(BaseListBean.class, cls).getType());
        return ts;
    }

    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            // The object form is tried first, then the array form; scalars such as 123 or a quoted
            // string fail both and give false.
            JSONObject jsonStr = new JSONObject(content);
            return true;
        } catch (JSONException e) {
            try {
                JSONArray jsonAry = new JSONArray(content);
                return true;
            } catch (JSONException e1) {
                return false;
            }
        }
    }

    public static class BaseListBean<T> {
        /**
         * Matches a JSON body of the form {"list": [...]}, which GsonToBaseListBean fills.
         */
        public List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }
}
