/*
 * Implements PrivatePhoneService as a callback adapter. getObtainPrivatePhone starts the Retrofit
 * call inside an RxJavaNetUnit and passes success or failure to whichever of five screen types the
 * target is. Each unit is kept in netUnits under the key "getObtainPrivatePhone". A screen that
 * calls unbind on teardown cancels its pending requests, unless it listed that key in ignoredKeys.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.fragment.MainFragment;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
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

public class PrivatePhoneService_NetPresenter implements PrivatePhoneService,INetBinder{
   /**
    * Held as Object and type-checked on every callback, not in the constructor, so an unsupported
    * type is accepted here and later receives nothing.
    */
   private Object target;
   private INetBuilder netBuilder;
   private String[] ignoredKeys;
   private Map<String, List<INetUnit>> netUnits;
   public PrivatePhoneService_NetPresenter(Object target, String[] ignoredKeys){
      this.target = target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * Returns null right away; the response reaches the target only through its Suc or Fail method,
    * with "getObtainPrivatePhone" as the first argument.
    */
   @Override public Observable<BaseDataBean<PrivatePhoneBean>> getObtainPrivatePhone(RequestBody body){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(PrivatePhoneService.class).getObtainPrivatePhone(body))
            .request(new BaseObserver<BaseDataBean<PrivatePhoneBean>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<PrivatePhoneBean> result){
                  // The types are tested in this order and only the first match is called. For
                  // example, a TripPickedFragment target fails four tests before its
                  // getPrivatePhoneServiceSuc runs.
                  if(target instanceof TripFinishActivity){
                     ((TripFinishActivity)target).getPrivatePhoneService_getObtainPrivatePhoneSuc("getObtainPrivatePhone".toString(),result);
                  }else if(target instanceof TripNaviActivity){
                     ((TripNaviActivity)target).getPrivatePhoneService_getObtainPrivatePhoneSuc("getObtainPrivatePhone".toString(),result);
                  }else if(target instanceof TripPickUpFragment){
                     ((TripPickUpFragment)target).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(),result);
                  }else if(target instanceof TripPickedFragment){
                     ((TripPickedFragment)target).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(),result);
                  }else if(target instanceof MainFragment){
                     ((MainFragment)target).getPrivatePhoneServiceSuc("getObtainPrivatePhone".toString(),result);
                  }
               }

               @Override public void onFail(String... reason){
                  // Uses the same order as onSuc, and all five types receive failure on
                  // getPrivatePhoneServiceFail; reason is the varargs array passed on unchanged.
                  if(target instanceof TripFinishActivity){
                     ((TripFinishActivity)target).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(),reason);
                  }else if(target instanceof TripNaviActivity){
                     ((TripNaviActivity)target).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(),reason);
                  }else if(target instanceof TripPickUpFragment){
                     ((TripPickUpFragment)target).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(),reason);
                  }else if(target instanceof TripPickedFragment){
                     ((TripPickedFragment)target).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(),reason);
                  }else if(target instanceof MainFragment){
                     ((MainFragment)target).getPrivatePhoneServiceFail("getObtainPrivatePhone".toString(),reason);
                  }
               }

               @Override public void onFinished(){

               }
            });
      // The first call finds null and starts a list; a second call appends, leaving two units
      // under one key that unbind cancels together.
      List<INetUnit> units = netUnits.get("getObtainPrivatePhone");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("getObtainPrivatePhone", units);
      return null;
   }

   @Override public void unbind(){
      // Throws if ignoredKeys is null; with an empty array, every stored unit is cancelled.
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
