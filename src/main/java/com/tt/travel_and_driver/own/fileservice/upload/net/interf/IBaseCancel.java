/*
 * Declares one operation, cancelRequest, for objects that can cancel a request.
 */
package com.tt.travel_and_driver.own.fileservice.upload.net.interf;

/**
 * Describe：取消请求接口
 */

public interface IBaseCancel {

    void cancelRequest();
}
