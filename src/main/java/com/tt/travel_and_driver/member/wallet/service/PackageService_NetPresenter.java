/*
 * Wraps both package endpoints for BuyPackageActivity. Each method gets the endpoint from
 * netBuilder, passes its Observable to a new RxJavaNetUnit, and stores the unit returned by
 * request under its own method name. The two methods share one requestUnits map. That lets unbind
 * cancel buying and listing separately through ignoredKeys, for example keeping "buyPackage" alive
 * while "getPackageList" units are cancelled.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.BuyPackageActivity;
import com.tt.travel_and_driver.member.wallet.bean.BuyPackageResultBean;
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

import okhttp3.RequestBody;

public class PackageService_NetPresenter implements PackageService,INetBinder{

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
     * The host is cast once here, so it must be a BuyPackageActivity or construction throws
     * ClassCastException.
     */
    public PackageService_NetPresenter(Object host, String[] ignoredKeys){
        this.host=(BuyPackageActivity) host;
        this.ignoredKeys=ignoredKeys;
    }

    @Override
    public Observable<BaseDataBean<BuyPackageResultBean>> buyPackage(RequestBody requestBean) {

        RxJavaNetUnit<BaseDataBean<BuyPackageResultBean>> netRequestUnit = new RxJavaNetUnit<>();
        netRequestUnit.setObservable(netBuilder.create(PackageService.class).buyPackage(requestBean));
        // Each call builds a new unit and a new observer, so overlapping purchases are tracked as
        // separate entries.
        INetUnit dealer = netRequestUnit.request(new BaseObserver<BaseDataBean<BuyPackageResultBean>>() {
            @Override
            public void onStart(){

            }

            @Override
            public void onFinished(){

            }

            @Override
            public void onFail(String... args){
                // Both endpoints report failure through the same host method. The first argument,
                // "buyPackage" here and "getPackageList" below, is the only way for the host to
                // tell them apart.
                host.getPackageServiceFail("buyPackage".toString(),args);
            }

            @Override
            public void onSuc(BaseDataBean<BuyPackageResultBean> next){

            }
        });

        // A second purchase appends to the existing list rather than replacing it, so unbind can
        // still reach the earlier unit.
        List<INetUnit> list=requestUnits.get("buyPackage");
        if(list==null){
            list=new ArrayList<>();
        }
        list.add(dealer);

        requestUnits.put("buyPackage",list);
        // Returns null. Callers learn the outcome only through the host callbacks.
        return null;
    }

    @Override
    public Observable<BaseDataBean<List<PackageBean>>> getPackageList() {

        RxJavaNetUnit<BaseDataBean<List<PackageBean>>> netRequestUnit = new RxJavaNetUnit<>();
        netRequestUnit.setObservable(netBuilder.create(PackageService.class).getPackageList());
        INetUnit dealer = netRequestUnit.request(new BaseObserver<BaseDataBean<List<PackageBean>>>() {
            @Override
            public void onStart(){

            }

            @Override
            public void onFinished(){

            }

            @Override
            public void onFail(String... args){
                host.getPackageServiceFail("getPackageList".toString(),args);
            }

            @Override
            public void onSuc(BaseDataBean<List<PackageBean>> next){
                // A list success has its own host method, unlike failures, which share one.
                host.getPackageService_getPackageListSuc("getPackageList".toString(),next);
            }
        });

        List<INetUnit> list=requestUnits.get("getPackageList");
        if(list==null){
            list=new ArrayList<>();
        }
        list.add(dealer);

        requestUnits.put("getPackageList",list);
        // Returns null, like buyPackage.
        return null;
    }

    @Override
    public void unbind(){

        // Keys are "buyPackage" and "getPackageList". With ignoredKeys = {"buyPackage"}, only the
        // list units are cancelled. ignoredKeys must not be null.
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
