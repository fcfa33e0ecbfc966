/*
 * Retrofit interface with one endpoint: upIdentity POSTs the given RequestBody as the raw body and
 * yields a BaseDataBean whose payload is untyped.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CertifySfzService {



  /**
   * 提交司机身份证及认证信息----
   */
  @POST("driver/authentication/v1/idCardUpload")
  Observable<BaseDataBean<Object>> upIdentity(@Body RequestBody requestBody);
}
