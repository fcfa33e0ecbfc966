/*
 * Retrofit declaration of the customer service phone lookup, which reuses PrivatePhoneBean as its
 * response type.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ServiceTelPhoneService{
   /**
    * 获取客服电话
    */
   @GET("trip/common/serviceTel")
   Observable<BaseDataBean<PrivatePhoneBean>> getServiceTel(@QueryMap Map<String, Object> params);
}
