/*
 * Adds callbacks for typed success data and for a failure message to the load start and finish
 * callbacks.
 */
package com.tt.travel_and_driver.own.fileservice.upload.net.interf;

/**
 * Describe：数据请求成功，失败的接口
 */

public interface NetBeanListener<T> extends IBaseLoadListener {
    void onSuc(T data);
    void onFail(String errMsg);
}
