/*
 * Carries out LocalService by wrapping each location upload in an RxJavaNetUnit. Results go
 * straight to the MainActivity target's getLocalServiceSuc and getLocalServiceFail. Every upload
 * is kept under the single key "upLoadCarGeo". unbind cancels them unless that key is exempt.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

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

public class  LocalService_NetPresenter implements LocalService, INetBinder {

    public INetBuilder netBuilder;
    public MainActivity activity;
    public Map<String,List<INetUnit>> netUnits; // 请求任务集合
    public String[] exemptKeys;// 豁免字段,这些字段的请求不执行cancel动作
    public  LocalService_NetPresenter(Object target, String[] exemptKeys) {
        // The target is cast to MainActivity at construction, so any other target type throws
        // ClassCastException at once.
        this.activity =(MainActivity) target;
        this.exemptKeys=exemptKeys;
        this.netBuilder =  new NetManager();
        this.netUnits=new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // A null exemptKeys array makes Arrays.asList throw here.
        List<String> exemptList= Arrays.asList(exemptKeys);
        Set<String> keys=netUnits.keySet();
        for (String key : keys) {
            if(exemptList.contains(key)){
                continue;
            }
            List<INetUnit> units=netUnits.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }
    @Override
    public Observable<BaseDataBean<Object>> upLoadCarGeo(RequestBody requestBody) {
        // Unlike GrabService_NetPresenter, this uses one fixed key for every call, so all uploads
        // share a single list and are cancelled or spared together.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(
                netBuilder.create(LocalService.class).upLoadCarGeo(requestBody))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> responce) {
                        // Both outcomes report the same fixed key to the activity.
                        activity.getLocalServiceSuc("upLoadCarGeo".toString(), responce);
                    }

                    @Override
                    public void onFail(String... msg) {
                        activity.getLocalServiceFail("upLoadCarGeo".toString(), msg);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
        List<INetUnit> units = netUnits.get("upLoadCarGeo");
        if (units == null){
           units = new ArrayList<>();
        }
        units.add(netUnit);
        // Units are only ever added, so the list grows with each upload and is never trimmed here.
        netUnits.put("upLoadCarGeo", units);
        // Callers get results through the activity's callbacks; the return value is always null.
        return null;
    }

}
