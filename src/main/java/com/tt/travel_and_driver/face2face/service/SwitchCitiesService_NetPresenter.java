/*
 * Runs the open-city list request for SwitchCitiesActivity and hands the parsed city list or the
 * error strings back to that activity. Each call starts a request unit at once and keeps it under
 * the method name. unbind cancels the stored units whose name is not in skipNames.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.search.SwitchCitiesActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

@SuppressWarnings("all")
public class SwitchCitiesService_NetPresenter implements SwitchCitiesService, INetBinder {
    public INetBuilder netBuilder;
    public SwitchCitiesActivity activity;
    public Map<String, List<INetUnit>> netUnits;
    public String[] skipNames;

    /**
     * The object must be a SwitchCitiesActivity or the cast throws ClassCastException.
     */
    public SwitchCitiesService_NetPresenter(Object object, String[] skipNames) {
        this.activity = (SwitchCitiesActivity) object;
        this.skipNames = skipNames;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<List<SwitchCitiesBean>>> getSwitchCities(String type) {
        // request starts the call immediately; the Observable itself is not handed to callers.
        INetUnit<Observable<BaseDataBean<List<SwitchCitiesBean>>>> netUnit = new RxJavaNetUnit<Observable<BaseDataBean<List<SwitchCitiesBean>>>>()
                .setObservable(netBuilder.create(SwitchCitiesService.class).getSwitchCities(type))
                .request(new BaseObserver<BaseDataBean<List<SwitchCitiesBean>>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<List<SwitchCitiesBean>> baseDataBean) {
                        // Passes the whole wrapper, not just the list, so the activity checks the
                        // data itself.
                        getActivity().getSwitchCitiesServiceSuc("getSwitchCities".toString(), baseDataBean);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        getActivity().getSwitchCitiesServiceFail("getSwitchCities".toString(), error);

                    }


                });
        // Repeated calls pile up units under one key, and unbind cancels each of them.
        List<INetUnit> netList = netUnits.get("getSwitchCities");
        if (netList == null) {
            netList = new ArrayList<>();

        }
        netList.add(netUnit);
        netUnits.put("getSwitchCities", netList);
        // Always null; results arrive only through the activity callbacks.
        return null;
    }

    private SwitchCitiesActivity getActivity() {
        return activity;
    }

    @Override
    public void unbind() {
        // Names listed in skipNames survive unbind, so their callbacks can still reach the
        // activity.
        List list = Arrays.asList(skipNames);
        for (String key : netUnits.keySet()) {
            if (list.contains(key)) {
                continue;
            }
            for (INetUnit iNetUnit : netUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }

    }
}
