/*
 * Implements NewTripCostDetailService so that getCostDetail builds a request unit instead of
 * handing back an Observable, and delivers the outcome to a TripCostDetailFragment. Each unit is
 * filed under the method name in units, and unbind later cancels the units of every name missing
 * from keys.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.NewTripCostDetailBean;
import com.tt.travel_and_driver.member.order.fragment.TripCostDetailFragment;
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

public class NewTripCostDetailService_NetPresenter implements NewTripCostDetailService, INetBinder {


    public INetBuilder builder;
    public String[] keys;
    public Map<String, List<INetUnit>> units;
    public TripCostDetailFragment fragment;

    public NewTripCostDetailService_NetPresenter(Object obj, String[] keys) {

        // Any object other than a TripCostDetailFragment makes this cast throw ClassCastException.
        this.fragment = (TripCostDetailFragment) obj;
        this.keys = keys;
        this.builder = new NetManager();
        units = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<NewTripCostDetailBean>> getCostDetail(String orderId) {

        // builder.create yields an implementation of the Retrofit interface; its Observable goes
        // into the unit, and the observer passed to request forwards success and failure to the
        // fragment.
        INetUnit iNetUnit = new RxJavaNetUnit()
                .setObservable(builder.create(NewTripCostDetailService.class).getCostDetail(orderId))
                .request(new BaseObserver<BaseDataBean<NewTripCostDetailBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<NewTripCostDetailBean> data) {

                        // The key handed back is the method name, the same string used as the map
                        // key below.
                        fragment.getNewTripCostDetailServiceSuc("getCostDetail".toString(), data);
                    }

                    @Override
                    public void onFail(String... errMsg) {

                        fragment.getNewTripCostDetailServiceFail("getCostDetail".toString(), errMsg);
                    }
                });

        List<INetUnit> iNetUnitList = units.get("getCostDetail");
        if (iNetUnitList == null) {
            iNetUnitList = new ArrayList<>();
        }

        // Calls accumulate: after three getCostDetail calls the list under that name holds three
        // units, all cancelled together by unbind.
        iNetUnitList.add(iNetUnit);
        units.put("getCostDetail", iNetUnitList);

        // Always null; the data reaches the caller only through the fragment callbacks.
        return null;
    }


    @Override
    public void unbind() {

        List<String> list = Arrays.asList(keys);

        for (String key : units.keySet()) {

            // Names listed in keys are left running; every other name has all its units cancelled.
            if (list.contains(key)) {
                continue;
            }

            List<INetUnit> iNetUnitList = units.get(key);
            for (INetUnit iNetUnit : iNetUnitList) {
                iNetUnit.cancelRequest();
            }
        }
    }
}
