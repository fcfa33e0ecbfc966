package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.notice.bean.SMSUnreadBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Whether any notice is unread, as a parameterless GET.
 */
public interface SMSUnreadService {
    /**
     * 是否有未读消息
     */
    @GET("message/notice/unread")
    Observable<BaseDataBean<SMSUnreadBean>> getSMSUnread();
}
