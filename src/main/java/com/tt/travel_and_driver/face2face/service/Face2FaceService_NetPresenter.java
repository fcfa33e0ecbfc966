/*
 * Runs the face-to-face order requests for FaceToFaceActivity and routes each result back to that
 * activity by method name. Each call builds a request unit, starts it at once and stores it under
 * the method name. unbind later cancels every stored unit except those listed in skipNames.
 * Results arrive only through the activity callbacks, never through the returned value.
 */
package com.tt.travel_and_driver.face2face.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.face2face.FaceToFaceActivity;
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

@SuppressWarnings("all")
public class Face2FaceService_NetPresenter implements Face2FaceService, INetBinder {
    public INetBuilder netBuilder;
    public FaceToFaceActivity activity;
    /**
     * Method name to every unit started under that name; LinkedHashMap keeps first-call order for
     * unbind.
     */
    public Map<String, List<INetUnit>> netUnits;
    /**
     * Method names whose requests unbind leaves running.
     */
    public String[] skipNames;

    /**
     * The object must be a FaceToFaceActivity or the cast throws ClassCastException.
     */
    public Face2FaceService_NetPresenter(Object object, String[] skipNames) {
        this.activity = (FaceToFaceActivity) object;
        this.skipNames = skipNames;
        netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();
    }

    @Override
    public Observable<BaseDataBean> generateOrder(RequestBody body) {
        // request subscribes straight away, so the call goes out here rather than when a caller
        // subscribes.
        INetUnit<Observable<BaseDataBean>> netUnit = new RxJavaNetUnit<Observable<BaseDataBean>>()
                .setObservable(netBuilder.create(Face2FaceService.class).generateOrder(body))
                .request(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean baseDataBean) {
                        // Success goes to the activity with the method name as its first argument.
                        getActivity().getFace2FaceService_generateOrderSuc("generateOrder".toString(), baseDataBean);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        // Both endpoints report failures to the same activity method, told apart
                        // by the name passed first.
                        getActivity().getFace2FaceServiceFail("generateOrder".toString(), error);

                    }


                });
        // Each call adds a unit to the list, so calling twice leaves two units under
        // "generateOrder", and unbind cancels both.
        List<INetUnit> netList = netUnits.get("generateOrder");
        if (netList == null) {
            netList = new ArrayList<>();

        }
        netList.add(netUnit);
        netUnits.put("generateOrder", netList);
        // Returns null; callers must not subscribe to the result and get data only through the
        // activity callbacks.
        return null;
    }

    @Override
    public Observable<BaseDataBean> getEstimatedPrice(Map<String, Object> params) {
        INetUnit<Observable<BaseDataBean>> netUnit = new RxJavaNetUnit<Observable<BaseDataBean>>()
                .setObservable(netBuilder.create(Face2FaceService.class).getEstimatedPrice(params))
                .request(new BaseObserver<BaseDataBean>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuc(BaseDataBean baseDataBean) {
                        getActivity().getFace2FaceService_getEstimatedPriceSuc("getEstimatedPrice".toString(), baseDataBean);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onFail(String... error) {
                        getActivity().getFace2FaceServiceFail("getEstimatedPrice".toString(), error);

                    }


                });
        List<INetUnit> netList = netUnits.get("getEstimatedPrice");
        if (netList == null) {
            netList = new ArrayList<>();

        }
        netList.add(netUnit);
        netUnits.put("getEstimatedPrice", netList);
        // Like generateOrder, gives callers null instead of the Observable.
        return null;
    }

    private FaceToFaceActivity getActivity() {
        return activity;
    }

    @Override
    public void unbind() {
        // Units are cancelled per method name; a name in skipNames keeps all of its units running.
        List list = Arrays.asList(skipNames);
        for (String key : netUnits.keySet()) {
            if (list.contains(key)) {
                continue;
            }
            for (INetUnit iNetUnit : netUnits.get(key)) {
                iNetUnit.cancelRequest();
            }
        }

    }
}
