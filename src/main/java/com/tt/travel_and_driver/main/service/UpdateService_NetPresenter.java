/*
 * Implements UpdateService by issuing the update check through a NetManager-built UpdateService
 * and reporting the result to the owner rather than returning it. An AboutActivity or MainActivity
 * owner gets getUpdateServiceSuc or getUpdateServiceFail with the tag "update"; any other owner
 * gets nothing. Each call records its RxJavaNetUnit under "update" in netUnits. unbind cancels all
 * recorded units for every tag not named in keepTags.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.member.cus.AboutActivity;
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

public class UpdateService_NetPresenter implements UpdateService, INetBinder {
    public Object owner;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Tags whose requests unbind leaves running. It must be non-null, because unbind wraps it with
     * Arrays.asList.
     */
    public String[] keepTags;

    public UpdateService_NetPresenter(Object owner, String[] keepTags) {
        this.owner = owner;
        this.keepTags = keepTags;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Cancellation is per tag: if "update" is in keepTags, no update request is cancelled.
        List<String> keepList = Arrays.asList(keepTags);
        for (String key : netUnits.keySet()) {
            if (keepList.contains(key))
                continue;

            List<INetUnit> units = netUnits.get(key);
            for (INetUnit u : units)
                u.cancelRequest();
        }
    }


    @Override
    public Observable<BaseDataBean<UpdateBean>> update(String os, String type, String versionNum) {
        // The os, type and versionNum arguments pass unchanged to the Retrofit query parameters.
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(UpdateService.class).update(os, type, versionNum))
                .request(new BaseObserver<BaseDataBean<UpdateBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... errMsg) {
                        if (owner instanceof AboutActivity) {
                            ((AboutActivity) owner).getUpdateServiceFail("update".toString(), errMsg);
                        } else if (owner instanceof MainActivity) {
                            ((MainActivity) owner).getUpdateServiceFail("update".toString(), errMsg);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<UpdateBean> data) {
                        if (owner instanceof AboutActivity) {
                            ((AboutActivity) owner).getUpdateServiceSuc("update".toString(), data);
                        } else if (owner instanceof MainActivity) {
                            ((MainActivity) owner).getUpdateServiceSuc("update".toString(), data);
                        }

                    }
                });

        // Each call appends a new unit; nothing in this class ever trims the list under "update".
        List<INetUnit> tmpUnits = netUnits.get("update");
        if (tmpUnits == null)
            tmpUnits = new ArrayList<>();

        tmpUnits.add(unit);
        netUnits.put("update", tmpUnits);
        // Always null; results arrive only through the owner callbacks.
        return null;
    }
}
