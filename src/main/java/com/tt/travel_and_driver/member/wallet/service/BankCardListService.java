/*
 * Declares the Retrofit GET endpoint that lists the bank cards bound to a driver. driverId is sent
 * as a query parameter, and Retrofit omits it when it is null.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.member.wallet.bean.BankCardInfoBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BankCardListService {

    @GET("driver/account/listBindCard")
    Observable<BaseDataBean<List<BankCardInfoBean>>> getUserBankList(
            @Query("driverId") String driverId
    );
}
