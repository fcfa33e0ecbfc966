/*
 * Declares the POST that changes an order's destination; the caller builds the body holding the
 * new place, and the answer's data stays untyped as Object.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubstituteConfirmEndAddressService {

    /**
     * 修改终点地址：body carries orderId, areaEnd, latEnd and lngEnd.
     */
    @POST("driver/driver/endAddress")
    Observable<BaseDataBean<Object>>
    confirmDestinationEndAddress(@Body RequestBody body);
}
