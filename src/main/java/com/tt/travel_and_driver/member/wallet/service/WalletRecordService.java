/*
 * Declares the GET request for revenue records, fetched one page at a time, with pageNo and
 * pageSize selecting the page.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 请求接口类
 */
public interface WalletRecordService {
	/**
	 * Each argument becomes a query parameter; Retrofit leaves out a query parameter whose String
	 * value is null.
	 */
	@GET("driver/personal/revenueRecords")
	Observable<BaseDataBean<BasePageBean<WithDrawBean>>> getRecord(
			@Query("pageNo") int pageNo,
			@Query("pageSize") int pageSize,
			@Query("type") String type,
			@Query("time") String time,
			@Query("accountType") int accountType
	);
}
