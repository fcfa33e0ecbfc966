/*
 * Retrofit endpoints for driver payments: a GET that returns a pay token, and a POST to the
 * consume path that sends a token in the request-token header along with a body and returns a
 * PayResponseBean.
 */
package com.tt.travel_and_driver.member.wallet.dialog.bean;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PayService {
    //获取支付令牌
    @GET("driver/pay/token")
    Observable<BaseDataBean<PayTokenBean>> getPayToke();

    //支付
    @POST("driver/pay/consume")
    Observable<BaseDataBean<PayResponseBean>> payForLKL(@Header("request-token") String token, @Body RequestBody body);
}
