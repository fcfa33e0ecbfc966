/*
 * Implements the upload interface by building the real Retrofit service from a NetManager and
 * starting the request immediately. Success or failure goes to the RecordService passed in as obj.
 * Each started request is stored as a network unit under its method name in requestUnits. unbind
 * can later cancel all of them except those whose key is in excludedKeys.
 */
package com.tt.travel_and_driver.record.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.record.RecordService;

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

public class RecordUploadService_NetPresenter implements INetBinder, RecordUploadService{

    public INetBuilder netBuilder;
    public RecordService recordService;
    public Map<String, List<INetUnit>> requestUnits;
    public String[] excludedKeys;

    /**
     * obj must be a RecordService, or the cast throws ClassCastException. The LinkedHashMap keeps
     * keys in the order of their first request.
     */
    public RecordUploadService_NetPresenter(Object obj, String[] excludedKeys){
        recordService = (RecordService) obj;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        requestUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Keys listed in excludedKeys are skipped, so their requests keep running after unbind.
        // Cancelled units stay in the map.
        List<String> keyList = Arrays.asList(excludedKeys);
        for(String key : requestUnits.keySet()){
            if(keyList.contains(key)) continue;
            List<INetUnit> units = requestUnits.get(key);
            for(INetUnit tempUnit : units){
                tempUnit.cancelRequest();
            }
        }
    }


    @Override
    public Observable<BaseDataBean<Object>> upTravelRecord(RequestBody requestBody) {
        // onSuc and onFail forward the response or the messages to recordService, tagged with the
        // key "upTravelRecord". onStart and onFinished do nothing.
        INetUnit unit = new RxJavaNetUnit().setObservable(netBuilder.create(RecordUploadService.class).upTravelRecord(requestBody)).
                request(new BaseObserver<BaseDataBean<Object>>() {
            @Override
            public void onSuc(BaseDataBean<Object> BaseDataBean) {
                recordService.getRecordUploadServiceSuc("upTravelRecord".toString(), BaseDataBean);
            }

            @Override
            public void onFail(String... messages) {
                recordService.getRecordUploadServiceFail("upTravelRecord".toString(), messages);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }
        });
        // Each call appends to the list for its key, so repeated uploads pile up units that unbind
        // cancels together.
        List<INetUnit> units = requestUnits.get("upTravelRecord");
        if(units == null) units = new ArrayList<>();
        units.add(unit);
        requestUnits.put("upTravelRecord", units);
        // Callers get null here; the response reaches them only through the recordService
        // callbacks.
        return null;
    }

}
