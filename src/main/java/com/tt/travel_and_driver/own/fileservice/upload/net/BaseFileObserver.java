/*
 * Base RxJava observer for the upload requests. onSubscribe stores the disposable and calls
 * onLoadStart. onNext ends loading, then sends codes "200" or "0" to onSuc and every other code to
 * onFail. onError picks a message from the exception type and the connection state, ends loading
 * and calls onFail. Subclasses supply onSuc and onFail.
 */
package com.tt.travel_and_driver.own.fileservice.upload.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.tt.travel_and_driver.own.bean.BaseResponseBean;
import com.tt.travel_and_driver.own.fileservice.upload.net.interf.NetBeanListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * @describe：观察者基类
 */
public abstract class BaseFileObserver<T extends BaseResponseBean> implements Observer<T>, NetBeanListener<T> {

    /**
     * Set in onSubscribe. BeanNetUnit.cancelRequest reaches it through disposeRequest.
     */
    public Disposable disposable;
    /**
     * Holds the last error text. Only onError writes it.
     */
    public String message = "";

    /**
     * Does nothing before onSubscribe has run, or when the request is already disposed.
     */
    public void disposeRequest() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("请求异常:" + e.toString());
        // When offline, every error gives the connection message. When online, timeouts, socket
        // errors and unknown hosts also give it, Retrofit HTTP status errors give a second
        // message, and anything else gives a third.
        if (NetworkUtils.isConnected()) {
            if (e instanceof SocketTimeoutException ||
                    (e instanceof SocketException)||
                    e instanceof UnknownHostException) {
                message = "网络连接错误~";
            } else if (e instanceof HttpException) {
                message = "网络异常错误~";
            } else {
                message = "系统异常错误~";
            }
        } else {
            message = "网络连接错误~";
        }
        // Loading ends before onFail runs, so a subclass can hide progress and then show the
        // error.
        onLoadFinished();
        onFail(message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onLoadStart();
        disposable = d;
    }

    @Override
    public void onNext(T bean) {
        onLoadFinished();
        // Example: code "0" succeeds just as "200" does, while code "500" with a msg goes to
        // onFail with that msg, and without one it goes to onFail with the default text.
        if ((bean != null && "200".equals(bean.getCode())) || "0".equals(bean.getCode())) {
            onSuc(bean);
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            onFail(bean.getMsg());
        } else {
            onFail("响应错误~");
        }
    }

    /**
     * Loading has already ended in onNext or onError, so completion has nothing left to do.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinished() {
    }
}
