/*
 * Implements AppraisalDataService by starting the real Retrofit call itself and sending the result
 * to a DataCountActivity. It also implements INetBinder so those calls can be cancelled later.
 * Each request is wrapped in an INetUnit and stored in a map under the method's name. unbind walks
 * that map and cancels every stored unit except those whose key appears in the excluded list.
 */
package com.tt.travel_and_driver.member.msg.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.msg.bean.AppraisalDataBean;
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

public class AppraisalDataService_NetPresenter implements AppraisalDataService, INetBinder {
private INetBuilder netBuilder;
private Map<String, List<INetUnit>> unitsByKey;
private DataCountActivity activity;
private String[] excludedKeys;
/**
 * The activity must be a DataCountActivity, or this cast throws ClassCastException at
 * construction.
 */
public AppraisalDataService_NetPresenter(Object activity, String [] excludedKeys) {
	this.activity = (DataCountActivity) activity;
	this.excludedKeys = excludedKeys;
	this.netBuilder = new NetManager();
	unitsByKey = new LinkedHashMap<>();
}

/**
 * Returns null. The response reaches the activity only through getAppraisalDataServiceSuc or
 * getAppraisalDataServiceFail, both tagged with the key "getAppraisalData".
 */
@Override
public Observable<BaseDataBean<AppraisalDataBean>> getAppraisalData() {
	BaseObserver <BaseDataBean<AppraisalDataBean>> baseObserver = new BaseObserver<BaseDataBean<AppraisalDataBean>>() {
		@Override
		public void onStart() {

		}

		@Override
		public void onFinished() {

		}

		@Override
		public void onSuc(BaseDataBean<AppraisalDataBean> data) {
			getActivity().getAppraisalDataServiceSuc("getAppraisalData".toString(), data);
		}

		@Override
		public void onFail(String... errors) {
			getActivity().getAppraisalDataServiceFail("getAppraisalData".toString(), errors);
		}
	};
	INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(AppraisalDataService.class).getAppraisalData()).request(baseObserver);
	List<INetUnit> units = unitsByKey.get("getAppraisalData");
	// Each call appends a new unit, so repeated calls keep every unit and unbind cancels all of
	// them.
	if (units == null) units = new ArrayList<>();
	units.add(netUnit);
	unitsByKey.put("getAppraisalData", units );
	return null;
}

@Override
public void unbind() {
	// excludedKeys must not be null here, since Arrays.asList needs an array to wrap.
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

private DataCountActivity getActivity() {
	return this.activity;
}
}
