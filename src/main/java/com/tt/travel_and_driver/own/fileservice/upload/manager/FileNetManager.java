/*
 * Lazily builds one Retrofit from NetManager's base instance and returns that same object on every
 * later call.
 */
package com.tt.travel_and_driver.own.fileservice.upload.manager;

import com.tt.travel_and_driver.base.net.NetManager;

import retrofit2.Retrofit;

/**
 * The Retrofit that file-service requests go through: the app's own, built once.
 */
public class FileNetManager {
    private static Retrofit retrofit;

    /**
     * Synchronized so that two first calls cannot both build a Retrofit.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new NetManager().getBaseRetrofit();
        }
        return retrofit;
    }
}
