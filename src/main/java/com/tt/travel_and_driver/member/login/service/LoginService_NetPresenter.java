/*
 * Implements LoginService by sending each request when the method is called and reporting the
 * outcome to a host object rather than to the caller. Every method gets a service from netBuilder,
 * wraps its Observable in an RxJavaNetUnit with a BaseObserver, and files that unit in netUnits
 * under the method's name. The observer checks the runtime type of host and calls the matching
 * screen's success or failure method. It passes the method name so one shared failure handler can
 * tell requests apart. unbind later walks netUnits and cancels every stored unit except those
 * whose keys are listed in excludedKeys.
 */
package com.tt.travel_and_driver.member.login.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.fragment.MainFragment;
import com.tt.travel_and_driver.main.fragment.MenuFragment;
import com.tt.travel_and_driver.member.cus.PickTestActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.login.LoginCodeActivity;
import com.tt.travel_and_driver.member.login.LoginPwdActivity;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

import okhttp3.RequestBody;

/**
 * Serves as both the LoginService that the host calls and the INetBinder that lets the host cancel
 * those calls; each instance holds a single host.
 */
public class LoginService_NetPresenter implements LoginService, INetBinder
{
    /**
     * Screen that receives the callbacks; it is typed as Object, so dispatch relies on instanceof
     * checks against six known screen classes.
     */
    public Object host;
    /**
     * Method names whose units unbind leaves running; must be non-null because unbind wraps it
     * with Arrays.asList.
     */
    public String[] excludedKeys;
    /**
     * Maps each method name to every unit that method has started. A key appears only after its
     * first call, and LinkedHashMap keeps keys in first-call order, which is the order unbind
     * cancels them in.
     */
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Source of the service implementation; create is called again on every request rather than
     * the result being kept here.
     */
    public INetBuilder netBuilder = new NetManager();

    /**
     * Requests can be made right after construction; netUnits is the only state built here, while
     * host and excludedKeys are stored as given.
     */
    public LoginService_NetPresenter(Object host, String[] excludedKeys)
    {
        this.host = host;
        this.excludedKeys = excludedKeys;
        // 实例化unit容器
        netUnits = new LinkedHashMap<>();
    }

