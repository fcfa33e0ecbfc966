/*
 * Implements CustomerInfoService for a view. getCustomerInfo asks netBuilder for the working
 * service, wraps the resulting observable and an observer in an RxJavaNetUnit, and files the unit
 * in netUnits under its method name. The observer reports back to the view through a type check
 * and a cast, and does nothing on start or finish. unbind later cancels the filed units, so it has
 * an effect only after at least one call.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.CustomerInfoBean;
import com.tt.travel_and_driver.trip.fragment.TripPrepareFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

/**
 * NetPresenter
 *
 */
public class CustomerInfoService_NetPresenter implements CustomerInfoService, INetBinder{

	/**
	 * A fresh NetManager per presenter; its create gives the service whose call produces the real
	 * observable.
	 */
	public INetBuilder netBuilder;
	/**
	 * Filed units by method name; "getCustomerInfo" is the only key ever written here, and the
	 * LinkedHashMap keeps first-call order.
	 */
	public Map<String, List<INetUnit>> netUnits;
	/**
	 * An empty array excludes nothing, so every filed unit gets cancelled.
	 */
	public String[] excludedKeys;
	public Object view;

    /**
     * Only a TripPrepareFragment view receives callbacks; others are skipped.
     * excludedKeys must not be null, because unbind passes it to Arrays.asList.
     */
    public CustomerInfoService_NetPresenter(Object view, String[] excludedKeys){

        this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();

    }

	/**
	 * Success and failure reach the view tagged "getCustomerInfo".
	 * The return value is always null.
	 */
	@Override
	public Observable<BaseDataBean<CustomerInfoBean>> getCustomerInfo(final String orderId){

		// The observer reads the view field when an answer arrives, not when the call is made,
		// because the field is public and may be reassigned in between.
		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(CustomerInfoService.class).getCustomerInfo(orderId)).request(new BaseObserver<BaseDataBean<CustomerInfoBean>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<CustomerInfoBean> baseDataBean) {
                if(view instanceof TripPrepareFragment){
                    ((TripPrepareFragment)view).getCustomerInfoServiceSuc("getCustomerInfo".toString(),baseDataBean);
                }

			}

			@Override
			public void onFail(String ... args) {
                if(view instanceof TripPrepareFragment){
                    ((TripPrepareFragment)view).getCustomerInfoServiceFail("getCustomerInfo".toString(),args);
                }

			}

			@Override
			public void onFinished() {

			}
		});

		// Get-or-create, then put back: the first call makes the list and each later call appends,
		// so two calls leave two units for unbind.
		List<INetUnit> netUnitList = netUnits.get("getCustomerInfo");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("getCustomerInfo",netUnitList);
		return null;
	}

	/**
	 * Cancels all recorded units unless "getCustomerInfo" appears in excludedKeys.
	 */
	@Override
	public void unbind() {
		List<String> netIds = Arrays.asList(excludedKeys);
		for (String key : netUnits.keySet()) {
			if(netIds.contains(key)){
				continue;
			}
			List<INetUnit> netUnitList = netUnits.get(key);
			for (INetUnit netUnit : netUnitList) {
				netUnit.cancelRequest();
			}
		}
	}
}
