/*
 * Turns each getOrderDetail call into a request unit whose outcome goes to an OrderDetailActivity
 * through getOrderDetailListServiceSuc or getOrderDetailListServiceFail, both given the key
 * "getOrderDetail". Units gather under that key in units, and unbind cancels them unless the key
 * appears in keys.
 */
package com.tt.travel_and_driver.member.order.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;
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

public class OrderDetailListService_NetPresenter implements OrderDetailListService, INetBinder {


	public INetBuilder builder;
	public String[] keys;
	public Map<String, List<INetUnit>> units;
	public OrderDetailActivity activity;

	public OrderDetailListService_NetPresenter(Object obj, String[] keys){
	
		// Any object other than an OrderDetailActivity makes this cast throw ClassCastException.
		this.activity = (OrderDetailActivity)obj;
		this.keys = keys;
		this.builder = new NetManager();
		units = new LinkedHashMap<>();
	}
	
	
	
	@Override
		public Observable<BaseDataBean<OrderDetailsListBean>> getOrderDetail(String orderId) {

				// The path-bound Retrofit call for orderId is wrapped here; the observer given to
				// request only forwards results.
				INetUnit iNetUnit = new RxJavaNetUnit()
						.setObservable(builder.create(OrderDetailListService.class).getOrderDetail(orderId))
						.request(new BaseObserver<BaseDataBean<OrderDetailsListBean>>() {
							@Override
							public void onStart() {

							}

							@Override
							public void onFinished() {

							}

					        @Override
							public void onSuc(BaseDataBean<OrderDetailsListBean> data) {

		                             activity.getOrderDetailListServiceSuc("getOrderDetail".toString(), data);
							}

							@Override
					        public void onFail(String... errMsg) {

						             activity.getOrderDetailListServiceFail("getOrderDetail".toString(), errMsg);
					        }
					    });

				List<INetUnit> iNetUnitList = units.get("getOrderDetail");
				if (iNetUnitList == null){
					iNetUnitList = new ArrayList<>();
				}

				// Each call appends one more unit rather than replacing the earlier one.
				iNetUnitList.add(iNetUnit);
				units.put("getOrderDetail", iNetUnitList);

				// Returns null; results arrive only through the activity callbacks.
				return null; 
		}



		@Override
	    public void unbind(){

		    List<String> list = Arrays.asList(keys);

			for (String key : units.keySet()) {

				// A key listed in keys is skipped, so its requests keep running.
				if (list.contains(key)){
					continue;
				}

				List<INetUnit> iNetUnitList = units.get(key);
				for (INetUnit iNetUnit : iNetUnitList) {
					iNetUnit.cancelRequest();
				}
			}
		}
	}
