/*
 * Turns the single trip-detail request into a fire-and-callback call for OrderDetailActivity or
 * MainActivity. getTripDetail builds the real service through netBuilder and hands its Observable,
 * with an observer, to an RxJavaNetUnit. The observer passes success and failure to whichever of
 * the two screen types the view is. Every unit is kept under the key "getTripDetail" so that
 * unbind can cancel it unless that key is excluded.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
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
public class TripDetailService_NetPresenter implements TripDetailService, INetBinder{

	public INetBuilder netBuilder;
	/**
	 * Holds one key, "getTripDetail", whose list grows by one unit per call.
	 */
	public Map<String, List<INetUnit>> netUnits;
	public String[] excludedKeys;
	/**
	 * Checked with instanceof on every result; any other type gets no callback.
	 */
	public Object view;

    public TripDetailService_NetPresenter(Object view, String[] excludedKeys){

        this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();

    }

	@Override
	public Observable<BaseDataBean<TripProgressBean>> getTripDetail(final String orderId){

		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(TripDetailService.class).getTripDetail(orderId)).request(new BaseObserver<BaseDataBean<TripProgressBean>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<TripProgressBean> baseDataBean) {
                // OrderDetailActivity is tested first, and both screens get the same callback
                // names and arguments.
                if(view instanceof OrderDetailActivity){
                    ((OrderDetailActivity)view).getTripDetailServiceSuc("getTripDetail".toString(),baseDataBean);
                }else if(view instanceof MainActivity){
                    ((MainActivity)view).getTripDetailServiceSuc("getTripDetail".toString(),baseDataBean);
                }

			}

			@Override
			public void onFail(String ... args) {
                if(view instanceof OrderDetailActivity){
                    ((OrderDetailActivity)view).getTripDetailServiceFail("getTripDetail".toString(),args);
                }else if(view instanceof MainActivity){
                    ((MainActivity)view).getTripDetailServiceFail("getTripDetail".toString(),args);
                }

			}

			@Override
			public void onFinished() {

			}
		});

		// Repeated calls append rather than replace, so every outstanding request stays
		// cancellable.
		List<INetUnit> netUnitList = netUnits.get("getTripDetail");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("getTripDetail",netUnitList);
		// The Observable is never returned; callers get the result only via
		// getTripDetailServiceSuc or getTripDetailServiceFail.
		return null;
	}

	@Override
	public void unbind() {
		// Listing "getTripDetail" in excludedKeys makes unbind skip every request this presenter
		// has made.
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
