/*
 * Builds a JSON request body by chaining key-value puts on a fastjson object, which a subclass
 * then serializes. Every adder returns this and skips an empty key. Each adder treats a null value
 * as a removal, so a chain can clear a field it set earlier. The list adders copy the list's
 * elements into a new JSONArray before storing it. A JSONException from a put is printed and the
 * chain continues.
 */
package com.tt.travel_and_driver.own.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 基类请求数据
 */
public abstract class BaseJsonRequest extends JSONObject {

    public BaseJsonRequest() {

    }

    /**
     * A String argument binds to the String overload at compile time, and both overloads behave
     * the same. A null key is not caught by the empty check and is passed on to remove or put.
     */
    public BaseJsonRequest add(String key, Object obj) {
        try {
            if ("".equals(key)) {
                return this;
            }
            // Removing rather than storing null keeps the key out of the serialized JSON, so
            // add("a", 1) followed by add("a", null) leaves no "a".
            if (obj == null) {
                this.remove(key);
                return this;
            }
            this.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public BaseJsonRequest addIntgerList(String key, List<Integer> obj) {
        try {
            if ("".equals(key)) {
                return this;
            }
            if (obj == null) {
                this.remove(key);
                return this;
            }
            // The elements are added to a fresh array, so the stored value is a JSONArray whatever
            // type the caller's list is.
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(obj);
            this.put(key, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public BaseJsonRequest addLongList(String key, List<Long> obj) {
        try {
            if ("".equals(key)) {
                return this;
            }
            if (obj == null) {
                this.remove(key);
                return this;
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(obj);
            this.put(key, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public BaseJsonRequest addObjList(String key, List<?> obj) {
        try {
            if ("".equals(key)) {
                return this;
            }
            if (obj == null) {
                this.remove(key);
                return this;
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(obj);
            this.put(key, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }


    public BaseJsonRequest addStrList(String key, List<String> obj) {
        try {
            if ("".equals(key)) {
                return this;
            }
            if (obj == null) {
                this.remove(key);
                return this;
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(obj);
            this.put(key, jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    public BaseJsonRequest add(String key, String obj) {
        try {
            if ("".equals(key)) {
                return this;
            }
            if (obj == null) {
                this.remove(key);
                return this;
            }
            this.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

}
