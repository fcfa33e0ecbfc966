/*
 * Implements TripCostDetailService by issuing the real request through an RxJavaNetUnit and
 * sending success or failure to a TripNaviActivity, tagged "getCostDetail". Every started unit is
 * kept in unitsByTag by method name. unbind then cancels all of them except the tags in
 * excludedTags. The method returns null, and the cost data reaches the activity only through the
 * callbacks.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.TripCostBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class TripCostDetailService_NetPresenter implements TripCostDetailService, INetBinder {
    public TripCostDetailService_NetPresenter(Object activity, String[] tags) {
        // The cast happens at construction, so binding any object that is not a TripNaviActivity
        // throws ClassCastException here rather than when a response arrives.
        naviActivity = (TripNaviActivity)activity;
        excludedTags = tags;
        netManager = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }
    public INetBuilder netManager;
    public TripNaviActivity naviActivity;
    public String[] excludedTags;
    public Map<String, List<INetUnit>> unitsByTag;
    @Override
    public Observable<BaseDataBean<TripCostBean>> getCostDetail(String orderId) {

        INetUnit unit = new RxJavaNetUnit().setObservable(netManager.create(
                TripCostDetailService.class
        ).getCostDetail(orderId)).request(new BaseObserver<BaseDataBean<TripCostBean>>() {
            @Override
            public void onStart() {}

            @Override
            public void onSuc(BaseDataBean<TripCostBean> data) {
                // The first argument names the service method, so the activity can tell which call
                // produced the data.
                naviActivity.getTripCostDetailServiceSuc("getCostDetail".toString(), data);
            }

            @Override
            public void onFail(String... errMsg) {
                naviActivity.getTripCostDetailServiceFail("getCostDetail".toString(), errMsg);
            }

            @Override
            public void onFinished() {}
        });

        // Each call adds its unit to the list for its tag, creating the list on first use. The put
        // stores a newly created list.
        List<INetUnit> units = unitsByTag.get("getCostDetail");
        if(units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);

        unitsByTag.put("getCostDetail", units);

        return null;
    }

    @Override
    public void unbind() {

        List<String> unbindExcludedTag = Arrays.asList(excludedTags);

        // cancel all pending requests except those whose tag is excluded
        for(String key : unitsByTag.keySet()) {
            // Tags listed as excluded keep their requests running after unbind.
            if(unbindExcludedTag.contains(key)) {
                continue;
            }
            List<INetUnit> units = unitsByTag.get(key);

            for(INetUnit unit : units) {
                unit.cancelRequest();

            }

        }

    }
}
