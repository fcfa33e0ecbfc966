package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.notice.bean.NoticeListBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paged notices of one category. pageNo, pageSize and messageCategory go in the query string.
 */
public interface NoticeListService {
    /**
     * 消息列表
     */
    @GET("message/notice/page")
    Observable<BaseDataBean<BasePageBean<NoticeListBean>>> getNoticeList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("messageCategory") String messageCategory);
}
