/*
 * Implements SubstituteConfirmEndAddressService for two view types, TripNaviActivity and
 * TripPickedFragment. confirmDestinationEndAddress hands the body to the service from netBuilder,
 * wraps the observable and its observer in an RxJavaNetUnit, and stores the unit under
 * "confirmDestinationEndAddress". The observer routes success and failure to whichever of the two
 * types the view is, and ignores start and finish. unbind cancels the stored units through the
 * same map.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;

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
 * NetPresenter
 *
 */
public class SubstituteConfirmEndAddressService_NetPresenter implements SubstituteConfirmEndAddressService, INetBinder{

	/**
	 * A new NetManager per presenter; its create yields the annotated service on each call.
	 */
	public INetBuilder netBuilder;
	/**
	 * One list per method name, and only "confirmDestinationEndAddress" is used; repeated calls
	 * lengthen that list.
	 */
	public Map<String, List<INetUnit>> netUnits;
	public String[] excludedKeys;
	/**
	 * Shared by both callbacks; the activity and the fragment each have their own Suc and Fail
	 * methods.
	 */
	public Object view;

    /**
     * Only a TripNaviActivity or TripPickedFragment view receives callbacks; others are skipped.
     * excludedKeys must not be null, because unbind passes it to Arrays.asList.
     */
    public SubstituteConfirmEndAddressService_NetPresenter(Object view, String[] excludedKeys){

        this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();

    }

	/**
	 * Success and failure reach the view tagged "confirmDestinationEndAddress".
	 * The return value is always null.
	 */
	@Override
	public Observable<BaseDataBean<Object>> confirmDestinationEndAddress(final RequestBody body){

		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(SubstituteConfirmEndAddressService.class).confirmDestinationEndAddress(body)).request(new BaseObserver<BaseDataBean<Object>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<Object> baseDataBean) {
                // TripNaviActivity is checked first, and the else-if means at most one view method
                // runs per answer.
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteConfirmEndAddressServiceSuc("confirmDestinationEndAddress".toString(),baseDataBean);
                }else if(view instanceof TripPickedFragment){
                    ((TripPickedFragment)view).getSubstituteConfirmEndAddressServiceSuc("confirmDestinationEndAddress".toString(),baseDataBean);
                }

			}

			@Override
			public void onFail(String ... args) {
                // Failure texts go through the same two-way check, so a view of any other type
                // receives neither outcome.
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteConfirmEndAddressServiceFail("confirmDestinationEndAddress".toString(),args);
                }else if(view instanceof TripPickedFragment){
                    ((TripPickedFragment)view).getSubstituteConfirmEndAddressServiceFail("confirmDestinationEndAddress".toString(),args);
                }

			}

			@Override
			public void onFinished() {

			}
		});

		// The unit is filed after its request is set up, so unbind can reach it by this key.
		List<INetUnit> netUnitList = netUnits.get("confirmDestinationEndAddress");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("confirmDestinationEndAddress",netUnitList);
		return null;
	}

	/**
	 * Cancels all recorded units unless "confirmDestinationEndAddress" appears in excludedKeys.
	 */
	@Override
	public void unbind() {
		List<String> netIds = Arrays.asList(excludedKeys);
		// Units under a key are cancelled in the order their calls were made.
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
