/*
 * Wraps the single upIdentity call of CertifySfzService. It builds the real observable through
 * NetManager, passes it with a BaseObserver to an RxJavaNetUnit, and files the unit under
 * "upIdentity". The outcome reaches the CertifySfzActivity only through its success and failure
 * callbacks. unbind cancels the filed units unless "upIdentity" is in keepKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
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

public class CertifySfzService_NetPresenter implements CertifySfzService, INetBinder {
  private CertifySfzActivity view;
  private INetBuilder netBuilder;
  private String[] keepKeys;
  private Map<String, List<INetUnit>> netUnits;


  public CertifySfzService_NetPresenter(Object view,String[] keepKeys) {
    // The cast happens at construction, so passing any view other than a CertifySfzActivity throws
    // ClassCastException here rather than when a result arrives.
    this.view      = (CertifySfzActivity)view;
    this.keepKeys  = keepKeys;

    netBuilder= new NetManager();
    netUnits  = new LinkedHashMap();
  }


  @Override
  public void unbind() {
    // If "upIdentity" is listed in keepKeys nothing is cancelled, since that is the only key this
    // presenter ever records.
    List list = Arrays.asList(keepKeys);
    for (String key : netUnits.keySet()) {
      if (list.contains(key)) continue;
      for (INetUnit unit : netUnits.get(key)) {
        unit.cancelRequest();
      }
    }
  }


  @Override
  public Observable<BaseDataBean<Object>> upIdentity(RequestBody requestBody) {

    INetUnit netUnit = new RxJavaNetUnit()

      .setObservable(netBuilder.create(CertifySfzService.class).upIdentity(requestBody))

      .request(new BaseObserver<BaseDataBean<Object>>() {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinished() {

        }

        @Override
        public void onSuc(BaseDataBean<Object> bean) {
          getView().getCzertifySfzServiceSuc("upIdentity".toString(),bean);

        }

        @Override
        public void onFail(String... args) {
          getView().getCertifySfzServiceFail("upIdentity".toString(),args);


        }
      });



    // Each call appends another unit, so repeated submissions before unbind are all cancelled
    // together.
    List<INetUnit> units = netUnits.get("upIdentity");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("upIdentity", units);

    // Always null; the result reaches the activity only through the callbacks above.
    return null;
  }

  private CertifySfzActivity getView() {
    return view;
  }
}
