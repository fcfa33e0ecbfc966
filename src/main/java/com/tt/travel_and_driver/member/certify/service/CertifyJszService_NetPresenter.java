/*
 * Connects CertifyJszService to CertifyJszActivity. upDriverInfo starts the upload through an
 * RxJavaNetUnit and reports the result to the activity's success or failure method under the tag
 * "upDriverInfo". Each call's unit is stored under that tag, and unbind cancels them unless the
 * tag is in excludedKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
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
 * <p>Summary:RetrofitService接口中相关方法的逻辑处理类</p>
 * <p>Detail:这里进行了绑定、请求发送、结果回调等处理逻辑</p>
 */

public class CertifyJszService_NetPresenter implements CertifyJszService, INetBinder {

    /**
     * Maps the request tag to every unit started under it.
     */
    public Map<String, List<INetUnit>> unitsByKey;
    public INetBuilder netBuilder;//网络辅助类
    public CertifyJszActivity activity;
    public String[] excludedKeys;//不会被移除的 key

    //构造方法
    public CertifyJszService_NetPresenter(Object activity, String[] excludedKeys) {
        // A caller that passes anything other than a CertifyJszActivity gets a ClassCastException.
        this.activity = (CertifyJszActivity) activity;
        this.excludedKeys = excludedKeys;
        netBuilder = new NetManager();
        unitsByKey = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean<Object>> upDriverInfo(RequestBody requestBody) {
        // Building the unit also sends the request; the response reaches only the observer below.
        INetUnit unit = new RxJavaNetUnit().
                setObservable(netBuilder.create(CertifyJszService.class).upDriverInfo(requestBody)).
                request(new BaseObserver<BaseDataBean<Object>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuc(BaseDataBean<Object> t) {
                        // The tag string tells the activity which call this reply belongs to.
                        activity.getCertifyJszServiceSuc("upDriverInfo".toString(), t);
                    }

                    @Override
                    public void onFail(String... errorMsg) {
                        activity.getCertifyJszServiceFail("upDriverInfo".toString(), errorMsg);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

        // First call: no list yet, so a new one is made, and the put below stores it.
        List<INetUnit> units = unitsByKey.get("upDriverInfo");
        if (units == null) {
            units = new ArrayList<>();
        }

        //网络请求体加入集合
        units.add(unit);
        unitsByKey.put("upDriverInfo", units);

        // Always null; the upload's outcome goes to the activity callbacks instead.
        return null;
    }

    @Override
    public void unbind() {
        // A null excludedKeys would make this throw; an empty array cancels every stored unit.
        List<String> excludedKeyList = Arrays.asList(excludedKeys);
        for (String key : unitsByKey.keySet()) {
            // 排除某些 key
            if (excludedKeyList.contains(key)) {
                continue;
            }
            List<INetUnit> units = unitsByKey.get(key);
            for (INetUnit unit : units) {
                unit.cancelRequest(); //终止网络请求
            }
        }
    }
}
