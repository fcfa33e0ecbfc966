/*
 * OkHttp application interceptor that adds device, app and token headers to each request, logs the
 * exchange and checks the JSON code field for an ended session. It reads the whole response body
 * into a string for logging and inspection, then returns a copy of the response rebuilt around
 * that string. A code of 401, 260001 or 260002 shows a re-login toast and posts a sticky
 * ReLoginEvent on the default EventBus.
 */
package com.tt.travel_and_driver.base.net;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.travel_and_driver.main.event.ReLoginEvent;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class StatusInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isAvailable()) {
            return null;
        }
        // The token header takes what TravelSpUtils.getToken returns at request time, so a token
        // saved after login applies to the next request without rebuilding the client.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("device-version", DeviceUtils.getModel())
                .addHeader("device-os", "Android")
                .addHeader("device-os-version", DeviceUtils.getSDKVersionName())
                .addHeader("source", "3")
                .addHeader("app-version", AppUtils.getAppVersionName())
                .addHeader("brand", "sampleBrand")
                .addHeader("token", TravelSpUtils.getToken());
        //privacyPolicy为1时才附加设备标识
        if (TravelSpUtils.getInt("privacyPolicy") == 1) {
            builder.addHeader("device-id", DeviceUtils.getUniqueDeviceId());
        }
        Request request = builder.build();
        HttpUrl url = request.url();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        // string() consumes the one-shot body stream, so the response returned below is rebuilt
        // with a new body made from this string; the original body would already have been read.
        String responseBodyString = responseBody.string();
        //日志中不输出token
        Headers logHeaders = request.headers().newBuilder().removeAll("token").build();
        if (request.method().equals("POST")) {
            StringBuilder sb = new StringBuilder();
            // Only form bodies are listed, as encoded name=value pairs with the trailing comma
            // removed. Other POST bodies are logged with empty parameters.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                }
                sb.delete(sb.length() - 1, sb.length());
            }
            // Requests whose URL contains /geo/upload skip logging.
            if (!request.url().toString().contains("/geo/upload")){
                LogUtils.d("请求方式:Post\n请求连接:" + url + "\n请求头:\n" + logHeaders + "\n" + "请求参数" + sb.toString()
                        + "\n请求结果:\n" + responseBodyString);
            }
        } else {
            LogUtils.d("请求方式:Get\n请求连接:" + url + "\n请求头:\n" + logHeaders
                    + "\n请求结果:\n" + responseBodyString);
        }

        try {
            //这里解析response为JsonObject的方式，所以限制了接口返回的数据格式
            //后台判断为登录失效时，发出重新登录事件
            JsonParser parser = new JsonParser();
            // A body that is not a JSON object, or has no numeric code, throws here. The catch
            // prints the error and the response passes on unchanged.
            JsonElement ele = parser.parse(responseBodyString);
            JsonObject jsonObject = ele.getAsJsonObject();
            JsonElement jsonCode = jsonObject.get("code");
            int code = jsonCode.getAsInt();
            if (code == 401) {
                ToastUtils.showLong("账户失效，请重新登录");
                // Sticky, so a subscriber that registers after this post still receives the event.
                EventBus.getDefault().postSticky(new ReLoginEvent());
                return null;
            }
            if (code == 260001 || code == 260002) {
                ToastUtils.showLong("账户过期，请重新登录");
                EventBus.getDefault().postSticky(new ReLoginEvent());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request.method().equals("POST")) {
            return response.newBuilder()
                    .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), responseBodyString))
                    .build();
        } else {
            return response.newBuilder()
                    .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), responseBodyString))
                    .build();
        }
    }
}
