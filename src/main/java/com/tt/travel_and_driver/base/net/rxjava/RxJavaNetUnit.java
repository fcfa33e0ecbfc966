/*
 * Adapts an RxJava Observable to the netpresenter request unit. setObservable must come first; it
 * moves the work onto the io scheduler and delivers results on the Android main thread. request
 * then subscribes the listener, and cancelRequest reaches it through the stored observer.
 */
package com.tt.travel_and_driver.base.net.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import netpresenter.annotations.NetUnit;
import netpresenter.iface.INetListener;
import netpresenter.iface.INetUnit;

@NetUnit
public class RxJavaNetUnit<T> implements INetUnit<T> {
    public Observable observable;
    public BaseObserver observer;

    @Override
    public void cancelRequest() {
        if (observer != null) {
            observer.cancel();
        }
    }


    @Override
    public INetUnit request(INetListener netListener) {
        if (observable != null) {
            // The listener must be a BaseObserver or the cast throws; it is kept so cancelRequest
            // can cancel it.
            observable.subscribe(observer = (BaseObserver) netListener);
        } else {
            throw new IllegalArgumentException("Not Fund INetUnit");
        }
        return this;
    }

    @Override
    public INetUnit setObservable(Object observable) {
        this.observable = ((Observable) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return this;
    }


}
