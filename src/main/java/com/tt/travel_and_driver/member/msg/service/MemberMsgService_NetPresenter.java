/*
 * Requests the member message through a service that NetManager builds, and sends the outcome to
 * the host screen rather than returning it. Each request is wrapped in an RxJavaNetUnit. The
 * observer's success and failure callbacks check the host's runtime type and call the matching
 * method on a CerdentialsManagerActivity or a MemberMsgActivity. Each started unit is recorded in
 * netUnits under the method name. unbind later cancels every recorded unit whose name is not in
 * keepAliveNames, so it only reaches requests started before it runs.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.CerdentialsManagerActivity;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;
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

public class MemberMsgService_NetPresenter implements MemberMsgService,INetBinder{

    //alive NetPresenters
    public String[] keepAliveNames ;

    public INetBuilder netBuilder;

    /**
     * Kept as a plain Object and type-checked at every callback; a host of any other type gets no
     * callback at all.
     */
    public Object host;

    /**
     * Maps a method name to every unit started under it. The LinkedHashMap makes unbind visit
     * names in the order they were first requested.
     */
    public Map<String,List<INetUnit>>  netUnits ;

    public MemberMsgService_NetPresenter(Object host, String[] keepAliveNames) {
        this.host = host;
        this.keepAliveNames = keepAliveNames;
        this.netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>() ;
    }

    @Override
    public Observable<BaseDataBean<MemberMsgBean>> getMemberMsg() {

        // The observable comes from the MemberMsgService instance that netBuilder creates, and the
        // unit pairs it with the observer below.
        INetUnit netunit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(MemberMsgService.class).getMemberMsg())
            .request(new BaseObserver<BaseDataBean<MemberMsgBean>>() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuc(BaseDataBean<MemberMsgBean> memberMsgBeanBaseDataBean) {
                    // The literal method name goes first so the host can tell which call answered.
                    // CerdentialsManagerActivity is tested first, so a host of that type never
                    // reaches the MemberMsgActivity branch.
                    if (getHost() instanceof CerdentialsManagerActivity) {
                        ((CerdentialsManagerActivity)getHost()).getMemberMsgServiceSuc("getMemberMsg".toString(),memberMsgBeanBaseDataBean);
                    } else if (getHost() instanceof MemberMsgActivity) {
                        ((MemberMsgActivity)getHost()).getMemberMsgServiceSuc("getMemberMsg".toString(),memberMsgBeanBaseDataBean);
                    }
                }

                @Override
                public void onFail(String... args) {
                    // Failure arguments are forwarded unchanged, in the same host-type order as on
                    // success.
                    if (getHost() instanceof CerdentialsManagerActivity) {
                        ((CerdentialsManagerActivity)getHost()).getMemberMsgServiceFail("getMemberMsg".toString(),args);
                    } else if (getHost() instanceof MemberMsgActivity) {
                        ((MemberMsgActivity)getHost()).getMemberMsgServiceFail("getMemberMsg".toString(),args);
                    }
                }

                @Override
                public void onFinished() {
                }

            });

        // Get-or-create: the put is needed because a fresh list is not yet in the map. Repeated
        // calls pile up, so two calls leave a list of two units, and unbind cancels both.
        List<INetUnit> units = netUnits.get("getMemberMsg");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netunit);
        netUnits.put("getMemberMsg", units);

        // Always null; results reach the caller only through the host callbacks, so the return
        // value must not be used.
        return null;
    }


    private Object getHost() {
        return host;
    }

    @Override
    public void unbind() {
        List<String> keepAliveNameList = Arrays.asList(keepAliveNames);
        Set<String> keys = netUnits.keySet();
        // Entries are cancelled but not removed. For example, with keepAliveNames {"getMemberMsg"}
        // nothing is cancelled, and with an empty array every recorded unit is.
        for (String key : keys) {
            if (!keepAliveNameList.contains(key)) {
                List<INetUnit> netUnitList = netUnits.get(key);
                for (INetUnit netUnit : netUnitList) {
                    netUnit.cancelRequest();
                }
            }
        }

    }

}
