/*
 * Wraps the single confirmCity call of CertifyWelService. It gets the real observable from
 * NetManager, pairs it with a BaseObserver in an RxJavaNetUnit, and files the unit under
 * "confirmCity". Success and failure go straight to the CertifyWelActivity's callbacks. unbind
 * cancels the filed units unless "confirmCity" appears in keepKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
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

public class CertifyWelService_NetPresenter implements CertifyWelService, INetBinder {
  private CertifyWelActivity view;
  private INetBuilder netBuilder;
  private String[] keepKeys;
  private Map<String, List<INetUnit>> netUnits;


  public CertifyWelService_NetPresenter(Object view,String[] keepKeys) {
    // The cast runs in the constructor, so any view that is not a CertifyWelActivity throws
    // ClassCastException at construction.
    this.view      = (CertifyWelActivity)view;
    this.keepKeys  = keepKeys;

    netBuilder= new NetManager();
    netUnits  = new LinkedHashMap();
  }


  @Override
  public Observable<BaseDataBean<Object>> confirmCity(RequestBody requestBody) {



    INetUnit netUnit = new RxJavaNetUnit()

      .setObservable(netBuilder.create(CertifyWelService.class).confirmCity(requestBody))

      .request(new BaseObserver<BaseDataBean<Object>>() {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinished() {

        }

        @Override
        public void onSuc(BaseDataBean<Object> bean) {
          getView().getCertifyWelServiceSuc("confirmCity".toString(),bean);

        }

        @Override
        public void onFail(String... args) {

          // The failure arguments are forwarded unchanged, tagged "confirmCity" so the activity
          // can tell this call apart.
          getView().getCertifyWelServiceFail("confirmCity".toString(),args);

        }
      });



    // Each call adds a unit to the same list, so several confirmations sent before unbind are all
    // cancelled.
    List<INetUnit> units = netUnits.get("confirmCity");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("confirmCity", units);


    // Always null; callers get the outcome only through the activity callbacks.
    return null;
  }


  @Override
  public void unbind() {
    List list = Arrays.asList(keepKeys);
    for (String key : netUnits.keySet()) {
      // With "confirmCity" in keepKeys the loop cancels nothing, as that is the only key recorded
      // here.
      if (list.contains(key)) continue;
      for (INetUnit unit : netUnits.get(key)) {
        unit.cancelRequest();
      }
    }
  }

  private CertifyWelActivity getView() {
    return view;
  }
}
