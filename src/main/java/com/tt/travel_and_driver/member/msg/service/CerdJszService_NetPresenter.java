/*
 * Implements CerdJszService by issuing both Retrofit calls itself and forwarding each outcome to a
 * CerdJszActivity. It tracks every started request so INetBinder can cancel it. Each call builds a
 * BaseObserver, wraps the Retrofit Observable in an RxJavaNetUnit, and files the unit under its
 * method name in one shared map. unbind later cancels all units whose key is not listed in
 * excludedKeys.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.msg.CerdJszActivity;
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

public class CerdJszService_NetPresenter implements CerdJszService, INetBinder {
private INetBuilder netBuilder;
/**
 * LinkedHashMap keeps keys in first-request order, so if getJszMsg was called first, unbind
 * cancels all getJszMsg units before any upDriverInfo units.
 */
private Map<String, List<INetUnit>> unitsByKey;
private CerdJszActivity activity;
private String[] excludedKeys;
/**
 * activity must be a CerdJszActivity; otherwise the cast fails here at construction rather than at
 * the first callback.
 */
public CerdJszService_NetPresenter(Object activity, String [] excludedKeys) {
	this.activity = (CerdJszActivity) activity;
	this.excludedKeys = excludedKeys;
	this.netBuilder = new NetManager();
	unitsByKey = new LinkedHashMap<>();
}

@Override
public Observable<BaseDataBean<CertifyJszBean>> getJszMsg() {
	BaseObserver <BaseDataBean<CertifyJszBean>> baseObserver = new BaseObserver<BaseDataBean<CertifyJszBean>>() {
		@Override
		public void onStart() {

		}

		@Override
		public void onFinished() {

		}

		@Override
		public void onSuc(BaseDataBean<CertifyJszBean> data) {
			getActivity().getCerdJszService_getJszMsgSuc("getJszMsg".toString(), data);
		}

		@Override
		public void onFail(String... errors) {
			// Both methods share getCerdJszServiceFail, so the key string passed first is what
			// tells the activity which request failed.
			getActivity().getCerdJszServiceFail("getJszMsg".toString(), errors);
		}
	};
	INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CerdJszService.class).getJszMsg()).request(baseObserver);
	List<INetUnit> units = unitsByKey.get("getJszMsg");
	if (units == null) units = new ArrayList<>();
	units.add(netUnit);
	unitsByKey.put("getJszMsg", units );
	return null;
}

@Override
public void unbind() {
	List<String> stringList = Arrays.asList(excludedKeys);
	for (String key : unitsByKey.keySet()) {
		// Listing a key such as "upDriverInfo" in excludedKeys leaves that upload running after
		// unbind.
		if (stringList.contains(key)) {
			continue;
		}
		List<INetUnit> netUnits = unitsByKey.get(key);
		for (INetUnit netUnit : netUnits) {
			netUnit.cancelRequest();
		}
	}
}

/**
 * Returns null. requestBody is handed unchanged to Retrofit, which sends it as the POST body; the
 * outcome arrives through the activity callbacks.
 */
@Override
public Observable<BaseDataBean<Object>> upDriverInfo(RequestBody requestBody) {
	BaseObserver <BaseDataBean<Object>> baseObserver = new BaseObserver<BaseDataBean<Object>>() {
		@Override
		public void onStart() {

		}

		@Override
		public void onFinished() {

		}

		@Override
		public void onSuc(BaseDataBean<Object> data) {
			getActivity().getCerdJszService_upDriverInfoSuc("upDriverInfo".toString(), data);
		}

		@Override
		public void onFail(String... errors) {
			getActivity().getCerdJszServiceFail("upDriverInfo".toString(), errors);
		}
	};
	INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CerdJszService.class).upDriverInfo(requestBody)).request(baseObserver);
	List<INetUnit> units = unitsByKey.get("upDriverInfo");
	if (units == null) units = new ArrayList<>();
	units.add(netUnit);
	unitsByKey.put("upDriverInfo", units );
	return null;
}

private CerdJszActivity getActivity() {
	return this.activity;
}
}
