/*
 * Wraps three PwdService calls so that each runs through an RxJavaNetUnit and its outcome goes to
 * the login screen passed in as the view, rather than being returned. Each overriding method gets
 * the Observable from a NetManager-built PwdService and pairs it with a BaseObserver. That
 * observer checks the view's runtime class and calls that screen's success or failure method,
 * passing the method name as a tag. The unit is then recorded in unitsByTag under that same name.
 * unbind later walks unitsByTag and cancels every recorded unit whose tag is not listed in
 * excludedTags, so it only reaches calls made before it.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginChangePwdActivity;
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

/**
 * The view is held as Object, so every callback tests it with instanceof. A view of any class not
 * named in a branch gets no callback at all.
 */
public class PwdService_NetPresenter implements PwdService, INetBinder {

    /**
     * Tags that unbind matches against the keys of unitsByTag. For example, passing {"forgetPwd"}
     * keeps forgetPwd units running while changePwd and changPhone units are cancelled.
     */
    public String[] excludedTags; //不被终止的api
    /**
     * Keyed by the method name used as the tag; the LinkedHashMap keeps tags in first-call order.
     * Each list grows by one unit per call, so two changePwd calls leave two units under
     * "changePwd".
     */
    public Map<String, List<INetUnit>> unitsByTag;
    public INetBuilder netBuilder;
    public Object view;

    /**
     * Each presenter creates its own NetManager and an empty unit map, so this presenter's unbind
     * only touches units created through this instance.
     */
    public PwdService_NetPresenter(Object view, String[] excludedTags) {
        this.view = view;
        this.excludedTags = excludedTags;

        netBuilder = new NetManager();
        unitsByTag = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> changePwd(RequestBody body) {
        // Builds the unit from the Retrofit call and an observer. Because onStart and onFinished
        // are empty, only success and failure reach the view.
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PwdService.class).changePwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onStart() {
                             }

                             @Override
                             public void onFinished() {
                             }

                             @Override
                             public void onSuc(BaseDataBean<Object> baseDataBean) {
                                 // A LoginChangePwdActivity gets the dedicated
                                 // getPwdService_changePwdSuc callback, and a
                                 // LoginForgetPwdActivity gets the shared getPwdServiceSuc. A
                                 // LoginChangePhoneActivity view is handled in onFail but gets
                                 // nothing on success.
                                 if (view instanceof LoginChangePwdActivity) {
                                     ((LoginChangePwdActivity) view).getPwdService_changePwdSuc("changePwd".toString(), baseDataBean);
                                 } else if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getPwdServiceSuc("changePwd".toString(), baseDataBean);
                                 }
                             }

                             @Override
                             public void onFail(String... message) {
                                 // The tag "changePwd" is passed so that a screen sharing
                                 // getPwdServiceFail across several calls can tell which call
                                 // failed.
                                 if (view instanceof LoginChangePwdActivity) {
                                     ((LoginChangePwdActivity) view).getPwdServiceFail("changePwd".toString(), message);
                                 } else if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getPwdServiceFail("changePwd".toString(), message);
                                 } else if (view instanceof LoginChangePhoneActivity) {
                                     ((LoginChangePhoneActivity) view).getPwdServiceFail("changePwd".toString(), message);
                                 }
                             }
                         }
                );

        // Fetch-or-create, then put back. The put is needed on the first call, when the new list
        // is not yet in the map.
        List<INetUnit> units = unitsByTag.get("changePwd");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        unitsByTag.put("changePwd", units);
        // Returns null, so callers get their result through the view callbacks and must not use
        // this return value.
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> forgetPwd(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PwdService.class).forgetPwd(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onStart() {
                             }

                             @Override
                             public void onFinished() {
                             }

                             @Override
                             public void onSuc(BaseDataBean<Object> baseDataBean) {
                                 // Only a LoginForgetPwdActivity is told of success here, while
                                 // all three screens are told of failure.
                                 if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getPwdServiceSuc("forgetPwd".toString(), baseDataBean);
                                 }
                             }

                             @Override
                             public void onFail(String... message) {
                                 if (view instanceof LoginChangePwdActivity) {
                                     ((LoginChangePwdActivity) view).getPwdServiceFail("forgetPwd".toString(), message);
                                 } else if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getPwdServiceFail("forgetPwd".toString(), message);
                                 } else if (view instanceof LoginChangePhoneActivity) {
                                     ((LoginChangePhoneActivity) view).getPwdServiceFail("forgetPwd".toString(), message);
                                 }
                             }
                         }
                );

        List<INetUnit> units = unitsByTag.get("forgetPwd");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        unitsByTag.put("forgetPwd", units);
        return null;
    }

    @Override
    public Observable<BaseDataBean<Object>> changPhone(RequestBody body) {
        INetUnit netUnit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(PwdService.class).changPhone(body))
                .request(new BaseObserver<BaseDataBean<Object>>() {
                             @Override
                             public void onStart() {
                             }

                             @Override
                             public void onFinished() {
                             }

                             @Override
                             public void onSuc(BaseDataBean<Object> baseDataBean) {
                                 // Success goes to a LoginForgetPwdActivity through the shared
                                 // getPwdServiceSuc with tag "changPhone", or to a
                                 // LoginChangePhoneActivity through its own
                                 // getPwdService_changPhoneSuc. A LoginChangePwdActivity view gets
                                 // only failures.
                                 if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getPwdServiceSuc("changPhone".toString(), baseDataBean);
                                 } else if (view instanceof LoginChangePhoneActivity) {
                                     ((LoginChangePhoneActivity) view).getPwdService_changPhoneSuc("changPhone".toString(), baseDataBean);
                                 }
                             }

                             @Override
                             public void onFail(String... message) {
                                 if (view instanceof LoginChangePwdActivity) {
                                     ((LoginChangePwdActivity) view).getPwdServiceFail("changPhone".toString(), message);
                                 } else if (view instanceof LoginForgetPwdActivity) {
                                     ((LoginForgetPwdActivity) view).getPwdServiceFail("changPhone".toString(), message);
                                 } else if (view instanceof LoginChangePhoneActivity) {
                                     ((LoginChangePhoneActivity) view).getPwdServiceFail("changPhone".toString(), message);
                                 }
                             }
                         }
                );

        // Same bookkeeping as changePwd, under the key "changPhone", which entries in excludedTags
        // must match exactly.
        List<INetUnit> units = unitsByTag.get("changPhone");
        if (units == null)
            units = new ArrayList<>();
        units.add(netUnit);
        unitsByTag.put("changPhone", units);
        return null;
    }

    //结束请求释放资源
    @Override
    public void unbind() {
        // Tags are compared with equals through List.contains, so an exclusion must match the
        // method name exactly, including case.
        List<String> list = Arrays.asList(excludedTags);
        for (Object key : unitsByTag.keySet()) {
            if (list.contains(key))
                continue;
            // Every unit ever stored under a non-excluded tag is cancelled, including units from
            // earlier calls, because nothing in this class removes units from the map.
            for (INetUnit item : unitsByTag.get(key)) {
                item.cancelRequest();
            }
        }
    }

}
