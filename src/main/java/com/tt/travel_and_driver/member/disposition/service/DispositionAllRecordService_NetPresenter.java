/*
 * Stands in for the all-records service on behalf of DispositionAllRecordActivity. Each call
 * builds the real Retrofit request through NetManager, wraps it in an RxJavaNetUnit, and sends
 * success or failure to the activity's callbacks tagged with the method name. The unit is stored
 * under that name in pendingUnits, and unbind cancels every stored unit whose name is not in
 * exemptKeys; this class cancels requests nowhere else.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionAllRecordActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class DispositionAllRecordService_NetPresenter implements DispositionAllRecordService, INetBinder {
    public String[]  exemptKeys;
    public  DispositionAllRecordActivity activity;
    public Map<String, List<INetUnit>> pendingUnits;
    public INetBuilder netBuilder;

    /**
     * The activity is cast straight to DispositionAllRecordActivity, so any other object fails
     * here with a ClassCastException.
     */
    public DispositionAllRecordService_NetPresenter(Object activity, String[] exemptKeys) {
        this.activity = (DispositionAllRecordActivity) activity;
        this.exemptKeys = exemptKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<DispositionRecordBean>>> getDisposalRecordsList(int pageNo, int pageSize) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(DispositionAllRecordService.class).getDisposalRecordsList(pageNo,pageSize))
            .request(new BaseObserver<BaseDataBean<BasePageBean<DispositionRecordBean>>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuc(BaseDataBean<BasePageBean<DispositionRecordBean>> bean) {
                    activity.getDispositionAllRecordServiceSuc("getDisposalRecordsList", bean);
                }

                @Override
                public void onFail(String... message) {
                    activity.getDispositionAllRecordServiceFail("getDisposalRecordsList", message);
                }

                @Override
                public void onFinished() {

                }
            });
        // Each call appends its unit to this key's list and nothing here removes units, so the
        // list grows with every page requested.
        List<INetUnit> netUnits = pendingUnits.get("getDisposalRecordsList");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        pendingUnits.put("getDisposalRecordsList", netUnits);
        // Always returns null; results reach the caller only through the activity callbacks, so
        // chaining on the return value throws a NullPointerException.
        return null;
    }

    // Cancels all pending requests except those whose method name is exempt
    @Override
    public void unbind() {
        // exemptKeys must be non-null here, since Arrays.asList receives it as is. With
        // {"getDisposalRecordsList"} nothing is cancelled; with an empty array every stored unit
        // is cancelled.
        List<String> exempts = Arrays.asList(exemptKeys);
        for (String k : pendingUnits.keySet()) {
            if (exempts.contains(k)) {
                continue;
            }
            for (INetUnit unit : pendingUnits.get(k)) {
                unit.cancelRequest();
            }
        }
    }
}
