/*
 * Wraps the in-progress order query so that only a MainFragment receives its results. The
 * constructor casts the view to MainFragment, so the type is fixed once instead of being tested at
 * each callback. getProgessTripDetail builds the real service through netBuilder, gives its
 * Observable and an observer to an RxJavaNetUnit, and files the unit under its method name. unbind
 * cancels the filed units unless that name is in excludedKeys.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.fragment.MainFragment;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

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
@SuppressWarnings("all")
public class TripProgressService_NetPresenter implements TripProgressService, INetBinder{

	public INetBuilder netBuilder;
	public Map<String, List<INetUnit>> netUnits;
	public String[] excludedKeys;
	/**
	 * Typed field: the cast happens once at construction, so callbacks need no instanceof check.
	 */
	public MainFragment view;

    public TripProgressService_NetPresenter(Object view, String[] excludedKeys){

        // Any view that is not a MainFragment throws ClassCastException here; a null passes the
        // cast but makes the later callbacks throw NullPointerException.
        this.view = (MainFragment) view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();

    }

	@Override
	public Observable<BaseDataBean<List<TripProgressBean>>> getProgessTripDetail(){

		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(TripProgressService.class).getProgessTripDetail()).request(new BaseObserver<BaseDataBean<List<TripProgressBean>>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<List<TripProgressBean>> baseDataBean) {
                // Called directly on the fragment, so a null view fails at this line.
                view.getTripProgressServiceSuc("getProgessTripDetail".toString(),baseDataBean);
			}

			@Override
			public void onFail(String ... args) {
                view.getTripProgressServiceFail("getProgessTripDetail".toString(),args);
			}

			@Override
			public void onFinished() {

			}
		});

		// Every call adds a unit to the same list, and entries are kept after they finish.
		List<INetUnit> netUnitList = netUnits.get("getProgessTripDetail");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("getProgessTripDetail",netUnitList);
		// Always null; the list arrives only through getTripProgressServiceSuc.
		return null;
	}

	@Override
	public void unbind() {
		// Same rule as the other presenters: any key found in excludedKeys keeps its units
		// running.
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
