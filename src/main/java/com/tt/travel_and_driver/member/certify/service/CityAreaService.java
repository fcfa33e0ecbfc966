/*
 * Retrofit interface with two GET endpoints: getCity takes no arguments and returns a list of
 * CityBean, while getArea returns a list of CityAreaBean for one code.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CityAreaService {




  /**
   * The code argument replaces the {code} path segment, so it travels in the URL, not in a query
   * or body.
   */
  @GET("driver/provinceCity/city/{code}")
  Observable<BaseDataBean<List<CityAreaBean>>> getArea(@Path("code") String code);

  @GET("driver/provinceCity/province")
  Observable<BaseDataBean<List<CityBean>>> getCity();
}
