/*
 * Implements the OCR service interface by wrapping each of its three calls. Each call gets the
 * real observable from the NetManager's create, passes it with a BaseObserver to an RxJavaNetUnit,
 * and records the unit under the method's name. Results never come back through the return value.
 * Instead the observer casts the stored view to one of four activity types and calls that
 * activity's success or failure method. unbind later cancels the recorded units, except those
 * filed under a method name listed in keepKeys.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrVehicleLicenseBean;
import com.tt.travel_and_driver.member.msg.CerdJszActivity;
import com.tt.travel_and_driver.member.msg.CerdSfzActivity;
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

public class CertifyOcrService_NetPresenter implements CertifyOcrService, INetBinder {
  /**
   * Kept as Object because callbacks go to whichever of the four activity types it turns out to
   * be; a view of any other type gets no callback at all.
   */
  private Object view;
  private INetBuilder netBuilder;
  /**
   * Method names whose requests unbind leaves running. They are compared against the keys of
   * netUnits, so an entry must match a method name exactly, for example "recognizeOcrIdCard".
   */
  private String[] keepKeys;
  /**
   * Maps each method name to every unit issued for it, in call order. LinkedHashMap keeps keys in
   * the order each method was first called, which is the order unbind walks them.
   */
  private Map<String, List<INetUnit>> netUnits;


  public CertifyOcrService_NetPresenter(Object view,String[] keepKeys) {
    this.view      = view;
    this.keepKeys  = keepKeys;

    // One NetManager per presenter, used to create the real service each time a method runs.
    netBuilder= new NetManager();
    netUnits  = new LinkedHashMap();
  }


  @Override
  public Observable<BaseDataBean<CertificateOcrDrivingLicenceBean>> recognizeOcrDrivingLicense(RequestBody file) {



    // The real service from netBuilder produces the observable; this wrapper only builds the unit
    // around it and keeps the unit for cancellation.
    INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CertifyOcrService.class

    ).recognizeOcrDrivingLicense(file)).request(new BaseObserver<BaseDataBean<CertificateOcrDrivingLicenceBean>>() {



      @Override
      public void onFail(String... args) {
        // Only the first matching type in this chain is called. Each one gets the method name as a
        // tag, so a shared failure handler can tell which OCR call failed.
        if(getView() instanceof CertifyJszActivity){
          ((CertifyJszActivity)getView()).getCertifyOcrServiceFail("recognizeOcrDrivingLicense".toString(),args);
        }else if(getView() instanceof CertifySfzActivity){
          ((CertifySfzActivity)getView()).getCertifyOcrServiceFail("recognizeOcrDrivingLicense".toString(),args);
        }else if(getView() instanceof CerdSfzActivity){
          ((CerdSfzActivity)getView()).getCertifyOcrServiceFail("recognizeOcrDrivingLicense".toString(),args);
        }else if(getView() instanceof CerdJszActivity){
          ((CerdJszActivity)getView()).getCertifyOcrServiceFail("recognizeOcrDrivingLicense".toString(),args);
        }
      }




      @Override
      public void onStart() {
      }

      @Override
      public void onSuc(BaseDataBean<CertificateOcrDrivingLicenceBean> bean) {

        // Only CertifyJszActivity and CerdJszActivity get the driving-licence result; the two Sfz
        // activities are sent this call's failures but not its success.
        if(getView() instanceof CertifyJszActivity){
          ((CertifyJszActivity)getView()).getCertifyOcrService_recognizeOcrDrivingLicenseSuc("recognizeOcrDrivingLicense".toString(),bean);
        } else if(getView() instanceof CerdJszActivity){
          ((CerdJszActivity)getView()).getCertifyOcrService_recognizeOcrDrivingLicenseSuc("recognizeOcrDrivingLicense".toString(),bean);
        }
      }


      @Override
      public void onFinished() {
      }
    });




    // Units accumulate: calling this method twice before unbind stores a list of two units under
    // the key, and unbind cancels both.
    List<INetUnit> units = netUnits.get("recognizeOcrDrivingLicense");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("recognizeOcrDrivingLicense", units);



    // Always null; callers must read the outcome from the view callbacks, not from this return
    // value.
    return null;
  }

  @Override
  public Observable<BaseDataBean<CertificateOcrIdCardBean>> recognizeOcrIdCard(RequestBody file) {
    INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CertifyOcrService.class

    ).recognizeOcrIdCard(file)).request(new BaseObserver<BaseDataBean<CertificateOcrIdCardBean>>() {

      @Override
      public void onFail(String... args) {
        if(getView() instanceof CertifyJszActivity){
          ((CertifyJszActivity)getView()).getCertifyOcrServiceFail("recognizeOcrIdCard".toString(),args);
        }else if(getView() instanceof CertifySfzActivity){
          ((CertifySfzActivity)getView()).getCertifyOcrServiceFail("recognizeOcrIdCard".toString(),args);
        }else if(getView() instanceof CerdSfzActivity){
          ((CerdSfzActivity)getView()).getCertifyOcrServiceFail("recognizeOcrIdCard".toString(),args);
        }else if(getView() instanceof CerdJszActivity){
          ((CerdJszActivity)getView()).getCertifyOcrServiceFail("recognizeOcrIdCard".toString(),args);
        }
      }




      @Override
      public void onStart() {
      }

      @Override
      public void onSuc(BaseDataBean<CertificateOcrIdCardBean> bean) {
        // The ID-card result goes only to the two Sfz activities; a Jsz activity view gets this
        // call's failures but never its success.
        if(getView() instanceof CertifySfzActivity){
          ((CertifySfzActivity)getView()).getCertifyOcrService_recognizeOcrIdCardSuc("recognizeOcrIdCard".toString(),bean);
        }else if(getView() instanceof CerdSfzActivity){
          ((CerdSfzActivity)getView()).getCertifyOcrService_recognizeOcrIdCardSuc("recognizeOcrIdCard".toString(),bean);
        }
      }


      @Override
      public void onFinished() {
      }
    });



    List<INetUnit> units = netUnits.get("recognizeOcrIdCard");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("recognizeOcrIdCard", units);



    return null;
  }

  @Override
  public Observable<BaseDataBean<CertificateOcrVehicleLicenseBean>> recognizeOcrVehicleLicense(RequestBody file) {
    // Same pattern as the other two OCR calls, filed under "recognizeOcrVehicleLicense".
    INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CertifyOcrService.class

    ).recognizeOcrVehicleLicense(file)).request(new BaseObserver<BaseDataBean<CertificateOcrVehicleLicenseBean>>() {

      @Override
      public void onFail(String... args) {
        if(getView() instanceof CertifyJszActivity){
          ((CertifyJszActivity)getView()).getCertifyOcrServiceFail("recognizeOcrVehicleLicense".toString(),args);
        }else if(getView() instanceof CertifySfzActivity){
          ((CertifySfzActivity)getView()).getCertifyOcrServiceFail("recognizeOcrVehicleLicense".toString(),args);
        }else if(getView() instanceof CerdSfzActivity){
          ((CerdSfzActivity)getView()).getCertifyOcrServiceFail("recognizeOcrVehicleLicense".toString(),args);
        }else if(getView() instanceof CerdJszActivity){
          ((CerdJszActivity)getView()).getCertifyOcrServiceFail("recognizeOcrVehicleLicense".toString(),args);
        }
      }




      @Override
      public void onStart() {
      }

      @Override
      public void onSuc(BaseDataBean<CertificateOcrVehicleLicenseBean> bean) {

      }


      @Override
      public void onFinished() {
      }
    });




    List<INetUnit> units = netUnits.get("recognizeOcrVehicleLicense");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("recognizeOcrVehicleLicense", units);


    return null;
  }

  private Object getView() {
    return view;
  }

  @Override
  public void unbind() {
    // keepKeys is wrapped in a list only to use contains; a key found there skips cancellation for
    // all of its units.
    List list = Arrays.asList(keepKeys);
    for (String key : netUnits.keySet()) {
      if (list.contains(key)) continue;
      // Cancellation goes unit by unit, so every request recorded under a key is cancelled, not
      // just the latest.
      for (INetUnit unit : netUnits.get(key)) {
        unit.cancelRequest();
      }
    }
  }
}
