/*
 * Declares two Retrofit endpoints for management-fee packages. One is a GET that lists the
 * packages on offer. The other is a POST that purchases one, using a body the caller builds, and
 * returns a purchase result.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.BuyPackageResultBean;
import com.tt.travel_and_driver.member.wallet.bean.PackageBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PackageService {
    @GET("driver/manageFee/list")
    Observable<BaseDataBean<List<PackageBean>>> getPackageList();

    @POST("driver/manageFee/purchase")
    Observable<BaseDataBean<BuyPackageResultBean>> buyPackage(@Body RequestBody requestBean);
}
