/*
 * Declares two Retrofit endpoints: a POST that submits an appeal with a RequestBody the caller
 * builds, content and media type included, and a GET with no parameters that fetches the
 * appeal-reason options, each of which may carry sub-options.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealMatterBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DispositionSubmitApplyService {
    /**
     * 申诉提交
     */
    @POST("driver/disposal_appeal/appeal")
    Observable<BaseDataBean<BasePageBean<Object>>> submitApplyInfo(@Body RequestBody body);

    /**
     * 申诉事由
     */
    @GET("driver/web/driver_violation/appealMatter")
    Observable<BaseDataBean<List<DispositionAppealMatterBean>>> getAppealMatter();
}
