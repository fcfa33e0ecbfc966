/*
 * Implements FaceDetectService for FaceDistinguishActivity. Each call builds the Retrofit service
 * through NetManager and wraps its Observable in an RxJavaNetUnit. The unit's observer forwards
 * failures and successes to the activity's getFaceDetectServiceFail and getFaceDetectServiceSuc
 * methods. Every unit is recorded under its method name, and unbind cancels all recorded units
 * except those under keys listed in keepKeys.
 */
package com.tt.travel_and_driver.distinguish.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.distinguish.bean.FaceDetectBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class FaceDetectService_NetPresenter implements FaceDetectService, INetBinder {
    public INetBuilder netBuilder;
    public FaceDistinguishActivity activity;
    public Map<String, List<INetUnit>> netUnits;
    public String[] keepKeys;

    /**
     * The object must be a FaceDistinguishActivity or the cast throws. keepKeys must be non-null,
     * because unbind wraps it with Arrays.asList.
     */
    public FaceDetectService_NetPresenter(Object object, String[] keepKeys) {
        this.activity = (FaceDistinguishActivity) object;
        this.keepKeys = keepKeys;

        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<FaceDetectBean>> getFaceDetect(RequestBody requestBody) {
        // The observer's start and finish hooks do nothing; only the fail and success outcomes
        // reach the activity, each tagged with the method name.
        INetUnit netUnit =
                new RxJavaNetUnit()
                        .setObservable(netBuilder.create(FaceDetectService.class).getFaceDetect(requestBody))
                        .request(new BaseObserver<BaseDataBean<FaceDetectBean>>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFinished() {
                            }

                            @Override
                            public void onFail(String... params) {
                                activity.getFaceDetectServiceFail("getFaceDetect".toString(), params);
                            }

                            @Override
                            public void onSuc(BaseDataBean<FaceDetectBean> baseDataBean) {
                                activity.getFaceDetectServiceSuc("getFaceDetect".toString(), baseDataBean);
                            }
                        });

        // Units accumulate per method name: two detect calls leave a list of two under
        // getFaceDetect, and unbind cancels both.
        List<INetUnit> netUnitList = netUnits.get("getFaceDetect");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnits.put("getFaceDetect", netUnitList);
        // Callers get null; the response reaches the activity only through the observer callbacks.
        return null;
    }

    @Override
    public void unbind() {
        // Keys found in keepKeys are skipped, so with keepKeys {"getFaceDetect"} the detect
        // requests keep running after unbind.
        List<String> keepKeys = Arrays.asList(this.keepKeys);
        for (String key : netUnits.keySet()) {
            if (keepKeys.contains(key)) {
                continue;
            }

            List<INetUnit> netUnitList = netUnits.get(key);
            for (INetUnit netUnit : netUnitList) {
                netUnit.cancelRequest();
            }
        }
    }

}
