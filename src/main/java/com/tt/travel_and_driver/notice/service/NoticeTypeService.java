package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Notice categories as a parameterless GET.
 */
public interface NoticeTypeService {
    /**
     * 消息分类
     */
    @GET("message/notice/category")
    Observable<BaseDataBean<List<NoticeTypeBean>>> getNoticeType();
}
