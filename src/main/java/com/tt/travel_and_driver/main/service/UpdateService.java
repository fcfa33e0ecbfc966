/*
 * Retrofit declaration of the update-check call: a GET to system/app/version/checkNew with os,
 * type and versionNum sent as query parameters, answered as BaseDataBean<UpdateBean>.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateService {

    /**
     * 检查软件更新
     */
    @GET("system/app/version/checkNew")
    Observable<BaseDataBean<UpdateBean>> update(@Query("os") String os,
                                                @Query("type") String type,
                                                @Query("versionNum") String versionNum);
}
