/*
 * Declares the bindAlipay POST request; the caller supplies the complete request body.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletBindService {
	@POST("driver/personal/bindAlipay")
	Observable<BaseDataBean<Object>> bindAlipay(
			@Body RequestBody params
	);
}
