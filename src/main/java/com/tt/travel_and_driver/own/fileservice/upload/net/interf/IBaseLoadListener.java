package com.tt.travel_and_driver.own.fileservice.upload.net.interf;

/**
 * Describe：加载情况监听接口
 */

public interface IBaseLoadListener {

    /**
     * 加载开始
     */
    void onLoadStart();

    /**
     * 加载结束
     */
    void onLoadFinished();
}
