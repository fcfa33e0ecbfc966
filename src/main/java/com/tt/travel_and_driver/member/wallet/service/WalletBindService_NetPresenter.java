/*
 * Sends the bindAlipay request on behalf of a WithDrawBindActivity. bindAlipay starts the call
 * through an RxJavaNetUnit, using the implementation of WalletBindService that netBuilder creates.
 * It files the unit under "bindAlipay" in netUnitsByName and reports the outcome through the
 * activity's getWalletBindServiceSuc or getWalletBindServiceFail. unbind cancels the filed units
 * unless their method name is in ignoredNames.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.WithDrawBindActivity;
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

/**
 * 请求接口处理类，
 */
public class WalletBindService_NetPresenter implements WalletBindService, INetBinder {
    public String[] ignoredNames;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnitsByName;
    public WithDrawBindActivity bindActivity;

    public WalletBindService_NetPresenter(Object bindActivity, String[] ignoredNames) {
        // The host is cast here, so anything but a WithDrawBindActivity fails at construction with
        // ClassCastException; a null host passes the cast and only fails once a callback runs.
        this.bindActivity = (WithDrawBindActivity) bindActivity;
        this.ignoredNames = ignoredNames;
        this.netBuilder = new NetManager();
        this.netUnitsByName = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> bindAlipay(RequestBody params) {
        // The request comes from netBuilder's implementation of the interface; this method only
        // attaches the observer and records the resulting unit.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(WalletBindService.class).bindAlipay(params)).request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... error) {
                bindActivity.getWalletBindServiceFail("bindAlipay".toString(), error);
            }

            @Override
            public void onSuc(BaseDataBean<Object> t) {
                bindActivity.getWalletBindServiceSuc("bindAlipay".toString(), t);
            }
        });
        List<INetUnit> units = netUnitsByName.get("bindAlipay");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        netUnitsByName.put("bindAlipay", units);
        // Returns null; the response is delivered only through the activity callbacks.
        return null;
    }

    @Override
    public void unbind() {
        // Each bindAlipay call adds one unit, so repeated binds leave several units under one name
        // and all of them are cancelled together.
        List<String> ignoredNames = Arrays.asList(this.ignoredNames);
        for (String methodName : this.netUnitsByName.keySet()) {
            if (ignoredNames.contains(methodName))
                continue;
            for (INetUnit netUnit : this.netUnitsByName.get(methodName)) {
                netUnit.cancelRequest();
            }
        }
    }
}
