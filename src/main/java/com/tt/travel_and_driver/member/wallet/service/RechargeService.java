/*
 * Declares the Retrofit POST endpoint for an account recharge. It sends a caller-built body and
 * parses the reply into the same result bean that package purchases use.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.BuyPackageResultBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RechargeService {

    @POST("driver/account/recharge")
    Observable<BaseDataBean<BuyPackageResultBean>> rechargeMoney(@Body RequestBody requestBody);
}
