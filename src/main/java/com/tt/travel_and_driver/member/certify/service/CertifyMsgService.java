/*
 * Retrofit GET declarations that fetch a driver's authentication data: the overall certification
 * status, the driving licence record and the identity card record, each wrapped in BaseDataBean
 * with its own bean type.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CertifyMsgService {
    //获取认证信息
    @GET(value = "driver/authentication/msg")
    Observable<BaseDataBean<CertifyMsgBean>> getCertifyMsg();

    //获取驾驶证信息
    @GET(value = "driver/authentication/getDriverInfo")
    Observable<BaseDataBean<CertifyJszBean>> getJszMsg();

    //获取身份证信息
    @GET(value = "driver/authentication/getIdentityInfo")
    Observable<BaseDataBean<CertifySfzBean>> getSfzMsg();
}
