/*
 * Implements CancelService for a CancelActivity. loginOff takes the observable from NetManager's
 * CancelService and wraps it in an RxJavaNetUnit, whose observer passes success or failure to the
 * activity's getCancelServiceSuc or getCancelServiceFail with the tag "loginOff". The unit is also
 * recorded in netUnits under the method name. unbind later cancels every recorded unit except
 * those whose key appears in keepKeys.
 */
package com.tt.travel_and_driver.member.cus.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.cus.CancelActivity;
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

import okhttp3.RequestBody;

public class CancelService_NetPresenter implements CancelService, INetBinder {

    public CancelActivity activity;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnits;
    public String[] keepKeys;

    /**
     * target must be a CancelActivity, or the cast throws ClassCastException. keepKeys must be
     * non-null because unbind passes it to Arrays.asList, and it names the methods whose requests
     * survive unbind.
     */
    public CancelService_NetPresenter(Object target, String[] keepKeys) {
        this.activity = (CancelActivity) target;
        this.keepKeys = keepKeys;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> loginOff(RequestBody params) {
        // This builds the request unit. The method itself returns null, so callers receive results
        // only through the activity's two callbacks.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(CancelService.class).loginOff(params))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onSuc(BaseDataBean<Object> data) {
                        CancelService_NetPresenter.this.activity.getCancelServiceSuc("loginOff".toString(), data);
                    }

                    @Override
                    public void onFail(String... msg) {
                        CancelService_NetPresenter.this.activity.getCancelServiceFail("loginOff".toString(), msg);
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
        // Units accumulate per method: repeated loginOff calls all land in one list, and nothing
        // here removes them, so unbind cancels every one.
        List<INetUnit> netUnits_loginOff = netUnits.get("loginOff"); //取出网络请求单元集合
        if(netUnits_loginOff==null){ //集合为空，则新建集合
            netUnits_loginOff = new ArrayList<>();
        }
        netUnits_loginOff.add(netUnit); //把本次网络请求单元加入集合
        netUnits.put("loginOff",netUnits_loginOff); //把集合放入map
        return null;
    }

    @Override
    public void unbind() {
        // Keys listed in keepKeys are skipped, which leaves those requests running after unbind.
        List<String> keepKeysList = Arrays.asList(keepKeys);
        for (String key : netUnits.keySet()) {
            if (keepKeysList.contains(key)) {
                continue;
            }
            List<INetUnit> netUnitList = netUnits.get(key);
            for (INetUnit netUnit : netUnitList) { //遍历某个key对应的网络请求单元集合
                netUnit.cancelRequest(); //取消一个网络请求单元的请求
            }
        }
    }
}
