/*
 * Wraps the personal package endpoint for BuyPackageActivity. getMyOwnPackageList wires the
 * endpoint Observable into an RxJavaNetUnit whose observer sends both outcomes to the host. It
 * stores the resulting unit under the method name for unbind to cancel later, unless that name is
 * in ignoredKeys.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.BuyPackageActivity;
import com.tt.travel_and_driver.member.wallet.bean.PackageBean;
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

public class MyPackageAndCardService_NetPresenter implements MyPackageAndCardService,INetBinder{

//构造块们
{
    netBuilder = new NetManager();
    requestUnits = new LinkedHashMap<>();
}

/*----------------------------------------------------------------------*/

    public BuyPackageActivity host;
    public String[] ignoredKeys;

    public INetBuilder netBuilder;
    public Map<String,List<INetUnit>> requestUnits;


    /**
     * The constructor accepts any Object but casts it at once, so the host must be a
     * BuyPackageActivity. Any other type throws ClassCastException here.
     */
    public MyPackageAndCardService_NetPresenter(Object host, String[] ignoredKeys){
        this.host=(BuyPackageActivity) host;
        this.ignoredKeys=ignoredKeys;
    }

    @Override
    public Observable<BaseDataBean<List<PackageBean>>> getMyOwnPackageList(String driverId) {

        RxJavaNetUnit<BaseDataBean<List<PackageBean>>> netRequestUnit = new RxJavaNetUnit<>();
        netRequestUnit.setObservable(netBuilder.create(MyPackageAndCardService.class).getMyOwnPackageList(driverId));
        INetUnit dealer = netRequestUnit.request(new BaseObserver<BaseDataBean<List<PackageBean>>>() {
            @Override
            public void onStart(){

            }

            @Override
            public void onFinished(){

            }

            @Override
            public void onFail(String... args){
                // No type check is needed, because the cast in the constructor already fixed the
                // host type.
                host.getMyPackageAndCardServiceFail("getMyOwnPackageList".toString(),args);
            }

            @Override
            public void onSuc(BaseDataBean<List<PackageBean>> next){
                // Successful data goes to a callback distinct from the failure one, tagged with
                // "getMyOwnPackageList".
                host.getMyPackageAndCardServiceSuc("getMyOwnPackageList".toString(),next);
            }
        });

        // The list under this key grows by one unit per call and is never cleared.
        List<INetUnit> list=requestUnits.get("getMyOwnPackageList");
        if(list==null){
            list=new ArrayList<>();
        }
        list.add(dealer);

        requestUnits.put("getMyOwnPackageList",list);
        // Always returns null. The package list is delivered only through the host callback.
        return null;
    }

    @Override
    public void unbind(){

        // ignoredKeys must be non-null. Listing "getMyOwnPackageList" in it makes unbind a no-op
        // for this presenter.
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
