/*
 * Retrofit interface with one endpoint: confirmCity POSTs the given RequestBody as the raw body
 * and returns a BaseDataBean with an untyped payload.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifyWelService {



  /**
   * 提交欢迎页选择的地址----
   */
  @POST("driver/authentication/confirmCity")
  Observable<BaseDataBean<Object>> confirmCity(@Body RequestBody requestBody);
}
