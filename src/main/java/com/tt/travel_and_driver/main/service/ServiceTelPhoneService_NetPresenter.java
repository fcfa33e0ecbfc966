/*
 * Implements ServiceTelPhoneService for a single receiver type, WelcomeActivity. getServiceTel
 * starts the call in an RxJavaNetUnit and hands the result straight to that activity. Each unit is
 * stored under "getServiceTel", and unbind cancels all of them unless ignoredKeys lists that key.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.WelcomeActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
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

public class ServiceTelPhoneService_NetPresenter implements ServiceTelPhoneService,INetBinder{
   /**
    * Typed as WelcomeActivity, so the callbacks call it directly with no instanceof dispatch.
    */
   private WelcomeActivity target;
   private INetBuilder netBuilder;
   private String[] ignoredKeys;
   private Map<String, List<INetUnit>> netUnits;
   public ServiceTelPhoneService_NetPresenter(Object target, String[] ignoredKeys){
      // The cast throws ClassCastException for any other non-null target, so a wrong receiver
      // fails here at construction, not later in a callback.
      this.target = (WelcomeActivity) target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * Returns null at once; results reach the activity only through getServiceTelPhoneServiceSuc or
    * getServiceTelPhoneServiceFail.
    */
   @Override public Observable<BaseDataBean<PrivatePhoneBean>> getServiceTel(Map<String, Object> params){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(ServiceTelPhoneService.class).getServiceTel(params))
            .request(new BaseObserver<BaseDataBean<PrivatePhoneBean>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<PrivatePhoneBean> result){
                  target.getServiceTelPhoneServiceSuc("getServiceTel".toString(),result);
               }

               @Override public void onFail(String... reason){
                  target.getServiceTelPhoneServiceFail("getServiceTel".toString(),reason);
               }

               @Override public void onFinished(){

               }
            });
      // Appends to the existing list, so every call's unit stays cancellable by unbind.
      List<INetUnit> units = netUnits.get("getServiceTel");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("getServiceTel", units);
      return null;
   }

   @Override public void unbind(){
      // ignoredKeys must be non-null for Arrays.asList.
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
