/*
 * Wraps the bank-card binding endpoint so that the outcome of a call is passed back to the host
 * screen through callbacks, not through a return value. bindBankCard gets the endpoint from
 * netBuilder and hands its Observable to an RxJavaNetUnit. It then files the unit returned by
 * request under the method name in requestUnits. unbind later walks that map and cancels every
 * stored unit whose key is not listed in ignoredKeys.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;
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

public class BankCardBindService_NetPresenter implements BankCardBindService, INetBinder {

//构造块们
{
    netBuilder = new NetManager();
    requestUnits = new LinkedHashMap<>();
}

/*----------------------------------------------------------------------*/

    public Object host;
    /**
     * Method names whose stored units unbind leaves running. This must be non-null, because unbind
     * passes it straight to Arrays.asList, which rejects a null array.
     */
    public String[] ignoredKeys;

    public INetBuilder netBuilder;
    /**
     * Maps each method name to every unit started under it, in insertion order. Nothing is ever
     * removed, so each list only grows, by one entry per call.
     */
    public Map<String, List<INetUnit>> requestUnits;


    public BankCardBindService_NetPresenter(Object host, String[] ignoredKeys) {
        this.host = host;
        this.ignoredKeys = ignoredKeys;
    }

    @Override
    public Observable<BaseDataBean<StringOneUrlBean>> bindBankCard(RequestBody requestBean) {

        RxJavaNetUnit<BaseDataBean<StringOneUrlBean>> netRequestUnit = new RxJavaNetUnit<>();
        netRequestUnit.setObservable(netBuilder.create(BankCardBindService.class).bindBankCard(requestBean));
        INetUnit dealer = netRequestUnit.request(new BaseObserver<BaseDataBean<StringOneUrlBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFail(String... args) {
                // Only MyWalletActivity and WithDrawActivity hosts hear the outcome, and any other
                // host type gets no callback. The method name goes first so that a host sharing
                // one handler can tell which request failed.
                if (host instanceof MyWalletActivity) {
                    ((MyWalletActivity) host).getBankCardBindServiceFail("bindBankCard".toString(), args);
                } else if (host instanceof WithDrawActivity) {
                    ((WithDrawActivity) host).getBankCardBindServiceFail("bindBankCard".toString(), args);
                }
            }

            @Override
            public void onSuc(BaseDataBean<StringOneUrlBean> next) {
                if (host instanceof MyWalletActivity) {
                    ((MyWalletActivity) host).getBankCardBindServiceSuc("bindBankCard".toString(), next);
                } else if (host instanceof WithDrawActivity) {
                    ((WithDrawActivity) host).getBankCardBindServiceSuc("bindBankCard".toString(), next);
                }
            }
        });

        // The first call creates the list and later calls append to it, so two binds in a row
        // leave two units under bindBankCard.
        List<INetUnit> list = requestUnits.get("bindBankCard");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(dealer);

        requestUnits.put("bindBankCard", list);
        // Always returns null. The response reaches the host only through the observer callbacks
        // above.
        return null;
    }

    @Override
    public void unbind() {

        // If ignoredKeys is empty, every unit is cancelled. If it contains "bindBankCard", this
        // presenter's only key, nothing is cancelled.
        List<String> ignoredKeys2 = Arrays.asList(ignoredKeys);
        for (String key : requestUnits.keySet()) {
            if (ignoredKeys2.contains(key)) {
                continue;
            }
            for (INetUnit dealer : requestUnits.get(key)) {
                dealer.cancelRequest();
            }
        }
    }
}
