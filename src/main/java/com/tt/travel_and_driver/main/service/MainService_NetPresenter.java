/*
 * Implements MainService by starting the same call on a NetManager-built service and handing the
 * outcome to a callback on the target object, rather than returning it. Each call is wrapped in an
 * RxJavaNetUnit and filed in netUnits under the method name. Later, unbind cancels every unit
 * whose name is not in ignoredKeys.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.face2face.FaceToFaceActivity;
import com.tt.travel_and_driver.main.fragment.MainFragment;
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

public class MainService_NetPresenter implements MainService,INetBinder{
   /**
    * Receives the callbacks; only a MainFragment or a FaceToFaceActivity gets them, and a target
    * of any other type gets nothing.
    */
   private Object target;
   private INetBuilder netBuilder;
   private String[] ignoredKeys;
   /**
    * Maps each method name to every unit started under it; LinkedHashMap makes unbind visit names
    * in the order they were first used.
    */
   private Map<String, List<INetUnit>> netUnits;
   public MainService_NetPresenter(Object target, String[] ignoredKeys){
      this.target = target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * Starts the request and returns null at once, so callers must read the outcome from
    * getMainServiceSuc or getMainServiceFail on the target, not from the return value.
    */
   @Override public Observable<BaseDataBean<Object>> changeDriverStatus(RequestBody body){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(MainService.class).changeDriverStatus(body))
            .request(new BaseObserver<BaseDataBean<Object>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<Object> result){
                  // Only the first matching instanceof is called; a target of neither type drops
                  // the result.
                  if(target instanceof MainFragment){
                     ((MainFragment)target).getMainServiceSuc("changeDriverStatus".toString(),result);
                  }else if(target instanceof FaceToFaceActivity){
                     ((FaceToFaceActivity)target).getMainServiceSuc("changeDriverStatus".toString(),result);
                  }
               }

               @Override public void onFail(String... reason){
                  if(target instanceof MainFragment){
                     ((MainFragment)target).getMainServiceFail("changeDriverStatus".toString(),reason);
                  }else if(target instanceof FaceToFaceActivity){
                     ((FaceToFaceActivity)target).getMainServiceFail("changeDriverStatus".toString(),reason);
                  }
               }

               @Override public void onFinished(){

               }
            });
      // A second call appends to the existing list, so every started unit stays reachable for
      // cancelling; units are not removed when they finish.
      List<INetUnit> units = netUnits.get("changeDriverStatus");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("changeDriverStatus", units);
      return null;
   }

   @Override public void unbind(){
      // ignoredKeys must be non-null, because Arrays.asList throws on a null array; an empty array
      // cancels every key.
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
