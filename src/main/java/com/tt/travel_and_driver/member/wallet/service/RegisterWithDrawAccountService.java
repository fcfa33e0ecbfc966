/*
 * Declares the Retrofit POST endpoint that registers a divide account from a caller-built body and
 * returns the single-URL result bean.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.StringOneUrlBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterWithDrawAccountService {

    @POST("driver/account/registerDivideAccount")
    Observable<BaseDataBean<StringOneUrlBean>> registerDivideAccount(
            @Body RequestBody requestBean);
}
