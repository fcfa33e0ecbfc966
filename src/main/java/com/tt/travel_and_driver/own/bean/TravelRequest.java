/*
 * Turns request data into an OkHttp body with a JSON UTF-8 media type. The content comes from this
 * object's own JSON text, from a ready-made string, or from an object serialized with Gson.
 */
package com.tt.travel_and_driver.own.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TravelRequest extends BaseJsonRequest {

    /**
     * 以JSON的方式提交化数据
     * @return
     */
    public RequestBody getFinalRequetBodyNoEncrypt(){

        LogUtils.e("连接原始参数:"+toString());
        // toString on the fastjson object yields its JSON text.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toString());
    }

    /**
     * 以字符串的方式提交
     * @return
     */
    public RequestBody getFinalRequetBodyNoEncrypt(String result) {
        LogUtils.e("连接原始参数:" + toString());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
    }

    /**
     * 以实体类的方式提交，使用GSON单例将实体类转为字符串JsonString
     * @return
     */
    public RequestBody getFinalRequetBodyNoEncrypt(Object jsonClass) {
        // GsonUtils serializes the object once for the log line and again for the body.
        LogUtils.e("连接原始参数:" + GsonUtils.toJson(jsonClass));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(jsonClass));
    }

}
