/*
 * Wraps the CertifyMsgService interface so that each of its three calls runs through a network
 * unit, and results go to the bound view object instead of being returned. Each call gets the real
 * service from a NetManager and attaches an observer. That observer routes failure and success to
 * the matching view method by testing the view's concrete class. The call then records the unit in
 * a map under the method's name. Later, unbind walks that map and cancels every recorded unit
 * except those under names listed in keepKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.WelcomeActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginPwdActivity;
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

public class CertifyMsgService_NetPresenter implements CertifyMsgService, INetBinder {

    /**
     * Receives all callbacks. It is matched against a fixed list of activity classes, and a view
     * of any other class gets no callback at all.
     */
    public Object view;
    /**
     * Supplies the real service implementation that every call builds its observable from.
     */
    public INetBuilder netBuilder;
    /**
     * Holds units grouped by service method name. The LinkedHashMap keeps names in first-call
     * order, which is the order unbind visits them in.
     */
    public Map<String, List<INetUnit>> requestUnits;
    /**
     * Lists the method names whose units unbind leaves running. It must not be null, because
     * unbind passes it to Arrays.asList, which throws on a null array.
     */
    public String[] keepKeys;

    public CertifyMsgService_NetPresenter(Object view , String[] keepKeys) {
        this.view = view;
        this.keepKeys = keepKeys;

        this.netBuilder = new NetManager();

        this.requestUnits = new LinkedHashMap<>();
    }




    @Override
    public Observable<BaseDataBean<CertifyMsgBean>> getCertifyMsg(){

        // Builds a unit around the real service's getCertifyMsg observable and gives it an
        // observer. onStart and onFinished are empty, so only failure and success reach the view.
        INetUnit requestUnit = new RxJavaNetUnit()
                .setObservable(
                        this.netBuilder.create(CertifyMsgService.class)
                                .getCertifyMsg()
                )
                .request(new BaseObserver<BaseDataBean<CertifyMsgBean>>(){
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... messages) {
                        // Sends failure to getCertifyMsgServiceFail tagged "getCertifyMsg", so a
                        // view that issues several of these calls can tell which one failed. The
                        // first class in this chain that the view matches wins.
                        if(view instanceof WelcomeActivity) {
                            ((WelcomeActivity) view)
                                    .getCertifyMsgServiceFail("getCertifyMsg", messages);
                        }else if(view instanceof CertifyJszActivity) {
                            ((CertifyJszActivity) view)
                                    .getCertifyMsgServiceFail("getCertifyMsg", messages);
                        }else if(view instanceof CertifyingActivity) {
                            ((CertifyingActivity) view)
                                    .getCertifyMsgServiceFail("getCertifyMsg", messages);
                        }else if(view instanceof CertifySfzActivity) {
                            ((CertifySfzActivity) view)
                                    .getCertifyMsgServiceFail("getCertifyMsg", messages);
                        }else if(view instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) view)
                                    .getCertifyMsgServiceFail("getCertifyMsg", messages);
                        }else if(view instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) view)
                                    .getCertifyMsgServiceFail("getCertifyMsg", messages);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifyMsgBean> response) {
                        // Covers fewer view classes than the failure chain. A CertifyJszActivity
                        // or CertifySfzActivity view is told when this call fails, but its
                        // successful response is dropped here.
                        if(view instanceof WelcomeActivity) {
                            ((WelcomeActivity) view)
                                    .getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg", response);
                        }else if(view instanceof CertifyingActivity) {
                            ((CertifyingActivity) view)
                                    .getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg", response);
                        }else if(view instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) view)
                                    .getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg", response);
                        }else if(view instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) view)
                                    .getCertifyMsgService_getCertifyMsgSuc("getCertifyMsg", response);
                        }
                    }
                });


        // Appends rather than replaces. Calling getCertifyMsg twice leaves two units under one
        // key, and unbind cancels both.
        List<INetUnit> requestList = this.requestUnits.get("getCertifyMsg");
        if (requestList == null) {
            requestList = new ArrayList<>();
        }
        requestList.add(requestUnit);
        this.requestUnits.put("getCertifyMsg", requestList);

        // The caller always gets null; the response reaches the view only through the observer
        // above.
        return null;
    }


    @Override
    public Observable<BaseDataBean<CertifyJszBean>> getJszMsg(){

        // Follows the same pattern as getCertifyMsg, built on the getJszMsg observable and tagged
        // "getJszMsg".
        INetUnit requestUnit = new RxJavaNetUnit()
                .setObservable(
                        this.netBuilder.create(CertifyMsgService.class)
                                .getJszMsg()
                )
                .request(new BaseObserver<BaseDataBean<CertifyJszBean>>(){
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... messages) {
                        if(view instanceof WelcomeActivity) {
                            ((WelcomeActivity) view)
                                    .getCertifyMsgServiceFail("getJszMsg", messages);
                        }else if(view instanceof CertifyJszActivity) {
                            ((CertifyJszActivity) view)
                                    .getCertifyMsgServiceFail("getJszMsg", messages);
                        }else if(view instanceof CertifyingActivity) {
                            ((CertifyingActivity) view)
                                    .getCertifyMsgServiceFail("getJszMsg", messages);
                        }else if(view instanceof CertifySfzActivity) {
                            ((CertifySfzActivity) view)
                                    .getCertifyMsgServiceFail("getJszMsg", messages);
                        }else if(view instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) view)
                                    .getCertifyMsgServiceFail("getJszMsg", messages);
                        }else if(view instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) view)
                                    .getCertifyMsgServiceFail("getJszMsg", messages);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifyJszBean> response) {
                        // Only a CertifyJszActivity view receives the response. Every other view
                        // class in the failure chain gets nothing on success.
                        if(view instanceof CertifyJszActivity) {
                            ((CertifyJszActivity) view)
                                    .getCertifyMsgService_getJszMsgSuc("getJszMsg", response);
                        }
                    }
                });


        // Accumulates units under "getJszMsg", one per call, so each can be cancelled by unbind.
        List<INetUnit> requestList = this.requestUnits.get("getJszMsg");
        if (requestList == null) {
            requestList = new ArrayList<>();
        }
        requestList.add(requestUnit);
        this.requestUnits.put("getJszMsg", requestList);

        // Results arrive only through the observer, so null is returned.
        return null;
    }


    @Override
    public Observable<BaseDataBean<CertifySfzBean>> getSfzMsg(){

        // Follows the same pattern again, built on the getSfzMsg observable and tagged
        // "getSfzMsg".
        INetUnit requestUnit = new RxJavaNetUnit()
                .setObservable(
                        this.netBuilder.create(CertifyMsgService.class)
                                .getSfzMsg()
                )
                .request(new BaseObserver<BaseDataBean<CertifySfzBean>>(){
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... messages) {
                        if(view instanceof WelcomeActivity) {
                            ((WelcomeActivity) view)
                                    .getCertifyMsgServiceFail("getSfzMsg", messages);
                        }else if(view instanceof CertifyJszActivity) {
                            ((CertifyJszActivity) view)
                                    .getCertifyMsgServiceFail("getSfzMsg", messages);
                        }else if(view instanceof CertifyingActivity) {
                            ((CertifyingActivity) view)
                                    .getCertifyMsgServiceFail("getSfzMsg", messages);
                        }else if(view instanceof CertifySfzActivity) {
                            ((CertifySfzActivity) view)
                                    .getCertifyMsgServiceFail("getSfzMsg", messages);
                        }else if(view instanceof LoginPwdActivity) {
                            ((LoginPwdActivity) view)
                                    .getCertifyMsgServiceFail("getSfzMsg", messages);
                        }else if(view instanceof LoginCodeActivity) {
                            ((LoginCodeActivity) view)
                                    .getCertifyMsgServiceFail("getSfzMsg", messages);
                        }
                    }

                    @Override
                    public void onSuc(BaseDataBean<CertifySfzBean> response) {
                        // Only a CertifySfzActivity view receives the response; other view classes
                        // get only failures from this call.
                        if(view instanceof CertifySfzActivity) {
                            ((CertifySfzActivity) view)
                                    .getCertifyMsgService_getSfzMsgSuc("getSfzMsg", response);
                        }
                    }
                });


        // Accumulates units under "getSfzMsg", one per call.
        List<INetUnit> requestList = this.requestUnits.get("getSfzMsg");
        if (requestList == null) {
            requestList = new ArrayList<>();
        }
        requestList.add(requestUnit);
        this.requestUnits.put("getSfzMsg", requestList);

        // Results arrive only through the observer, so null is returned.
        return null;
    }



    @Override
    public void unbind(){

        // Wraps keepKeys as a list so each key can be tested with contains. For example, with
        // keepKeys {"getJszMsg"}, two getCertifyMsg units and one getJszMsg unit, unbind cancels
        // the two and leaves the one running.
        List<String> keepList = Arrays.asList(this.keepKeys);

        // Only cancels units. Entries are not removed from the map, so the units stay recorded
        // after this loop.
        for (String key : this.requestUnits.keySet()) {
            if (keepList.contains(key)) {
                continue;
            }
            // Cancels every unit recorded under the key, in the order the calls were made.
            for (INetUnit requestUnit : this.requestUnits.get(key)) {
                requestUnit.cancelRequest();
            }
        }
    }


}
