/*
 * Implements the sign service by building the real Retrofit call through NetManager and wrapping
 * it in an RxJavaNetUnit. The unit's observer forwards success and failure to the RecordService,
 * tagged with the method name. Each unit is stored in netUnits under that name. unbind later
 * cancels every stored unit except those whose key appears in keepNames.
 */
package com.tt.travel_and_driver.own.fileservice.oss.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.record.RecordService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class OssUpLoadSignService_NetPresenter implements OssUpLoadSignService,INetBinder{
	
	public String[] keepNames;
	public INetBuilder netBuilder;
	public Map<String,List<INetUnit>> netUnits;
	public RecordService recordService;
	
	/**
	 * record must be a RecordService, or this cast throws ClassCastException at construction.
	 */
	public OssUpLoadSignService_NetPresenter(Object record, String[] keepNames){
		this.recordService = (RecordService) record;
		this.netBuilder = new NetManager();
		// LinkedHashMap keeps keys in insertion order, so unbind cancels groups in the order the
		// methods were first called.
		this.netUnits = new LinkedHashMap();
		this.keepNames = keepNames;
	}
	
	@Override
	public Observable<BaseDataBean<OssUploadFileBean>> getOssUpLoadSign(
		java.lang.String uploadType
	
	) {
		/*
		net request 
		*/
		INetUnit netUnit;
		netUnit = new RxJavaNetUnit()
			.setObservable(
				netBuilder
        			.create(OssUpLoadSignService.class)
        			.getOssUpLoadSign(
        				uploadType
	
					)
			)
			.request(new BaseObserver<BaseDataBean<OssUploadFileBean>>(){

				@Override
				public void onStart() {
					
				}

				@Override
				public void onSuc(BaseDataBean<OssUploadFileBean> bean) {
					// The method name is passed as a tag so the RecordService can tell which call
					// answered.
					getRecordService().getOssUpLoadSignServiceSuc(
						"getOssUpLoadSign".toString(),
						bean
					);
				}

				@Override
				public void onFail(String... args) {
					getRecordService().getOssUpLoadSignServiceFail(
						"getOssUpLoadSign".toString(),
						args
					);
				}

				@Override
				public void onFinished() {
					
				}
			});
			// Units pile up under one key: three calls give a list of three, and all of them are
			// cancelled together by unbind.
			List list = netUnits.get("getOssUpLoadSign");
			if(list==null){
				list = new ArrayList();
			}
			list.add(netUnit);
			netUnits.put("getOssUpLoadSign",list);
		// Callers get results only through the RecordService callbacks, not through the returned
		// value.
		return null;
	}
	

	
	@Override
	public void unbind() {
		// A key listed in keepNames, for example "getOssUpLoadSign", keeps its requests running
		// past unbind.
		List list = Arrays.asList(keepNames);
		for(String key : netUnits.keySet()){
			if(list.contains(key)){
				continue;
			}
			for(INetUnit unit : netUnits.get(key)){
				unit.cancelRequest();
			}
		}
	}
	
	private RecordService getRecordService(){
    	return this.recordService;
	}

}
