/*
 * Declares the cash-out POST request; its whole form is sent as the RequestBody the caller builds.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletWithDrawService {
	@POST("driver/personal/cashOutLaKaLa")
	Observable<BaseDataBean<Object>> cashOutLaKaLa(
			@Body RequestBody params
	);
}
