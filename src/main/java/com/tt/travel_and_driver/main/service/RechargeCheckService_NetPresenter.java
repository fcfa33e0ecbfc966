/*
 * Implements RechargeCheckService by running rechargeCheck inside an RxJavaNetUnit and routing its
 * result to a ChargeCenterActivity or a MainActivity target. The result is not returned to the
 * caller. Each started unit is stored under "rechargeCheck" in netUnits, and unbind cancels them
 * all unless ignoredKeys names that key.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.bean.RechargeCheckBean;
import com.tt.travel_and_driver.member.wallet.ChargeCenterActivity;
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

public class RechargeCheckService_NetPresenter implements RechargeCheckService,INetBinder{
   /**
    * Typed as Object; the constructor accepts any type, but only the two activity types checked in
    * the callbacks ever receive a result.
    */
   private Object target;
   private INetBuilder netBuilder;
   private String[] ignoredKeys;
   private Map<String, List<INetUnit>> netUnits;
   public RechargeCheckService_NetPresenter(Object target, String[] ignoredKeys){
      this.target = target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * Returns null immediately; callers get the outcome from getRechargeCheckServiceSuc or
    * getRechargeCheckServiceFail on the target.
    */
   @Override public Observable<BaseDataBean<RechargeCheckBean>> rechargeCheck(){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(RechargeCheckService.class).rechargeCheck())
            .request(new BaseObserver<BaseDataBean<RechargeCheckBean>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<RechargeCheckBean> result){
                  // ChargeCenterActivity is tested before MainActivity, and only the first match
                  // is called; any other target drops the response.
                  if(target instanceof ChargeCenterActivity){
                     ((ChargeCenterActivity)target).getRechargeCheckServiceSuc("rechargeCheck".toString(),result);
                  }else if(target instanceof MainActivity){
                     ((MainActivity)target).getRechargeCheckServiceSuc("rechargeCheck".toString(),result);
                  }
               }

               @Override public void onFail(String... reason){
                  if(target instanceof ChargeCenterActivity){
                     ((ChargeCenterActivity)target).getRechargeCheckServiceFail("rechargeCheck".toString(),reason);
                  }else if(target instanceof MainActivity){
                     ((MainActivity)target).getRechargeCheckServiceFail("rechargeCheck".toString(),reason);
                  }
               }

               @Override public void onFinished(){

               }
            });
      // Repeated calls accumulate units in one list, and finished units are never removed, so
      // unbind also reaches completed requests.
      List<INetUnit> units = netUnits.get("rechargeCheck");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("rechargeCheck", units);
      return null;
   }

   @Override public void unbind(){
      // ignoredKeys must be non-null. For example, with the array {"rechargeCheck"}, unbind
      // cancels nothing, because that is the only key this class stores.
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
