/*
 * Runs the single SetPwdService call through an RxJavaNetUnit and reports its outcome to a
 * LoginSetPwdActivity rather than through the returned value. setPwd gets the Observable from a
 * NetManager-built SetPwdService and attaches an observer that forwards success or failure to the
 * view with the tag "setPwd". It then files the unit in unitsByTag. unbind cancels the filed units
 * unless "setPwd" is in excludedTags.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;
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

public class SetPwdService_NetPresenter implements SetPwdService, INetBinder {

    public String[] excludedTags; //不被终止的api
    public Map<String, List<INetUnit>> unitsByTag;
    public INetBuilder netBuilder;
    public LoginSetPwdActivity view;

    /**
     * The view is cast here, so passing anything but a LoginSetPwdActivity fails at construction
     * with a ClassCastException rather than when a callback fires.
     */
    public SetPwdService_NetPresenter(Object view, String[] excludedTags) {
        this.view = (LoginSetPwdActivity) view;
        this.excludedTags = excludedTags;

        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> setPwd(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(SetPwdService.class).setPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onStart() {
                             }

                             @Override
                             public void onFinished() {
                             }

                             @Override
                             public void onSuc(BaseDataBean<Object> baseDataBean) {
                                 // No type check is needed because the field is already typed. The
                                 // tag matches the unitsByTag key.
                                 view.getSetPwdServiceSuc("setPwd".toString(), baseDataBean);
                             }

                             @Override
                             public void onFail(String... message) {
                                 view.getSetPwdServiceFail("setPwd".toString(), message);
                             }
                         }
                );

        // Each call adds another unit under "setPwd". The list is put back so that the first
        // call's new list lands in the map.
        List<INetUnit> units = unitsByTag.get("setPwd");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        unitsByTag.put("setPwd", units);
        // Returns null; the result arrives only through getSetPwdServiceSuc or
        // getSetPwdServiceFail.
        return null;
    }

    //结束请求释放资源
    @Override
    public void unbind() {
        // With excludedTags set to {"setPwd"}, nothing is cancelled, because that is the only key
        // this presenter stores.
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
