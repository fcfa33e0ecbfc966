/*
 * Wraps the three order-waiting calls of SubstituteWaitService so a screen receives results
 * through its own callback methods instead of through the returned Observable. Each call asks
 * netBuilder for a real service instance, then gives its Observable and an observer to an
 * RxJavaNetUnit. The observer routes success and failure to the view by checking whether it is a
 * TripNaviActivity or a TripPickedFragment. The unit is then filed in netUnits under the method
 * name. unbind later cancels every filed unit whose key is not in excludedKeys.
 */
package com.tt.travel_and_driver.trip.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.WaitFeeBean;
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

/**
 * NetPresenter
 *
 */
public class SubstituteWaitService_NetPresenter implements SubstituteWaitService, INetBinder{

	/**
	 * Produces the service implementation that actually performs each call; each presenter makes
	 * its own NetManager.
	 */
	public INetBuilder netBuilder;
	/**
	 * Units keyed by method name in first-call order; a list is needed because every call to the
	 * same method adds another unit and none is ever removed.
	 */
	public Map<String, List<INetUnit>> netUnits;
	/**
	 * Method names whose units unbind leaves alone; must not be null, since Arrays.asList on a
	 * null array throws NullPointerException.
	 */
	public String[] excludedKeys;
	/**
	 * Callback target kept as Object so one presenter can serve several screen classes, with the
	 * concrete type chosen by instanceof at each result.
	 */
	public Object view;

    public SubstituteWaitService_NetPresenter(Object view, String[] excludedKeys){

        this.view = view;
		this.excludedKeys = excludedKeys;
		netBuilder = new NetManager();
        netUnits = new LinkedHashMap<>();

    }

	@Override
	public Observable<BaseDataBean<Object>> continueOrder(final String orderId){

		// The call runs on the instance netBuilder creates for the interface, not on this
		// presenter, so it does not recurse back into this method.
		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(SubstituteWaitService.class).continueOrder(orderId)).request(new BaseObserver<BaseDataBean<Object>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<Object> baseDataBean) {
                // Only a TripNaviActivity gets continueOrder success; a TripPickedFragment view
                // gets failures but not success.
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteWaitService_continueOrderSuc("continueOrder".toString(),baseDataBean);
                }

			}

			@Override
			public void onFail(String ... args) {
                // A view of any other type, or null, matches no branch, so the failure is silently
                // dropped.
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteWaitServiceFail("continueOrder".toString(),args);
                }else if(view instanceof TripPickedFragment){
                    ((TripPickedFragment)view).getSubstituteWaitServiceFail("continueOrder".toString(),args);
                }

			}

			@Override
			public void onFinished() {

			}
		});

		// Get-or-create of the method's list; after two continueOrder calls the list holds two
		// units and unbind cancels both.
		List<INetUnit> netUnitList = netUnits.get("continueOrder");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("continueOrder",netUnitList);
		// Always null: the caller must not chain on the return value, which would throw
		// NullPointerException; results arrive only through the view callbacks.
		return null;
	}

	@Override
	public Observable<BaseDataBean<WaitFeeBean>> waitFeeOrder(final String orderId){

		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(SubstituteWaitService.class).waitFeeOrder(orderId)).request(new BaseObserver<BaseDataBean<WaitFeeBean>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<WaitFeeBean> baseDataBean) {
                // Unlike continueOrder and waitOrder, the wait-fee result reaches both screen
                // types.
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteWaitService_waitFeeOrderSuc("waitFeeOrder".toString(),baseDataBean);
                }else if(view instanceof TripPickedFragment){
                    ((TripPickedFragment)view).getSubstituteWaitService_waitFeeOrderSuc("waitFeeOrder".toString(),baseDataBean);
                }

			}

			@Override
			public void onFail(String ... args) {
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteWaitServiceFail("waitFeeOrder".toString(),args);
                }else if(view instanceof TripPickedFragment){
                    ((TripPickedFragment)view).getSubstituteWaitServiceFail("waitFeeOrder".toString(),args);
                }

			}

			@Override
			public void onFinished() {

			}
		});

		List<INetUnit> netUnitList = netUnits.get("waitFeeOrder");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("waitFeeOrder",netUnitList);
		return null;
	}

	@Override
	public Observable<BaseDataBean<Object>> waitOrder(final String orderId){

		INetUnit netUnit =	new RxJavaNetUnit().setObservable(netBuilder.create(SubstituteWaitService.class).waitOrder(orderId)).request(new BaseObserver<BaseDataBean<Object>>() {

			@Override
			public void onStart() {

			}

			@Override
			public void onSuc(BaseDataBean<Object> baseDataBean) {
                // As with continueOrder, success reaches only a TripNaviActivity.
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteWaitService_waitOrderSuc("waitOrder".toString(),baseDataBean);
                }

			}

			@Override
			public void onFail(String ... args) {
                if(view instanceof TripNaviActivity){
                    ((TripNaviActivity)view).getSubstituteWaitServiceFail("waitOrder".toString(),args);
                }else if(view instanceof TripPickedFragment){
                    ((TripPickedFragment)view).getSubstituteWaitServiceFail("waitOrder".toString(),args);
                }

			}

			@Override
			public void onFinished() {

			}
		});

		List<INetUnit> netUnitList = netUnits.get("waitOrder");
		if(netUnitList == null){
			netUnitList = new ArrayList<>();
		}
		netUnitList.add(netUnit);
		netUnits.put("waitOrder",netUnitList);
		return null;
	}

	@Override
	public void unbind() {
		// Converted to a list so contains can test each key; with an empty array every unit is
		// cancelled.
		List<String> netIds = Arrays.asList(excludedKeys);
		for (String key : netUnits.keySet()) {
			if(netIds.contains(key)){
				continue;
			}
			List<INetUnit> netUnitList = netUnits.get(key);
			// Lists are not cleared here, so units stay in netUnits and a second unbind cancels
			// them again.
			for (INetUnit netUnit : netUnitList) {
				netUnit.cancelRequest();
			}
		}
	}
}
