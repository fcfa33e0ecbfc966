/*
 * Wraps one Observable. setObservable makes the request run on the io scheduler and deliver on the
 * Android main thread. request subscribes the observer and keeps it. cancelRequest disposes it
 * through that observer. setObservable must come before request, or request only logs and returns.
 */
package com.tt.travel_and_driver.own.fileservice.upload.net;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.own.bean.BaseResponseBean;
import com.tt.travel_and_driver.own.fileservice.upload.net.interf.IBaseNet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @describe：请求管理类
 */
public class BeanNetUnit<T extends BaseResponseBean> implements IBaseNet {
    /**
     * Stores the chained, scheduled observable, so getObservable returns that one and not the
     * original.
     */
    public Observable observable;
    public BaseFileObserver<T> observer;

    public BeanNetUnit() {
    }

    @Override
    public void cancelRequest() {
        if (observable == null) {
            LogUtils.e("请通过setObservable设置被观察者(请求连接)");
            return;
        }
        // Depends on request having stored the observer. The disposable it uses is the one
        // captured in the observer's onSubscribe.
        observer.disposeRequest();
    }

    @Override
    public IBaseNet request(Observer observer) {
        if (observable == null) {
            LogUtils.e("请通过setObservable设置被观察者(请求连接)");
            return this;
        }
        // The observer must be a BaseFileObserver, or this throws ClassCastException before
        // anything is subscribed.
        this.observer = (BaseFileObserver<T>) observer;
        // Subscribing starts the request on the io thread, and the results come back on the main
        // thread.
        observable.subscribe(observer);
        return this;
    }

    @Override
    public IBaseNet setObservable(Observable observable) {
        return setObservable(observable, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public IBaseNet setObservable(Observable observable, Scheduler subObserverRunSchedulers, Scheduler observerRunSchedulers) {
        this.observable = observable.subscribeOn(subObserverRunSchedulers).observeOn(observerRunSchedulers);
        return this;
    }

    public Observable getObservable() {
        return observable;
    }
}
