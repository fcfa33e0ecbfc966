/*
 * Sends the exam-question request through NetManager and passes its outcome to a
 * RegisterAnswerActivity. It also keeps every started request so that it can be cancelled later.
 * The constructor casts the host and stores the keys that unbind must skip.
 * getExaminationQuestions builds an RxJavaNetUnit, fires it with an observer whose success and
 * failure callbacks forward to the activity tagged with the method name, and files the unit under
 * that name. unbind then cancels every filed unit whose name is not excluded, so only requests
 * started before unbind are cancelled.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.RegisterAnswerActivity;
import com.tt.travel_and_driver.member.certify.bean.RegisterAnswerBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class ExaminationQuestionsService_NetPresenter implements ExaminationQuestionsService, INetBinder {
    /**
     * Keyed by request name; the LinkedHashMap keeps names in first-request order, and each list
     * grows by one unit per call.
     */
    private  Map<String,List<INetUnit>> netUnits;
    private INetBuilder netBuilder;
    private RegisterAnswerActivity activity;
    private String[] excludedKeys;

    public ExaminationQuestionsService_NetPresenter(Object host, String[] excludedKeys) {
        // host must be a RegisterAnswerActivity, otherwise the cast throws ClassCastException.
        this.activity = (RegisterAnswerActivity) host;
        this.excludedKeys = excludedKeys;
        netBuilder =  new NetManager();
        netUnits =  new LinkedHashMap<>();
    }

  public Observable<BaseDataBean<List<RegisterAnswerBean>>> getExaminationQuestions(){
        // The request starts inside request(); onStart and onFinished do nothing, so only the
        // outcome reaches the activity, tagged with the flag "getExaminationQuestions".
        INetUnit netUnit = (new RxJavaNetUnit()).setObservable(netBuilder.create(ExaminationQuestionsService.class).getExaminationQuestions()).request( new BaseObserver<BaseDataBean<List<RegisterAnswerBean>>>() {
            @Override
            public void onStart() {}

            @Override
            public void onFinished() {}

            @Override
            public void onSuc(BaseDataBean<List<RegisterAnswerBean>> baseDataBean) {activity.getExaminationQuestionsServiceSuc("getExaminationQuestions".toString(), baseDataBean);
            }

            @Override
            public void onFail(String... strings) {activity.getExaminationQuestionsServiceFail("getExaminationQuestions".toString() ,strings);
            }
        });
        // The existing list is reused so that repeated calls accumulate, e.g. three calls leave
        // three units under one key.
        List<INetUnit> netUnits = this.netUnits.get("getExaminationQuestions");
        if (netUnits == null) {
            netUnits = new ArrayList<>();
        }

        netUnits.add(netUnit);
        this.netUnits.put("getExaminationQuestions", netUnits);
        // The result reaches the activity only through the callbacks; callers receive null.
        return null;
    }

    public void unbind() {
        // excludedKeys must not be null, since Arrays.asList would throw on it.
        List<String> list = Arrays.asList(this.excludedKeys);
        Iterator<String> iterator = this.netUnits.keySet().iterator();

        // The inner do-while skips excluded keys, and the method returns once the key iterator is
        // exhausted; with "getExaminationQuestions" excluded, nothing is cancelled.
        while(true) {
            String key;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                key = iterator.next();
            } while(list.contains(key));

            List<INetUnit> list2 = this.netUnits.get(key);
            Iterator<INetUnit> unitIterator = list2.iterator();

            // Each unit is cancelled but stays in the map.
            while(unitIterator.hasNext()) {
                INetUnit item = unitIterator.next();
                item.cancelRequest();
            }
        }
    }
}
