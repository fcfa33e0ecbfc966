/*
 * Generic response wrapper that adds a typed data payload to the error code and message held by
 * the base response.
 */
package com.tt.travel_and_driver.own.bean;

import androidx.annotation.Keep;

@Keep
public class BaseDataBean<T> extends BaseResponseBean{

    public T data;

    public BaseDataBean(String errorCode, String message, T data) {
        super(errorCode, message);
        this.data = data;
    }

    /**
     * Leaves data null.
     */
    public BaseDataBean(String errorCode, String message) {
        super(errorCode, message);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
