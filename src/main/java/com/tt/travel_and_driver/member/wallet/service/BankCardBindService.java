/*
 * Declares the Retrofit POST endpoint that sends a caller-built request body to bind a bank card
 * and emits the result wrapped in BaseDataBean.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.StringOneUrlBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BankCardBindService {

    @POST("driver/account/bindBankCard")
    Observable<BaseDataBean<StringOneUrlBean>> bindBankCard(@Body RequestBody requestBean);
}
