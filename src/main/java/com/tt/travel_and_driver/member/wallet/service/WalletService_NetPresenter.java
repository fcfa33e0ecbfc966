/*
 * Runs the three WalletService requests for one host object and routes each outcome back by
 * testing the host's runtime type. Each method asks netBuilder for an implementation of
 * WalletService and starts the call through an RxJavaNetUnit. It then appends the unit to the list
 * kept under its own method name in netUnitsByName. unbind walks that map and cancels every unit
 * whose name is not in ignoredNames. Which hosts hear back differs by method and by outcome, so
 * supporting a new host type means editing each instanceof chain.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.ChargeCenterActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.DrawTimeBean;
import com.tt.travel_and_driver.member.wallet.bean.RedPacketBalanceBean;
import com.tt.travel_and_driver.member.wallet.fragment.MyWalletAccountFragment;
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

/**
 * 请求接口处理类，
 */
public class WalletService_NetPresenter implements WalletService, INetBinder {
    public String[] ignoredNames;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnitsByName;
    /**
     * Kept as Object because four host types are served; it is cast only when a callback runs, so
     * an unsupported host is accepted and simply not notified.
     */
    public Object host;

    public WalletService_NetPresenter(Object host, String[] ignoredNames) {
        this.host = host;
        this.ignoredNames = ignoredNames;
        this.netBuilder = new NetManager();
        this.netUnitsByName = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BalanceBean>> getBalance() {
        // The request comes from netBuilder's implementation of the interface; this method only
        // attaches the observer and records the resulting unit.
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(WalletService.class).getBalance()).request(new BaseObserver<BaseDataBean<BalanceBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... error) {
                // Failures can reach any of the four host types; the first matching instanceof
                // wins, and the method name lets the shared getWalletServiceFail handler tell
                // which request failed.
                if (host instanceof ChargeCenterActivity)
                    ((ChargeCenterActivity) host).getWalletServiceFail("getBalance".toString(), error);
                else if (host instanceof MyWalletActivity)
                    ((MyWalletActivity) host).getWalletServiceFail("getBalance".toString(), error);
                else if (host instanceof MyWalletAccountFragment)
                    ((MyWalletAccountFragment) host).getWalletServiceFail("getBalance".toString(), error);
                else if (host instanceof WithDrawActivity)
                    ((WithDrawActivity) host).getWalletServiceFail("getBalance".toString(), error);
            }

            @Override
            public void onSuc(BaseDataBean<BalanceBean> t) {
                // Success goes only to ChargeCenterActivity, MyWalletActivity or
                // MyWalletAccountFragment through getWalletService_getBalanceSuc; a
                // WithDrawActivity host hears of failure only.
                if (host instanceof ChargeCenterActivity)
                    ((ChargeCenterActivity) host).getWalletService_getBalanceSuc("getBalance".toString(), t);
                else if (host instanceof MyWalletActivity)
                    ((MyWalletActivity) host).getWalletService_getBalanceSuc("getBalance".toString(), t);
                else if (host instanceof MyWalletAccountFragment)
                    ((MyWalletAccountFragment) host).getWalletService_getBalanceSuc("getBalance".toString(), t);
            }
        });
        List<INetUnit> units = netUnitsByName.get("getBalance");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        // The put registers the list on the first call and stores the same list afterwards; for
        // example, two getBalance calls leave one "getBalance" key holding two units.
        netUnitsByName.put("getBalance", units);
        // Returns null; the data reaches the host only through the callbacks.
        return null;
    }

    @Override
    public Observable<BaseDataBean<RedPacketBalanceBean>> getRedPacketAccount() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(WalletService.class).getRedPacketAccount()).request(new BaseObserver<BaseDataBean<RedPacketBalanceBean>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... error) {
                if (host instanceof ChargeCenterActivity)
                    ((ChargeCenterActivity) host).getWalletServiceFail("getRedPacketAccount".toString(), error);
                else if (host instanceof MyWalletActivity)
                    ((MyWalletActivity) host).getWalletServiceFail("getRedPacketAccount".toString(), error);
                else if (host instanceof MyWalletAccountFragment)
                    ((MyWalletAccountFragment) host).getWalletServiceFail("getRedPacketAccount".toString(), error);
                else if (host instanceof WithDrawActivity)
                    ((WithDrawActivity) host).getWalletServiceFail("getRedPacketAccount".toString(), error);
            }

            @Override
            public void onSuc(BaseDataBean<RedPacketBalanceBean> t) {
                // Only MyWalletAccountFragment and WithDrawActivity receive the red packet
                // account; the other two host types hear of failures alone.
                if (host instanceof MyWalletAccountFragment)
                    ((MyWalletAccountFragment) host).getWalletService_getRedPacketAccountSuc("getRedPacketAccount".toString(), t);
                else if (host instanceof WithDrawActivity)
                    ((WithDrawActivity) host).getWalletService_getRedPacketAccountSuc("getRedPacketAccount".toString(), t);
            }
        });
        List<INetUnit> units = netUnitsByName.get("getRedPacketAccount");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        netUnitsByName.put("getRedPacketAccount", units);
        return null;
    }

    @Override
    public void unbind() {
        // ignoredNames must be non-null because Arrays.asList throws on a null array; an empty
        // array cancels everything. Names match exactly: ignoring "getBalance" leaves balance
        // requests running while red packet and withdrawal time requests are cancelled.
        List<String> ignoredNames = Arrays.asList(this.ignoredNames);
        for (String methodName : this.netUnitsByName.keySet()) {
            if (ignoredNames.contains(methodName))
                continue;
            for (INetUnit netUnit : this.netUnitsByName.get(methodName)) {
                netUnit.cancelRequest();
            }
        }
    }

    @Override
    public Observable<BaseDataBean<List<DrawTimeBean>>> withdrawalTime() {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(WalletService.class).withdrawalTime()).request(new BaseObserver<BaseDataBean<List<DrawTimeBean>>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... error) {
                if (host instanceof ChargeCenterActivity)
                    ((ChargeCenterActivity) host).getWalletServiceFail("withdrawalTime".toString(), error);
                else if (host instanceof MyWalletActivity)
                    ((MyWalletActivity) host).getWalletServiceFail("withdrawalTime".toString(), error);
                else if (host instanceof MyWalletAccountFragment)
                    ((MyWalletAccountFragment) host).getWalletServiceFail("withdrawalTime".toString(), error);
                else if (host instanceof WithDrawActivity)
                    ((WithDrawActivity) host).getWalletServiceFail("withdrawalTime".toString(), error);
            }

            @Override
            public void onSuc(BaseDataBean<List<DrawTimeBean>> t) {

            }
        });
        List<INetUnit> units = netUnitsByName.get("withdrawalTime");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        // Filed under "withdrawalTime", so listing that name in ignoredNames keeps these requests
        // running through unbind.
        netUnitsByName.put("withdrawalTime", units);
        return null;
    }
}
