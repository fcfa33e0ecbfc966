/*
 * Implements WalletWithDrawService for WithDrawActivity. Each service method starts a request
 * through NetManager's service and reports its failure or success back to the activity, tagged
 * with the method name. Every started request is recorded under that name. unbind later cancels
 * them all except those whose name is in ignoredNames.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;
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
public class WalletWithDrawService_NetPresenter implements WalletWithDrawService, INetBinder {
    public String[] ignoredNames;
    public INetBuilder netBuilder;
    /**
     * Method name mapped to every request started under it. The map keeps insertion order, so
     * unbind cancels in the order the names first appeared.
     */
    public Map<String, List<INetUnit>> netUnitsByName;
    public WithDrawActivity withDrawActivity;

    /**
     * The Object argument is cast at once, so passing anything but a WithDrawActivity throws
     * ClassCastException here.
     */
    public WalletWithDrawService_NetPresenter(Object withDrawActivity, String[] ignoredNames) {
        this.withDrawActivity = (WithDrawActivity) withDrawActivity;
        this.ignoredNames = ignoredNames;
        this.netBuilder = new NetManager();
        this.netUnitsByName = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> cashOutLaKaLa(RequestBody params) {
        // netBuilder.create supplies the real service, whose cashOutLaKaLa gives the observable.
        // The observer passes "cashOutLaKaLa" with each result so the activity can tell which call
        // answered.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(WalletWithDrawService.class).cashOutLaKaLa(params)).request(new BaseObserver<BaseDataBean<Object>>() {

            @Override
            public void onFail(String... error) {
                withDrawActivity.getWalletWithDrawServiceFail("cashOutLaKaLa", error);
            }

            @Override
            public void onSuc(BaseDataBean<Object> t) {
                withDrawActivity.getWalletWithDrawServiceSuc("cashOutLaKaLa", t);
            }
        });
        // Get-or-create: a second withdrawal adds a second unit to the same list, and unbind
        // cancels both.
        List<INetUnit> units = netUnitsByName.get("cashOutLaKaLa");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        netUnitsByName.put("cashOutLaKaLa", units);
        // The return value is always null; results reach the activity only through the
        // getWalletWithDrawServiceFail and getWalletWithDrawServiceSuc callbacks.
        return null;
    }

    @Override
    public void unbind() {
        List<String> ignoredNames = Arrays.asList(this.ignoredNames);
        // Names in ignoredNames keep running after unbind. For example, with ignoredNames
        // {"cashOutLaKaLa"}, a pending withdrawal is not cancelled.
        for (String methodName : this.netUnitsByName.keySet()) {
            if (ignoredNames.contains(methodName))
                continue;
            for (INetUnit netUnit : this.netUnitsByName.get(methodName)) {
                netUnit.cancelRequest();
            }
        }
    }
}
