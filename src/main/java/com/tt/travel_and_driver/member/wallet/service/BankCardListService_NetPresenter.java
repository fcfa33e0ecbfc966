/*
 * Wraps the bound-card listing endpoint so that its result is pushed to the host screen by
 * callback. getUserBankList creates the endpoint through netBuilder and gives its Observable to an
 * RxJavaNetUnit. It then records the unit returned by request under the key "getUserBankList".
 * unbind cancels the recorded units unless that key appears in ignoredKeys.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;
import com.tt.travel_and_driver.member.wallet.bean.BankCardInfoBean;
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

public class BankCardListService_NetPresenter implements BankCardListService,INetBinder{

//构造块们
{
    netBuilder = new NetManager();
    requestUnits = new LinkedHashMap<>();
}

/*----------------------------------------------------------------------*/

    public Object host;
    /**
     * Keys exempt from cancellation in unbind. The array must not be null, or Arrays.asList
     * throws.
     */
    public String[] ignoredKeys;

    public INetBuilder netBuilder;
    /**
     * A LinkedHashMap, so unbind cancels keys in the order they were first used. Each list holds
     * one unit per call made under that key.
     */
    public Map<String,List<INetUnit>> requestUnits;


    public BankCardListService_NetPresenter(Object host,String[] ignoredKeys){
        this.host=host;
        this.ignoredKeys=ignoredKeys;
    }

    @Override
    public Observable<BaseDataBean<List<BankCardInfoBean>>> getUserBankList(String driverId) {

        RxJavaNetUnit<BaseDataBean<List<BankCardInfoBean>>> netRequestUnit = new RxJavaNetUnit<>();
        netRequestUnit.setObservable(netBuilder.create(BankCardListService.class).getUserBankList(driverId));
        INetUnit dealer = netRequestUnit.request(new BaseObserver<BaseDataBean<List<BankCardInfoBean>>>() {
            @Override
            public void onStart(){

            }

            @Override
            public void onFinished(){

            }

            @Override
            public void onFail(String... args){
                // The host is typed as Object, so it is matched at run time. A MyWalletActivity or
                // a WithDrawActivity gets the failure arguments, and any other host is skipped
                // silently.
                if(host instanceof MyWalletActivity){
                    ((MyWalletActivity) host).getBankCardListServiceFail("getUserBankList".toString(),args);
                } else if(host instanceof WithDrawActivity) {
                    ((WithDrawActivity) host).getBankCardListServiceFail("getUserBankList".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<List<BankCardInfoBean>> next){
                // Success goes to the same two host types with the whole BaseDataBean, tagged with
                // the method name.
                if(host instanceof MyWalletActivity){
                    ((MyWalletActivity) host).getBankCardListServiceSuc("getUserBankList".toString(),next);
                } else if(host instanceof WithDrawActivity) {
                    ((WithDrawActivity) host).getBankCardListServiceSuc("getUserBankList".toString(), next);
                }
            }
        });

        // Calling getUserBankList three times leaves a list of three units, and unbind cancels all
        // three.
        List<INetUnit> list=requestUnits.get("getUserBankList");
        if(list==null){
            list=new ArrayList<>();
        }
        list.add(dealer);

        requestUnits.put("getUserBankList",list);
        // Returns null, so callers must not chain on the result. Data arrives only through onSuc
        // or onFail.
        return null;
    }

    @Override
    public void unbind(){

        // Arrays.asList gives a list view that contains can search. Keys found in it are skipped,
        // and every unit under the other keys is cancelled.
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
