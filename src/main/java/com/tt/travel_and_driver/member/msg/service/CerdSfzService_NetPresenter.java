/*
 * Implements CerdSfzService by starting the real requests and passing the results to a
 * CerdSfzActivity instead of returning them. It implements INetBinder so those requests can be
 * cancelled. getSfzMsg and upIdentity each create an observer, start the call through
 * RxJavaNetUnit, and append the unit to a list in unitsByKey under the method's name.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.msg.CerdSfzActivity;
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

public class CerdSfzService_NetPresenter implements CerdSfzService, INetBinder {
private INetBuilder netBuilder;
/**
 * Keys are the literal method names "getSfzMsg" and "upIdentity", so entries in excludedKeys must
 * match these exactly to be skipped.
 */
private Map<String, List<INetUnit>> unitsByKey;
private CerdSfzActivity activity;
private String[] excludedKeys;
/**
 * activity must be a CerdSfzActivity, or this cast throws ClassCastException.
 */
public CerdSfzService_NetPresenter(Object activity, String [] excludedKeys) {
	this.activity = (CerdSfzActivity) activity;
	this.excludedKeys = excludedKeys;
	this.netBuilder = new NetManager();
	unitsByKey = new LinkedHashMap<>();
}

@Override
public Observable<BaseDataBean<CertifySfzBean>> getSfzMsg() {
	BaseObserver <BaseDataBean<CertifySfzBean>> baseObserver = new BaseObserver<BaseDataBean<CertifySfzBean>>() {
		@Override
		public void onStart() {

		}

		@Override
		public void onFinished() {

		}

		@Override
		public void onSuc(BaseDataBean<CertifySfzBean> data) {
			getActivity().getCerdSfzService_getSfzMsgSuc("getSfzMsg".toString(), data);
		}

		@Override
		public void onFail(String... errors) {
			getActivity().getCerdSfzServiceFail("getSfzMsg".toString(), errors);
		}
	};
	// The unit returned here is the one unbind later calls cancelRequest on.
	INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CerdSfzService.class).getSfzMsg()).request(baseObserver);
	List<INetUnit> units = unitsByKey.get("getSfzMsg");
	// The first call for a key creates the list and later calls reuse it, so two getSfzMsg calls
	// leave two units under one key.
	if (units == null) units = new ArrayList<>();
	units.add(netUnit);
	unitsByKey.put("getSfzMsg", units );
	return null;
}

@Override
public void unbind() {
	// excludedKeys must not be null, since Arrays.asList needs an array to wrap.
	List<String> stringList = Arrays.asList(excludedKeys);
	for (String key : unitsByKey.keySet()) {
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
 * Returns null. Success goes to getCerdSfzService_upIdentitySuc and failure to the shared
 * getCerdSfzServiceFail, both tagged "upIdentity".
 */
@Override
public Observable<BaseDataBean<Object>> upIdentity(RequestBody requestBody) {
	BaseObserver <BaseDataBean<Object>> baseObserver = new BaseObserver<BaseDataBean<Object>>() {
		@Override
		public void onStart() {

		}

		@Override
		public void onFinished() {

		}

		@Override
		public void onSuc(BaseDataBean<Object> data) {
			getActivity().getCerdSfzService_upIdentitySuc("upIdentity".toString(), data);
		}

		@Override
		public void onFail(String... errors) {
			getActivity().getCerdSfzServiceFail("upIdentity".toString(), errors);
		}
	};
	INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CerdSfzService.class).upIdentity(requestBody)).request(baseObserver);
	List<INetUnit> units = unitsByKey.get("upIdentity");
	if (units == null) units = new ArrayList<>();
	units.add(netUnit);
	unitsByKey.put("upIdentity", units );
	return null;
}

private CerdSfzActivity getActivity() {
	return this.activity;
}
}
