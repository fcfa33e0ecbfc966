/*
 * Implements OrderService by sending the real request through a service built from netManager,
 * wrapped in an RxJavaNetUnit, and handing the outcome to the bound view under the method name
 * "getOrders". The view can be any of three order fragments, and the runtime type picks the
 * callback. Each started unit is recorded in unitsByTag under its method name, so unbind can later
 * cancel every recorded unit except those under a tag listed in excludedTags. The result arrives
 * only through the callbacks: getOrders itself returns null.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.member.order.fragment.AllOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.PaidOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.WaitPayOrderFragment;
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

public class OrderService_NetPresenter implements OrderService, INetBinder {
    /**
     * Keeps the object that receives results and the tags that unbind must skip, and starts with
     * an empty tag map. LinkedHashMap makes unbind visit tags in the order they were first
     * requested.
     */
    public OrderService_NetPresenter(Object o, String[] objects) {
        view = o;
        excludedTags = objects;
        netManager = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }
    public INetBuilder netManager;
    public Object view;
    public String[] excludedTags;
    public Map<String, List<INetUnit>> unitsByTag;
    @Override
    public Observable<BaseDataBean<BasePageBean<OrderBean>>> getOrders(int current, int size, String status) {

        INetUnit unit = new RxJavaNetUnit().setObservable(netManager.create(
                OrderService.class
        ).getOrders(current, size, status)).request(new BaseObserver<BaseDataBean<BasePageBean<OrderBean>>>() {
            @Override
            public void onStart() {}

            @Override
            public void onSuc(BaseDataBean<BasePageBean<OrderBean>> data) {
                    // The runtime type picks the fragment. If the view is none of the three, the
                    // data is not delivered anywhere.
                    if(view instanceof AllOrderFragment) {
                        ((AllOrderFragment)view).getOrderServiceSuc("getOrders".toString(), data);
                    } else if(view instanceof WaitPayOrderFragment) {
                        ((WaitPayOrderFragment)view).getOrderServiceSuc("getOrders".toString(), data);
                    } else if(view instanceof PaidOrderFragment) {
                        ((PaidOrderFragment)view).getOrderServiceSuc("getOrders".toString(), data);
                    }
            }

            @Override
            public void onFail(String... errMsg) {
                    // Failure uses the same type dispatch as success, passing the error strings
                    // through unchanged.
                    if(view instanceof AllOrderFragment) {
                        ((AllOrderFragment)view).getOrderServiceFail("getOrders".toString(), errMsg);
                    } else if(view instanceof WaitPayOrderFragment) {
                        ((WaitPayOrderFragment)view).getOrderServiceFail("getOrders".toString(), errMsg);
                    } else if(view instanceof PaidOrderFragment) {
                        ((PaidOrderFragment)view).getOrderServiceFail("getOrders".toString(), errMsg);
                    }
            }

            @Override
            public void onFinished() {}
        });

        // Get-or-create: each call appends one more unit, so repeated getOrders calls pile up
        // under the same tag until unbind.
        List<INetUnit> units = unitsByTag.get("getOrders");
        if(units == null) {
            units = new ArrayList<>();
        }

        units.add(unit);

        // The put is what stores a list created just above; for a list already in the map it only
        // puts back the same list.
        unitsByTag.put("getOrders", units);

        return null;
    }

    @Override
    public void unbind() {

        // The list view of the array gives a contains check for each tag.
        List<String> unbindExcludedTag = Arrays.asList(excludedTags);

        // cancel all pending requests except those whose tag is excluded
        for(String key : unitsByTag.keySet()) {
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
