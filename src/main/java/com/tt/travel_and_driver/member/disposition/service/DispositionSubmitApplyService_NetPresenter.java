/*
 * Implements DispositionSubmitApplyService by having NetManager create the service, running each
 * call through an RxJava net unit, and sending the outcome to fixed callback methods on a
 * DispositionSubmitApplyActivity instead of returning it. Each call stores its net unit in a list
 * keyed by the method's name. Later, unbind cancels every stored unit except those whose key is
 * listed in ignoredTags. Because results arrive only through the activity's success and failure
 * methods, both service methods return null.
 */
package com.tt.travel_and_driver.member.disposition.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.disposition.DispositionSubmitApplyActivity;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealMatterBean;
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

import okhttp3.RequestBody;

public class DispositionSubmitApplyService_NetPresenter implements DispositionSubmitApplyService, INetBinder {

    /**
     * Cast from the constructor's target, so a target of any other type makes the constructor
     * throw ClassCastException; every success and failure callback is invoked on it.
     */
    public DispositionSubmitApplyActivity activity;
    /**
     * Keys whose units unbind leaves running; they are matched against the method-name keys used
     * in netUnitsByTag.
     */
    public String[] ignoredTags;
    public INetBuilder netBuilder;
    /**
     * Keeps keys in first-call order; each call appends one unit to its key's list and nothing
     * here removes units, so repeated calls accumulate them.
     */
    public Map<String, List<INetUnit>> netUnitsByTag;

    public DispositionSubmitApplyService_NetPresenter(final Object target, String[] ignoredTags) {
        this.activity = (DispositionSubmitApplyActivity) target;
        this.ignoredTags = ignoredTags;
        netBuilder = new NetManager();
        netUnitsByTag = new LinkedHashMap<>();
    }


    @Override
    public Observable<BaseDataBean<List<DispositionAppealMatterBean>>> getAppealMatter() {
        // Success goes to the method-specific callback, while failure goes to the callback shared
        // with submitApplyInfo, so the activity tells the two apart by the "getAppealMatter" tag
        // passed first.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(DispositionSubmitApplyService.class).getAppealMatter()).request(new BaseObserver<BaseDataBean<List<DispositionAppealMatterBean>>>() {


            @Override
            public void onSuc(BaseDataBean<List<DispositionAppealMatterBean>> value) {
                activity.getDispositionSubmitApplyService_getAppealMatterSuc("getAppealMatter".toString(), value);
            }


            @Override
            public void onFail(String... values) {
                activity.getDispositionSubmitApplyServiceFail("getAppealMatter".toString(), values);
            }


            @Override
            public void onStart() {
            }


            @Override
            public void onFinished() {
            }

        });
        // The first call creates the list and later calls append to the same list; the put after
        // the add re-stores that list.
        List<INetUnit> netUnitList = netUnitsByTag.get("getAppealMatter");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnitsByTag.put("getAppealMatter", netUnitList);
        // Callers must not use the return value; the data reaches the activity through onSuc or
        // onFail.
        return null;
    }


    @Override
    public Observable<BaseDataBean<BasePageBean<Object>>> submitApplyInfo(RequestBody params) {
        // Same flow as getAppealMatter, with params passed unchanged to the created service and
        // "submitApplyInfo" as the tag in both callbacks.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(DispositionSubmitApplyService.class).submitApplyInfo(params)).request(new BaseObserver<BaseDataBean<BasePageBean<Object>>>() {


            @Override
            public void onSuc(BaseDataBean<BasePageBean<Object>> value) {
                activity.getDispositionSubmitApplyService_submitApplyInfoSuc("submitApplyInfo".toString(), value);
            }


            @Override
            public void onFail(String... values) {
                activity.getDispositionSubmitApplyServiceFail("submitApplyInfo".toString(), values);
            }


            @Override
            public void onStart() {
            }


            @Override
            public void onFinished() {
            }

        });
        List<INetUnit> netUnitList = netUnitsByTag.get("submitApplyInfo");
        if (netUnitList == null) {
            netUnitList = new ArrayList<>();
        }
        netUnitList.add(netUnit);
        netUnitsByTag.put("submitApplyInfo", netUnitList);
        return null;
    }


    @Override
    public void unbind() {
        // Arrays.asList throws NullPointerException on a null array, so the constructor must be
        // given an array, which may be empty.
        List ignoredTagList = Arrays.asList(ignoredTags);
        for (String tagKey : netUnitsByTag.keySet()) {
            if (ignoredTagList.contains(tagKey)) {
                continue;
            }
            // Cancels every unit stored under the key, one for each call made with that tag.
            for (INetUnit netUnit : netUnitsByTag.get(tagKey)) {
                netUnit.cancelRequest();
            }
        }
    }

}
