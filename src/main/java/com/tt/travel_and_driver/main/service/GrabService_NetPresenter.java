/*
 * Implements GrabService without returning Observables: each call builds a Retrofit service from
 * NetManager and wraps the call in an RxJavaNetUnit. The unit's observer hands results to the
 * target object's callback methods, choosing the method by the target's runtime type. Each unit is
 * kept in netUnits under a key made from the method name, and the same key is passed to the
 * callbacks. unbind cancels every kept unit except those whose key is in exemptKeys. Callers must
 * read results from the callbacks, since every API method returns null.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;
import com.tt.travel_and_driver.main.fragment.GrabOrderFragment;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.fragment.TripAppoinmentPrepareFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

public class GrabService_NetPresenter implements GrabService, INetBinder {
    public INetBuilder netBuilder;
    /**
     * Maps a request key to every unit started under it; LinkedHashMap keeps the keys in first-use
     * order.
     */
    public Map<String, List<INetUnit>> netUnits; // 请求任务集合
    public Object target;
    /**
     * Keys listed here are skipped by unbind, so their requests keep running after unbinding.
     */
    public String[] exemptKeys;// 豁免字段,这些字段的请求不执行cancel动作

    public GrabService_NetPresenter(Object target, String[] exemptKeys) {
        this.target = target;
        this.exemptKeys = exemptKeys;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(double lat, double lng) {

        // The first call uses the key "getGrabOrders". Once that key exists, this overload uses
        // "getGrabOrders_2", and every later call is added to that same list.
        StringBuilder key = new StringBuilder("getGrabOrders");

        if (netUnits.containsKey(key.toString())) {
            key.append("_2");
        }
        INetUnit netUnit =
                new RxJavaNetUnit()
                .setObservable(netBuilder.create(GrabService.class)
                        .getGrabOrders(lat,lng))
                .request(new BaseObserver<BaseDataBean<List<GrabOrderBean>>>(){

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFail(String... msg) {
                        // Failures reach only the two fragment types named here; any other target
                        // gets no failure callback.
                        if(target instanceof TripAppoinmentPrepareFragment){
                            ((TripAppoinmentPrepareFragment) target).getGrabServiceFail(key.toString(), msg);
                        }else if(target instanceof GrabOrderFragment){
                            ((GrabOrderFragment) target).getGrabServiceFail(key.toString(), msg);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<GrabOrderBean>> responce) {
                        // The list result is delivered only to GrabOrderFragment, even when the
                        // target is TripAppoinmentPrepareFragment.
                        if(target instanceof GrabOrderFragment){
                            ((GrabOrderFragment) target).getGrabService_getGrabOrdersSuc(key.toString(), responce);
                        }
                    }

                    @Override
                    public void onFinished() {
                    }
                });
        // The first unit under a key gets a new list; later units are appended to the existing
        // one.
        List<INetUnit> units = netUnits.get(key.toString());

        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        netUnits.put(key.toString(), units);

         // The result comes through the target's callbacks, never through this return value.
         return null;

    }

    @Override
    public Observable<BaseDataBean<Object>> grabOrder(RequestBody requestBody) {
        StringBuilder key = new StringBuilder("grabOrder");

        // The first grab uses "grabOrder"; after that the key is "grabOrder_1", shared by all
        // later grabs.
        if (netUnits.containsKey(key.toString())) {
            key.append("_1");
        }

        INetUnit netUnit =
                new RxJavaNetUnit()
                        .setObservable(netBuilder.create(GrabService.class)
                                .grabOrder(requestBody))
                        .request(new BaseObserver<BaseDataBean<Object>>(){

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFail(String... msg) {
                                if(target instanceof TripAppoinmentPrepareFragment){
                                    ((TripAppoinmentPrepareFragment) target).getGrabServiceFail(key.toString(), msg);
                                }else if(target instanceof GrabOrderFragment){
                                    ((GrabOrderFragment) target).getGrabServiceFail(key.toString(), msg);
                                }
                            }

                            @Override
                            public void onSuc(BaseDataBean<Object> responce) {
                                // A successful grab is reported to either fragment type, with the
                                // key this call used.
                                if(target instanceof TripAppoinmentPrepareFragment){
                                    ((TripAppoinmentPrepareFragment) target).getGrabService_grabOrderSuc(key.toString(), responce);
                                }else if(target instanceof GrabOrderFragment){
                                    ((GrabOrderFragment) target).getGrabService_grabOrderSuc(key.toString(), responce);
                                }
                            }

                            @Override
                            public void onFinished() {
                            }
                        });
        List<INetUnit> units = netUnits.get(key.toString());

        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        netUnits.put(key.toString(), units);

        return null;

    }

    @Override
    public void unbind() {
        // exemptKeys must not be null, or Arrays.asList throws here. Cancelled units stay in
        // netUnits, so calling unbind again cancels them again.
        List<String> exemptList = Arrays.asList(exemptKeys);
        Set<String> keys = netUnits.keySet();
        for (String key : keys) {
            if (exemptList.contains(key)) {
                continue;
            }
            List<INetUnit> units = netUnits.get(key);
            // Cancels every unit under the key, not just the latest one.
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<List<GrabOrderBean>>> getGrabOrders(double lat, double lng, String startKeyword, String endKeyword, String minimumDistance, String maximumDistance, String minimumPrice, String maximumPrice, boolean buyoutPrice, String startDate, String endDate, String orderType) {
        // Both overloads share the base key. For example, a plain call first stores
        // "getGrabOrders", and a filtered call after it then uses "getGrabOrders_12"; a filtered
        // call made first takes "getGrabOrders" itself.
        StringBuilder key = new StringBuilder("getGrabOrders");

        if (netUnits.containsKey(key.toString())) {
            key.append("_12");
        }
        INetUnit netUnit =
                new RxJavaNetUnit()
                        .setObservable(netBuilder.create(GrabService.class)
                                .getGrabOrders(lat,lng,startKeyword,  endKeyword, minimumDistance,  maximumDistance, minimumPrice, maximumPrice, buyoutPrice, startDate, endDate, orderType))
                        .request(new BaseObserver<BaseDataBean<List<GrabOrderBean>>>(){

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFail(String... msg) {
                                if(target instanceof TripAppoinmentPrepareFragment){
                                    ((TripAppoinmentPrepareFragment) target).getGrabServiceFail(key.toString(), msg);
                                }else if(target instanceof GrabOrderFragment){
                                    ((GrabOrderFragment) target).getGrabServiceFail(key.toString(), msg);
                                }
                            }

                            @Override
                            public void onSuc(BaseDataBean<List<GrabOrderBean>> responce) {
                                if(target instanceof GrabOrderFragment){
                                    ((GrabOrderFragment) target).getGrabService_getGrabOrdersSuc(key.toString(), responce);
                                }
                            }

                            @Override
                            public void onFinished() {
                            }
                        });
        List<INetUnit> units = netUnits.get(key.toString());

        if (units == null) {
            units = new ArrayList<>();
        }

        units.add(netUnit);
        netUnits.put(key.toString(), units);

        return null;
    }
}
