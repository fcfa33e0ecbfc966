/*
 * Runs the VertifyService code request through an RxJavaNetUnit and hands the result to one of
 * three login screens instead of returning it. getLoginCode gets the Observable from a
 * NetManager-built VertifyService and attaches an observer that picks the screen by its runtime
 * class. The observer calls that screen's getVertifyServiceSuc or getVertifyServiceFail with the
 * tag "getLoginCode". The unit is stored in unitsByTag under that tag, and unbind cancels stored
 * units unless the tag is listed in excludedTags.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginForgetPwdActivity;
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

public class VertifyService_NetPresenter implements VertifyService, INetBinder {

    public String[] excludedTags; //不被终止的api
    public Map<String, List<INetUnit>> unitsByTag;
    public INetBuilder netBuilder;
    /**
     * Held as Object so that one presenter can serve LoginForgetPwdActivity, LoginCodeActivity and
     * LoginChangePhoneActivity. A view of any other class receives no callbacks.
     */
    public Object view;

    public VertifyService_NetPresenter(Object view, String[] excludedTags) {
        this.view = view;
        this.excludedTags = excludedTags;

        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> getLoginCode(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(VertifyService.class).getLoginCode(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onStart() {
                             }

                             @Override
                             public void onFinished() {
                             }

                             @Override
                             public void onSuc(BaseDataBean<Object> baseDataBean) {
                                 // Success and failure use the same three-way branch, so each of
                                 // the three screens receives both outcomes.
                                 if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getVertifyServiceSuc("getLoginCode".toString(), baseDataBean);
                                 } else if (view instanceof LoginCodeActivity) {
                                     ((LoginCodeActivity) view).getVertifyServiceSuc("getLoginCode".toString(), baseDataBean);
                                 } else if (view instanceof LoginChangePhoneActivity) {
                                     ((LoginChangePhoneActivity) view).getVertifyServiceSuc("getLoginCode".toString(), baseDataBean);
                                 }
                             }

                             @Override
                             public void onFail(String... message) {
                                 if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getVertifyServiceFail("getLoginCode".toString(), message);
                                 } else if (view instanceof LoginCodeActivity) {
                                     ((LoginCodeActivity) view).getVertifyServiceFail("getLoginCode".toString(), message);
                                 } else if (view instanceof LoginChangePhoneActivity) {
                                     ((LoginChangePhoneActivity) view).getVertifyServiceFail("getLoginCode".toString(), message);
                                 }
                             }
                         }
                );

        // Repeated requests each add a unit. After three calls, for example, the "getLoginCode"
        // list holds three units and unbind cancels all three.
        List<INetUnit> units = unitsByTag.get("getLoginCode");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        unitsByTag.put("getLoginCode", units);
        // Returns null, so callers learn the outcome only through the view's callbacks.
        return null;
    }

    //结束请求释放资源
    @Override
    public void unbind() {
        // If excludedTags contains "getLoginCode", every request stays running after unbind,
        // because that is the only tag this presenter stores.
        List<String> list = Arrays.asList(excludedTags);
        for (Object key : unitsByTag.keySet()) {
            if (list.contains(key))
                continue;
            for (INetUnit item : unitsByTag.get(key)) {
                item.cancelRequest();
            }
        }
    }

}
