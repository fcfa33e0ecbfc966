/*
 * Declares the Retrofit GET endpoint that returns the fee packages belonging to one driver,
 * identified by the driverId query parameter.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.PackageBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyPackageAndCardService {

    @GET("driver/manageFee/personalFeeList")
    Observable<BaseDataBean<List<PackageBean>>> getMyOwnPackageList(
            @Query("driverId") String driverId
    );

}
