/*
 * Retrofit declaration of the argument-free recharge check GET, which
 * RechargeCheckService_NetPresenter calls through a NetManager-built service.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.RechargeCheckBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface RechargeCheckService{
   /**
    * 充值验证
    */
   @GET("driver/account/rechargeCheck")
   Observable<BaseDataBean<RechargeCheckBean>> rechargeCheck();
}
