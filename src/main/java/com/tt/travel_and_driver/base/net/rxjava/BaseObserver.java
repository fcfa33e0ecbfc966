/*
 * onSubscribe stores the Disposable so cancel can stop the request, then calls onStart; onNext or
 * onError calls onFinished before the outcome reaches onSuc or onFail. onStart and onFinished do
 * nothing unless subclasses override them.
 */
package com.tt.travel_and_driver.base.net.rxjava;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.tt.travel_and_driver.own.bean.BaseResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import netpresenter.iface.INetListener;

import retrofit2.HttpException;

/**
 * 观察者基类：answers with code "200" reach onSuc, the others onFail(code, msg).
 */
public abstract class BaseObserver<T> implements Observer<T>, INetListener<T> {

    public Disposable disposable;

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onStart();
    }

    @Override
    public void onNext(T bean) {
        onFinished();
        // Only a BaseResponseBean carries a code; any other type is treated as a failure with an
        // empty code.
        BaseResponseBean response = bean instanceof BaseResponseBean ? (BaseResponseBean) bean : null;
        if (response != null && "200".equals(response.getCode())) {
            onSuc(bean);
        } else if (response != null) {
            // Example: code "500" with a null or empty msg gives onFail("500", "响应错误~").
            onFail(response.getCode(), response.getMsg() == null || response.getMsg().isEmpty() ? "响应错误~" : response.getMsg());
        } else {
            onFail("", "响应错误~");
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("请求异常:" + e);
        String message;
        // Checked first, so any error while offline reports the connection message even when it is
        // an HttpException; all errors go to onFail with code "-1".
        if (!NetworkUtils.isConnected() || e instanceof SocketTimeoutException
                || e instanceof SocketException || e instanceof UnknownHostException) {
            message = "网络连接错误~";
        } else if (e instanceof HttpException) {
            message = "网络异常错误~";
        } else {
            message = "系统异常错误~";
        }
        onFinished();
        onFail("-1", message);
    }

    @Override
    public void onComplete() {
    }
}
