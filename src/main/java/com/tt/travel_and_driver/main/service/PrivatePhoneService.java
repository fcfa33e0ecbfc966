/*
 * Retrofit declaration of the privacy number request, which PrivatePhoneService_NetPresenter calls
 * through NetManager.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PrivatePhoneService{
   /**
    * 获取隐私电话
    */
   @POST("trip/common/obtainPrivacyNumber")
   Observable<BaseDataBean<PrivatePhoneBean>> getObtainPrivatePhone(@Body RequestBody body);
}
