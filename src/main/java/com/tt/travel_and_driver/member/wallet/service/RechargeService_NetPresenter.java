/*
 * Wraps the recharge endpoint for ChargeCenterActivity. rechargeMoney gets the endpoint from
 * netBuilder and passes its Observable to an RxJavaNetUnit whose observer forwards the outcome to
 * the host. The unit is stored under "rechargeMoney" so that unbind can cancel it, unless that key
 * is in ignoredKeys.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.ChargeCenterActivity;
import com.tt.travel_and_driver.member.wallet.bean.BuyPackageResultBean;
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

public class RechargeService_NetPresenter implements RechargeService,INetBinder{

//构造块们
{
    netBuilder = new NetManager();
    requestUnits = new LinkedHashMap<>();
}

/*----------------------------------------------------------------------*/

    public ChargeCenterActivity host;
    public String[] ignoredKeys;

    public INetBuilder netBuilder;
    public Map<String,List<INetUnit>> requestUnits;


    public RechargeService_NetPresenter(Object host, String[] ignoredKeys){
        // The host must be a ChargeCenterActivity. Any other object fails this cast with
        // ClassCastException.
        this.host=(ChargeCenterActivity) host;
        this.ignoredKeys=ignoredKeys;
    }

    @Override
    public Observable<BaseDataBean<BuyPackageResultBean>> rechargeMoney(RequestBody requestBody) {

        RxJavaNetUnit<BaseDataBean<BuyPackageResultBean>> netRequestUnit = new RxJavaNetUnit<>();
        netRequestUnit.setObservable(netBuilder.create(RechargeService.class).rechargeMoney(requestBody));
        INetUnit dealer = netRequestUnit.request(new BaseObserver<BaseDataBean<BuyPackageResultBean>>() {
            @Override
            public void onStart(){

            }

            @Override
            public void onFinished(){

            }

            @Override
            public void onFail(String... args){
                // Failure arguments are forwarded unchanged, tagged with the method name.
                host.getRechargeServiceFail("rechargeMoney".toString(),args);
            }

            @Override
            public void onSuc(BaseDataBean<BuyPackageResultBean> next){
                // On success the host receives the whole BaseDataBean and must check its contents
                // itself.
                host.getRechargeServiceSuc("rechargeMoney".toString(),next);
            }
        });

        // Each recharge call adds one unit, so two taps give two entries that unbind will both
        // cancel.
        List<INetUnit> list=requestUnits.get("rechargeMoney");
        if(list==null){
            list=new ArrayList<>();
        }
        list.add(dealer);

        requestUnits.put("rechargeMoney",list);
        // Always returns null. The result reaches the host only through the callbacks.
        return null;
    }

    @Override
    public void unbind(){

        // ignoredKeys must be non-null. An empty array cancels every recorded recharge unit.
        List<String> ignoredKeys2= Arrays.asList(ignoredKeys);
        for(String key:requestUnits.keySet()){
            if(ignoredKeys2.contains(key)){
                continue;
            }
            for(INetUnit dealer:requestUnits.get(key)){
                dealer.cancelRequest();
            }
        }
    }
    }
