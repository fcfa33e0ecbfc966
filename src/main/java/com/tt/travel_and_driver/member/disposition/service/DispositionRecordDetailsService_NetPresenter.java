/*
 * Stands in for the detail service on behalf of DispositionRecordDetailsActivity. Calling
 * getDisposalRecordDetails builds the real request through NetManager, wraps it in an
 * RxJavaNetUnit, and sends the result or the failure messages to the activity, tagged
 * "getDisposalRecordDetails". Every unit is stored in pendingUnits under that tag, and unbind
 * cancels all stored units unless the tag is listed in exemptKeys.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionRecordDetailsActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;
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

public class DispositionRecordDetailsService_NetPresenter implements DispositionRecordDetailsService, INetBinder {
    public String[]  exemptKeys;
    public  DispositionRecordDetailsActivity activity;
    public Map<String, List<INetUnit>> pendingUnits;
    public INetBuilder netBuilder;

    /**
     * Passing anything but a DispositionRecordDetailsActivity throws a ClassCastException at this
     * cast.
     */
    public DispositionRecordDetailsService_NetPresenter(Object activity, String[] exemptKeys) {
        this.activity = (DispositionRecordDetailsActivity) activity;
        this.exemptKeys = exemptKeys;
        this.netBuilder = new NetManager();
        this.pendingUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<DispositionRecordDetailsBean>> getDisposalRecordDetails(String id) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(DispositionRecordDetailsService.class).getDisposalRecordDetails(id))
            .request(new BaseObserver<BaseDataBean<DispositionRecordDetailsBean>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuc(BaseDataBean<DispositionRecordDetailsBean> bean) {
                    activity.getDispositionRecordDetailsServiceSuc("getDisposalRecordDetails", bean);
                }

                @Override
                public void onFail(String... message) {
                    activity.getDispositionRecordDetailsServiceFail("getDisposalRecordDetails", message);
                }

                @Override
                public void onFinished() {

                }
            });
        // Requesting several ids adds one unit each to the same list; none is removed here, so
        // unbind reaches every one of them.
        List<INetUnit> netUnits = pendingUnits.get("getDisposalRecordDetails");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }
        netUnits.add(netUnit);
        pendingUnits.put("getDisposalRecordDetails", netUnits);
        // Returns null by design of this class; the detail bean arrives only through the
        // activity's success callback.
        return null;
    }

    // Cancels all pending requests except those whose method name is exempt
    @Override
    public void unbind() {
        // exemptKeys must not be null, as Arrays.asList takes it unchecked; listing
        // "getDisposalRecordDetails" in it skips every stored unit.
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
