/*
 * Retrofit declaration of the GET that returns the reward list wrapped in BaseDataBean, used by
 * RewardListService_NetPresenter.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.main.bean.RewardBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface RewardListService{
   /**
    * 奖励列表
    */
   @GET("driver/activity/rewardList")
   Observable<BaseDataBean<List<RewardBean>>> getRewardList();
}
