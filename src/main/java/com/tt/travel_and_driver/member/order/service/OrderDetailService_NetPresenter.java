/*
 * Serves the driver trip-detail request for five screens: the target given to the constructor
 * stays an Object, and each result is routed by checking it against MainActivity, TripActivity,
 * TripFinishActivity, TripConfirmOrderActivity and TripNaviActivity in that order. Each
 * getOrderDetailDriver call builds a request unit, files it under the method name in units and
 * returns null. unbind cancels the units of every name not listed in keys.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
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

public class OrderDetailService_NetPresenter implements OrderDetailService, INetBinder {


    public INetBuilder builder;
    public String[] keys;
    public Map<String, List<INetUnit>> units;
    /**
     * Untyped; its runtime type alone decides which callback method runs.
     */
    public Object target;

    public OrderDetailService_NetPresenter(Object obj, String[] keys) {

        // No cast happens here, so any object is accepted, but a target of none of the five
        // checked types receives no callback.
        this.target = obj;
        this.keys = keys;
        this.builder = new NetManager();
        units = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<OrderDetailBean>> getOrderDetailDriver(String orderId) {

        // The Observable for orderId comes from the Retrofit implementation made by builder; the
        // observer below only dispatches.
        INetUnit iNetUnit = new RxJavaNetUnit()
                .setObservable(builder.create(OrderDetailService.class).getOrderDetailDriver(orderId))
                .request(new BaseObserver<BaseDataBean<OrderDetailBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<OrderDetailBean> data) {

                        // TripActivity and TripNaviActivity receive success through
                        // getOrderDetailService_getOrderDetailDriverSuc, the other three through
                        // getOrderDetailServiceSuc; the first matching type wins.
                        if (target instanceof MainActivity){

                            ((MainActivity)target).getOrderDetailServiceSuc("getOrderDetailDriver".toString(), data);

                        }else if (target instanceof TripActivity){

                            ((TripActivity) target).getOrderDetailService_getOrderDetailDriverSuc("getOrderDetailDriver".toString(), data);

                        }else if (target instanceof TripFinishActivity){

                            ((TripFinishActivity) target).getOrderDetailServiceSuc("getOrderDetailDriver".toString(), data);

                        }else if (target instanceof TripConfirmOrderActivity){

                            ((TripConfirmOrderActivity) target).getOrderDetailServiceSuc("getOrderDetailDriver".toString(), data);

                        }else if (target instanceof TripNaviActivity){

                            ((TripNaviActivity) target).getOrderDetailService_getOrderDetailDriverSuc("getOrderDetailDriver".toString(), data);

                        }
                    }

                    @Override
                    public void onFail(String... errMsg) {

                        // Failure goes to getOrderDetailServiceFail on all five types, with errMsg
                        // passed through unchanged.
                        if (target instanceof MainActivity){

                            ((MainActivity) target).getOrderDetailServiceFail("getOrderDetailDriver".toString(), errMsg);

                        }else if (target instanceof TripActivity){

                            ((TripActivity) target).getOrderDetailServiceFail("getOrderDetailDriver".toString(), errMsg);

                        }else if (target instanceof TripFinishActivity){

                            ((TripFinishActivity) target).getOrderDetailServiceFail("getOrderDetailDriver".toString(), errMsg);

                        }else if (target instanceof TripConfirmOrderActivity){

                            ((TripConfirmOrderActivity) target).getOrderDetailServiceFail("getOrderDetailDriver".toString(), errMsg);

                        }else if (target instanceof TripNaviActivity){

                            ((TripNaviActivity) target).getOrderDetailServiceFail("getOrderDetailDriver".toString(), errMsg);

                        }
                    }
                });

        List<INetUnit> iNetUnitList = units.get("getOrderDetailDriver");
        if (iNetUnitList == null) {
            iNetUnitList = new ArrayList<>();
        }

        // Two calls before unbind leave two units under "getOrderDetailDriver", and both are
        // cancelled together.
        iNetUnitList.add(iNetUnit);
        units.put("getOrderDetailDriver", iNetUnitList);

        // Always null; callers get the data only through the target's callbacks.
        return null;
    }


    @Override
    public void unbind() {

        List<String> list = Arrays.asList(keys);

        for (String key : units.keySet()) {

            // A name present in keys keeps its requests; every other name has all of its units
            // cancelled.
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
