/*
 * Builds the app's Retrofit clients and serves API service instances from a shared client that is
 * built lazily. create(service) goes through getBaseRetrofit, which builds a client once via
 * getBaseUrl and caches it in the public retrofit field. Each client uses a 60-second connect
 * timeout, StatusInterceptor, Gson conversion and the RxJava2 call adapter, with the base URL read
 * from the server.url system property or a default. getBaseProgessUrl builds a separate, uncached
 * client with one more optional interceptor.
 */
package com.tt.travel_and_driver.base.net;

import java.util.concurrent.TimeUnit;

import netpresenter.annotations.NetBuilder;
import netpresenter.iface.INetBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@NetBuilder
public class NetManager implements INetBuilder {
    public Retrofit retrofit;

    //获取Retrofit
    public Retrofit getBaseRetrofit() {
        // Built on first use. Assigning retrofit from outside replaces the client that create()
        // uses.
        if (retrofit == null) {
            retrofit = getBaseUrl();
        }
        return retrofit;
    }

    //获取到Retrofit
    public Retrofit getBaseUrl() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();//构建OkHttpClient
        builder.connectTimeout(60, TimeUnit.SECONDS);//超时时间
        builder.addInterceptor(new StatusInterceptor());//添加自定义拦截器（打印请求URL，请求方式，Header,响应结果）
        return new Retrofit.Builder().baseUrl(System.getProperty("server.url", "https://api.service.example/"))//域名
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 构建附加了自定义拦截器的Retrofit
     */
    public Retrofit getBaseProgessUrl(Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();//构建OkHttpClient
        builder.connectTimeout(60, TimeUnit.SECONDS);//超时时间
        builder.addInterceptor(new StatusInterceptor());//添加自定义拦截器（打印请求URL，请求方式，Header,响应结果）
        // Added after StatusInterceptor, so it runs inside that interceptor and sees the headers
        // it adds. A null argument gives a client configured like getBaseUrl's.
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return new Retrofit.Builder().baseUrl(System.getProperty("server.url", "https://api.service.example/"))//域名
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public <T> T create(Class<T> service) {
        return getBaseRetrofit().create(service);
    }
}
