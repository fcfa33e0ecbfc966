/*
 * Uploads a profile picture through the ProfileService that NetManager builds, and reports the
 * result to a MemberMsgActivity instead of returning it. The constructor casts the host, so any
 * other non-null type fails right there. Each upload becomes an RxJavaNetUnit, recorded in
 * netUnits under "uploadProfile". unbind cancels the recorded units whose name is missing from
 * keepAliveNames.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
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

public class ProfileService_NetPresenter implements ProfileService, INetBinder {

    //alive NetPresenters
    public String[] keepAliveNames;

    public INetBuilder netBuilder;

    /**
     * Unlike a host field typed Object, this one is typed and never re-checked; the callbacks call
     * it directly.
     */
    public MemberMsgActivity activity;

    /**
     * Insertion-ordered map from method name to every unit started under that name, kept so unbind
     * can reach them.
     */
    public Map<String, List<INetUnit>> netUnits;

    public ProfileService_NetPresenter(Object activity, String[] keepAliveNames) {
        this.activity = (MemberMsgActivity) activity;
        this.keepAliveNames = keepAliveNames;
        this.netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    private MemberMsgActivity getActivity() {
        return activity;
    }

    @Override
    public void unbind() {
        // The keep-alive array must be non-null here, because Arrays.asList is given it directly.
        List<String> keepAliveNameList = Arrays.asList(keepAliveNames);
        Set<String> keys = netUnits.keySet();
        // Cancelled units stay in the map; a name listed in keepAliveNames keeps all of its
        // uploads running.
        for (String key : keys) {
            if (!keepAliveNameList.contains(key)) {
                List<INetUnit> netUnitList = netUnits.get(key);
                for (INetUnit netUnit : netUnitList) {
                    netUnit.cancelRequest();
                }
            }
        }
    }

    @Override
    public Observable<BaseDataBean<Object>> uploadProfile(RequestBody requestBody) {
        // The request body is passed through untouched to the built ProfileService call.
        INetUnit netunit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(ProfileService.class).uploadProfile(requestBody))
                .request(new BaseObserver<BaseDataBean<Object>>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> baseDataBean) {
                        // The literal method name lets the activity tell this result apart from
                        // its other service callbacks.
                        getActivity().getProfileServiceSuc("uploadProfile".toString(), baseDataBean);
                    }

                    @Override
                    public void onFail(String... args) {
                        getActivity().getProfileServiceFail("uploadProfile".toString(), args);
                    }

                    @Override
                    public void onFinished() {
                    }

                });

        // Get-or-create list. The put is required for a new list, and each extra upload adds
        // another unit under the same key.
        List<INetUnit> units = netUnits.get("uploadProfile");
        if (units == null) {
            units = new ArrayList<>();
        }
        units.add(netunit);
        netUnits.put("uploadProfile", units);

        // Returns null on every call, so callers must read the outcome from the activity
        // callbacks.
        return null;
    }

}
