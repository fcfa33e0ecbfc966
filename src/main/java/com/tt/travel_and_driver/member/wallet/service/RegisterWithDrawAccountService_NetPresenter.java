/*
 * Sends the registerDivideAccount request for a host screen and hands the result to that host
 * rather than returning it. The call asks netBuilder for an implementation of
 * RegisterWithDrawAccountService and starts it through an RxJavaNetUnit. The unit is then filed by
 * method name in netUnitsByName. Success and failure are forwarded after checking the host's
 * runtime type. unbind cancels the filed units, skipping names listed in ignoredNames.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.bean.StringOneUrlBean;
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

public class RegisterWithDrawAccountService_NetPresenter implements RegisterWithDrawAccountService, INetBinder {
    public String[] ignoredNames;
    public INetBuilder netBuilder;
    /**
     * Maps each method name to every unit started under it; a LinkedHashMap, so unbind visits
     * names in the order they were first requested.
     */
    public Map<String, List<INetUnit>> netUnitsByName;
    /**
     * Kept as Object and cast only inside the callbacks, so a host of an unsupported type is
     * accepted but never notified.
     */
    public Object host;
    public RegisterWithDrawAccountService_NetPresenter(Object host,String[] ignoredNames) {
        this.host=host;
        this.ignoredNames = ignoredNames;
        this.netBuilder = new NetManager();
        this.netUnitsByName = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<StringOneUrlBean>> registerDivideAccount(RequestBody params) {
        INetUnit netUnit= new RxJavaNetUnit().setObservable(netBuilder.create(RegisterWithDrawAccountService.class).registerDivideAccount(params)).request(new BaseObserver<BaseDataBean<StringOneUrlBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... error) {
                // MyWalletActivity is tested before MainActivity and the first match wins; the
                // method name is passed so one host handler can tell requests apart.
                if(host instanceof com.tt.travel_and_driver.member.wallet.MyWalletActivity)
                {
                ((MyWalletActivity) host).getRegisterWithDrawAccountServiceFail("registerDivideAccount".toString(),error);
                }
                else  if(host instanceof com.tt.travel_and_driver.MainActivity)
                {
                    ((MainActivity) host).getRegisterWithDrawAccountServiceFail("registerDivideAccount".toString(),error);
                }
            }

            @Override
            public void onSuc(BaseDataBean<StringOneUrlBean> data) {
                if(host instanceof com.tt.travel_and_driver.member.wallet.MyWalletActivity)
                {
                    ((MyWalletActivity) host).getRegisterWithDrawAccountServiceSuc("registerDivideAccount".toString(),data);
                }
                else  if(host instanceof com.tt.travel_and_driver.MainActivity)
                {
                    ((MainActivity) host).getRegisterWithDrawAccountServiceSuc("registerDivideAccount".toString(),data);
                }

            }
        });
        List<INetUnit> units = netUnitsByName.get("registerDivideAccount");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        // The put registers the list on the first call; later calls store the same list again, so
        // a second request adds a second unit instead of replacing the first.
        netUnitsByName.put("registerDivideAccount", units);
        // Callers get null, not an Observable; the response reaches the host only through onSuc or
        // onFail.
        return null;
    }

    @Override
    public void unbind() {
        // Arrays.asList throws NullPointerException on a null array, so ignoredNames must be
        // non-null; an empty array cancels every filed unit.
        List<String> ignoredNames = Arrays.asList(this.ignoredNames);
        for (String methodName : this.netUnitsByName.keySet()) {
            if (ignoredNames.contains(methodName))
                continue;
            for (INetUnit netUnit : this.netUnitsByName.get(methodName)) {
                netUnit.cancelRequest();
            }
        }
    }
}
