/*
 * Declares three parameterless GET requests for the wallet, each wrapped in BaseDataBean: the
 * balance, the red packet account and the withdrawal time entries.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.DrawTimeBean;
import com.tt.travel_and_driver.member.wallet.bean.RedPacketBalanceBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 请求接口类
 */
public interface WalletService {
	@GET("driver/personal/myBalance")
	Observable<BaseDataBean<BalanceBean>> getBalance();
	@GET("driver/personal/redPacketAccount")
	Observable<BaseDataBean<RedPacketBalanceBean>> getRedPacketAccount();
	/**
	 * The payload is a List, so one response can carry several DrawTimeBean entries.
	 */
	@GET("driver/personal/withdrawalTime")
	Observable<BaseDataBean<List<DrawTimeBean>>> withdrawalTime();
}