    /**
     * Sends the code-login request. On success only a LoginCodeActivity host is told, so a
     * LoginPwdActivity host calling this hears nothing on success but still gets
     * getLoginServiceFail("loginForCode", msg) on failure.
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> loginForCode(RequestBody body)
    {
        // 创建网络请求接口的实例，创建RxJava流，并关联request观察器和订阅
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).loginForCode(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>()
                {
                    // Start and finish hooks are empty, so the host sees no progress events, only
                    // the success or failure call.
                    @Override public void onStart()
                    {
                    }

                    @Override public void onSuc(BaseDataBean<LoginBean> bean)
                    {
                        // The instanceof test guards the cast: a host of any other type simply
                        // gets no success callback instead of a ClassCastException.
                        if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginService_loginForCodeSuc("loginForCode".toString(), bean);
                    }

                    // msg is varargs, so the host receives it as a String array, possibly empty,
                    // passed on unchanged.
                    @Override public void onFail(String... msg)
                    {
                        // Failures go to the first matching type in this else-if chain; a host
                        // matching none of the six is not told, and the failure is dropped.
                        if (getHost(LoginService_NetPresenter.this) instanceof SettingActivity)
                            ((SettingActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForCode".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof PickTestActivity)
                            ((PickTestActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForCode".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForCode".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForCode".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MenuFragment)
                            ((MenuFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForCode".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MainFragment)
                            ((MainFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForCode".toString(), msg);

                    }

                    @Override public void onFinished()
                    {
                    }
                });
        // 将此次unit添加到netUnits集合中，为取消订阅做准备
        List<INetUnit> units = netUnits.get("loginForCode");
        // The first call for this key creates the list and later calls append to it, so calling
        // loginForCode twice leaves two units under "loginForCode" and unbind cancels both.
        if (units == null) units = new ArrayList<>();
        units.add(unit);
        // Storing the list back is what registers a newly created list; for an existing one it
        // re-puts the same reference.
        netUnits.put("loginForCode", units);
        // The response reaches the host only through the observer callbacks above; the caller gets
        // null, not a stream to subscribe to.
        return null;
    }

    /**
     * Password login, built like loginForCode; only a LoginPwdActivity host receives the success
     * callback, while failures use the same six-type chain under the key "loginForPwd".
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> loginForPwd(RequestBody body)
    {
        // 创建网络请求接口的实例，创建RxJava流，并关联request观察器和订阅
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).loginForPwd(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>()
                {
                    @Override public void onStart()
                    {
                    }

                    @Override public void onSuc(BaseDataBean<LoginBean> bean)
                    {
                        // This observer does not inspect the bean's contents before handing it on;
                        // the whole wrapped response goes to the host.
                        if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginService_loginForPwdSuc("loginForPwd".toString(), bean);
                    }

                    @Override public void onFail(String... msg)
                    {
                        if (getHost(LoginService_NetPresenter.this) instanceof SettingActivity)
                            ((SettingActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof PickTestActivity)
                            ((PickTestActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MenuFragment)
                            ((MenuFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MainFragment)
                            ((MainFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginForPwd".toString(), msg);

                    }

                    @Override public void onFinished()
                    {
                    }
                });
        // 将此次unit添加到netUnits集合中，为取消订阅做准备
        List<INetUnit> units = netUnits.get("loginForPwd");
        // Each method keeps its own key, so units from different login methods never share a list
        // and can be excluded from unbind separately.
        if (units == null) units = new ArrayList<>();
        units.add(unit);
        netUnits.put("loginForPwd", units);
        return null;
    }

    /**
     * Fetches member details for a token, which is passed to the service unchanged; success goes
     * to five host types, every one in the failure chain except SettingActivity.
     */
    @Override
    public Observable<BaseDataBean<MemberBean>> loginMsg(String token)
    {
        // 创建网络请求接口的实例，创建RxJava流，并关联request观察器和订阅
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).loginMsg(token))
                .request(new BaseObserver<BaseDataBean<MemberBean>>()
                {
                    @Override public void onStart()
                    {
                    }

                    @Override public void onSuc(BaseDataBean<MemberBean> bean)
                    {
                        // Because this is an else-if chain, order matters only for a host that is
                        // an instance of more than one listed class; the first match receives the
                        // call and the rest are skipped.
                        if (getHost(LoginService_NetPresenter.this) instanceof PickTestActivity)
                            ((PickTestActivity) getHost(LoginService_NetPresenter.this)).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MenuFragment)
                            ((MenuFragment) getHost(LoginService_NetPresenter.this)).getLoginService_loginMsgSuc("loginMsg".toString(), bean);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MainFragment)
                            ((MainFragment) getHost(LoginService_NetPresenter.this)).getLoginService_loginMsgSuc("loginMsg".toString(), bean);

                    }

                    @Override public void onFail(String... msg)
                    {
                        if (getHost(LoginService_NetPresenter.this) instanceof SettingActivity)
                            ((SettingActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginMsg".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof PickTestActivity)
                            ((PickTestActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginMsg".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginMsg".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginMsg".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MenuFragment)
                            ((MenuFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginMsg".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MainFragment)
                            ((MainFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("loginMsg".toString(), msg);

                    }

                    @Override public void onFinished()
                    {
                    }
                });
        // 将此次unit添加到netUnits集合中，为取消订阅做准备
        List<INetUnit> units = netUnits.get("loginMsg");
        if (units == null) units = new ArrayList<>();
        units.add(unit);
        netUnits.put("loginMsg", units);
        return null;
    }

    /**
     * Logout takes no arguments; only a SettingActivity host learns of success, while failures
     * reach any of the six types under the key "logout".
     */
    @Override
    public Observable<BaseDataBean<Object>> logout()
    {
        // 创建网络请求接口的实例，创建RxJava流，并关联request观察器和订阅
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).logout())
                .request(new BaseObserver<BaseDataBean<Object>>()
                {
                    @Override public void onStart()
                    {
                    }

                    @Override public void onSuc(BaseDataBean<Object> bean)
                    {
                        // SettingActivity is the only success target here, and it is also first in
                        // the failure chain, so a SettingActivity host hears about both outcomes.
                        if (getHost(LoginService_NetPresenter.this) instanceof SettingActivity)
                            ((SettingActivity) getHost(LoginService_NetPresenter.this)).getLoginService_logoutSuc("logout".toString(), bean);
                    }

                    @Override public void onFail(String... msg)
                    {
                        if (getHost(LoginService_NetPresenter.this) instanceof SettingActivity)
                            ((SettingActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("logout".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof PickTestActivity)
                            ((PickTestActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("logout".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("logout".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("logout".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MenuFragment)
                            ((MenuFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("logout".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MainFragment)
                            ((MainFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("logout".toString(), msg);

                    }

                    @Override public void onFinished()
                    {
                    }
                });
        // 将此次unit添加到netUnits集合中，为取消订阅做准备
        List<INetUnit> units = netUnits.get("logout");
        if (units == null) units = new ArrayList<>();
        units.add(unit);
        netUnits.put("logout", units);
        return null;
    }

    /**
     * Registration by password; its failure chain matches the other methods and uses the key
     * "registerForPwd".
     */
    @Override
    public Observable<BaseDataBean<LoginBean>> registerForPwd(RequestBody body)
    {
        // 创建网络请求接口的实例，创建RxJava流，并关联request观察器和订阅
        INetUnit unit = new RxJavaNetUnit()
                .setObservable(netBuilder.create(LoginService.class).registerForPwd(body))
                .request(new BaseObserver<BaseDataBean<LoginBean>>()
                {
                    @Override public void onStart()
                    {
                    }

                    // No host is notified when this request succeeds; only failures are
                    // dispatched.
                    @Override public void onSuc(BaseDataBean<LoginBean> bean)
                    {
                    }

                    @Override public void onFail(String... msg)
                    {
                        if (getHost(LoginService_NetPresenter.this) instanceof SettingActivity)
                            ((SettingActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("registerForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof PickTestActivity)
                            ((PickTestActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("registerForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginPwdActivity)
                            ((LoginPwdActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("registerForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof LoginCodeActivity)
                            ((LoginCodeActivity) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("registerForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MenuFragment)
                            ((MenuFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("registerForPwd".toString(), msg);
                        else if (getHost(LoginService_NetPresenter.this) instanceof MainFragment)
                            ((MainFragment) getHost(LoginService_NetPresenter.this)).getLoginServiceFail("registerForPwd".toString(), msg);

                    }

                    @Override public void onFinished()
                    {
                    }
                });
        // 将此次unit添加到netUnits集合中，为取消订阅做准备
        List<INetUnit> units = netUnits.get("registerForPwd");
        if (units == null) units = new ArrayList<>();
        units.add(unit);
        netUnits.put("registerForPwd", units);
        return null;
    }

    /**
     * Cancels outstanding work for the host: cancelRequest is called on every unit recorded under
     * a key not in excludedKeys. Methods that were never called have no key in netUnits and add no
     * work.
     */
    @Override
    public void unbind()
    {
        // 需要进行取消的apiKey
        Set<String> unitKeys = netUnits.keySet();
        // 需要排除的接口
        List<String> list = Arrays.asList(excludedKeys);

        // Keys come from netUnits.keySet, so the loop walks first-call order and sees only methods
        // that have been called at least once.
        for (String key : unitKeys) {
            // 排除掉不能进行取消订阅操作的接口
            if (list.contains(key))
            {
                // An excluded key skips all of its units, however many calls were made, and
                // matching is exact string equality on the method name; with excludedKeys
                // {"logout"}, logout units keep running while loginForCode units are cancelled.
                continue;
            }
            // Never null here, because every key was put with a non-empty list when its method
            // ran.
            List<INetUnit> units = netUnits.get(key);
            // Every unit under the key is cancelled, one per earlier call, in the order those
            // calls were made.
            for (INetUnit unit : units) {
                unit.cancelRequest();
            }
        }
    }

    /**
     * Reads host at callback time, not at request time, so if the public host field is reassigned
     * while a request is in flight, the new object is the one checked and notified. A null host
     * fails every instanceof test, so nothing is dispatched.
     */
    public static Object getHost(LoginService_NetPresenter presenter)
    {
        return presenter.host;
    }
}
