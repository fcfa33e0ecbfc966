/*
 * Retrofit interface with one GET endpoint that takes no arguments and returns a BaseDataBean
 * holding a list of RegisterAnswerBean items.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.member.certify.bean.RegisterAnswerBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ExaminationQuestionsService {




  /**
   * 获取试题----
   */
  @GET("driver/authentication/examinationQuestions")
  Observable<BaseDataBean<List<RegisterAnswerBean>>> getExaminationQuestions();
}
