/*
 * Implements StatisticsService by sending getStatistics through a NetManager-built service and
 * wrapping the returned Observable in an RxJavaNetUnit. Results go to the owner, not through the
 * return value: a DataCountActivity or MainFragment owner gets getStatisticsServiceSuc or
 * getStatisticsServiceFail, tagged with the method name. Each started request is recorded in
 * netUnits under that name. unbind later cancels every recorded request whose tag is not listed in
 * keepTags.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.main.fragment.MainFragment;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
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

public class StatisticsService_NetPresenter implements StatisticsService, INetBinder {
    public Object owner;
    public INetBuilder netBuilder;
    /**
     * Request units grouped by method-name tag. LinkedHashMap keeps the tags in the order they
     * were first requested, which is also the order unbind walks them.
     */
    public Map<String, List<INetUnit>> netUnits;
    public String[] keepTags;

    public StatisticsService_NetPresenter(Object owner, String[] keepTags) {
        this.owner = owner;
        this.keepTags = keepTags;
        this.netBuilder = new NetManager();
        this.netUnits = new LinkedHashMap<>();
    }

    @Override
    public void unbind() {
        // Tags in keepTags are skipped, so their requests keep running. Every other tag has every
        // unit ever recorded under it cancelled, since nothing here removes a unit when it
        // completes.
        List<String> keepList = Arrays.asList(keepTags);
        for (String key : netUnits.keySet()) {
            if (keepList.contains(key))
                continue;

            List<INetUnit> units = netUnits.get(key);
            for (INetUnit u : units)
                u.cancelRequest();
        }
    }


    @Override
    public Observable<BaseDataBean<StatisticsBean>> getStatistics() {
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(StatisticsService.class).getStatistics())
                .request(new BaseObserver<BaseDataBean<StatisticsBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... errMsg) {
                        // An owner of any other type receives neither callback, so the response is
                        // dropped.
                        if (owner instanceof DataCountActivity) {
                            ((DataCountActivity) owner).
                                    getStatisticsServiceFail("getStatistics".toString(), errMsg);
                        } else if (owner instanceof MainFragment) {
                            ((MainFragment) owner).
                                    getStatisticsServiceFail("getStatistics".toString(), errMsg);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<StatisticsBean> data) {
                        if (owner instanceof DataCountActivity) {
                            ((DataCountActivity) owner).
                                    getStatisticsServiceSuc("getStatistics".toString(), data);
                        } else if (owner instanceof MainFragment) {
                            ((MainFragment) owner).
                                    getStatisticsServiceSuc("getStatistics".toString(), data);
                        }

                    }
                });

        // Units accumulate: calling getStatistics twice before unbind leaves two units under
        // "getStatistics", and both are cancelled.
        List<INetUnit> tmpUnits = netUnits.get("getStatistics");
        if (tmpUnits == null)
            tmpUnits = new ArrayList<>();

        tmpUnits.add(unit);
        netUnits.put("getStatistics", tmpUnits);
        // Callers get null; the response reaches them only through the owner callbacks above.
        return null;
    }
}
