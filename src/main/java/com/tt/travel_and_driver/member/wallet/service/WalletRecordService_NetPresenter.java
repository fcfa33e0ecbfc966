/*
 * Fetches pages of revenue records for an IncomeFragment. getRecord passes its five arguments
 * unchanged to the implementation netBuilder creates and runs the request through an
 * RxJavaNetUnit. It files the unit under "getRecord" and hands the page or the error to the
 * fragment's getWalletRecordServiceSuc or getWalletRecordServiceFail. unbind cancels the filed
 * units unless "getRecord" is listed in ignoredNames.
 */
package com.tt.travel_and_driver.member.wallet.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;
import com.tt.travel_and_driver.member.wallet.fragment.IncomeFragment;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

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
public class WalletRecordService_NetPresenter implements WalletRecordService, INetBinder {
    public String[] ignoredNames;
    public INetBuilder netBuilder;
    public Map<String, List<INetUnit>> netUnitsByName;
    public IncomeFragment incomeFragment;

    public WalletRecordService_NetPresenter(Object incomeFragment, String[] ignoredNames) {
        // Cast at construction: a host that is not an IncomeFragment fails here with
        // ClassCastException.
        this.incomeFragment = (IncomeFragment) incomeFragment;
        this.ignoredNames = ignoredNames;
        this.netBuilder = new NetManager();
        this.netUnitsByName = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<BasePageBean<WithDrawBean>>> getRecord(int pageNo, int pageSize, String type, String time, int accountType) {
        INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(WalletRecordService.class).getRecord(pageNo, pageSize, type, time, accountType)).request(new BaseObserver<BaseDataBean<BasePageBean<WithDrawBean>>>() {

            // Nothing happens on start or finish, so the fragment learns only the outcome, not
            // that a request began or ended.
            @Override
            public void onStart() {

            }

            @Override
            public void onFinished() {

            }


            @Override
            public void onFail(String... error) {
                incomeFragment.getWalletRecordServiceFail("getRecord".toString(), error);
            }

            @Override
            public void onSuc(BaseDataBean<BasePageBean<WithDrawBean>> t) {

                incomeFragment.getWalletRecordServiceSuc("getRecord".toString(), t);


            }
        });
        // Requests for different pages share the "getRecord" entry, so paging keeps adding units
        // to one list and unbind cancels them all together.
        List<INetUnit> units = netUnitsByName.get("getRecord");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        netUnitsByName.put("getRecord", units);
        return null;
    }

    @Override
    public void unbind() {
        // ignoredNames must not be null, since Arrays.asList throws on a null array.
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
