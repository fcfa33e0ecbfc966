/*
 * Holds a response code and message as plain strings; the constructor stores errorCode and message
 * unchanged into code and msg.
 */
package com.tt.travel_and_driver.own.bean;

import androidx.annotation.Keep;

/**
 * The server's answer without its data: code ("200" is success) and msg.
 */
@Keep
public class BaseResponseBean {

    public String code;
    public String msg;

    public BaseResponseBean(String errorCode, String message) {
        this.code = errorCode;
        this.msg = message;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
