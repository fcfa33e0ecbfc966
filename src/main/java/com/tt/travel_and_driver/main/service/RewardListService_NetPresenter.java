/*
 * Implements RewardListService by starting getRewardList in an RxJavaNetUnit and forwarding the
 * list result, or failure reasons, to an ActivityRecommendListActivity or MainFragment target.
 * Each call adds its unit under "getRewardList" in netUnits. The target's teardown call to unbind
 * cancels those units unless ignoredKeys contains that name.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.main.ActivityRecommendListActivity;
import com.tt.travel_and_driver.main.bean.RewardBean;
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

public class RewardListService_NetPresenter implements RewardListService,INetBinder{
   private Object target;
   private INetBuilder netBuilder;
   private String[] ignoredKeys;
   /**
    * Map of method name to started units; this class stores only the key "getRewardList", so it
    * holds at most one list.
    */
   private Map<String, List<INetUnit>> netUnits;
   public RewardListService_NetPresenter(Object target, String[] ignoredKeys){
      this.target = target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * Returns null; the list arrives only through getRewardListServiceSuc on the target, with
    * "getRewardList" as its first argument.
    */
   @Override public Observable<BaseDataBean<List<RewardBean>>> getRewardList(){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(RewardListService.class).getRewardList())
            .request(new BaseObserver<BaseDataBean<List<RewardBean>>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<List<RewardBean>> result){
                  // ActivityRecommendListActivity is checked first, then MainFragment, and only
                  // one is called; a target of another type receives neither success nor failure.
                  if(target instanceof ActivityRecommendListActivity){
                     ((ActivityRecommendListActivity)target).getRewardListServiceSuc("getRewardList".toString(),result);
                  }else if(target instanceof MainFragment){
                     ((MainFragment)target).getRewardListServiceSuc("getRewardList".toString(),result);
                  }
               }

               @Override public void onFail(String... reason){
                  if(target instanceof ActivityRecommendListActivity){
                     ((ActivityRecommendListActivity)target).getRewardListServiceFail("getRewardList".toString(),reason);
                  }else if(target instanceof MainFragment){
                     ((MainFragment)target).getRewardListServiceFail("getRewardList".toString(),reason);
                  }
               }

               @Override public void onFinished(){

               }
            });
      // Starts a list on the first call and appends on later ones; three calls leave three units,
      // all cancelled by one unbind.
      List<INetUnit> units = netUnits.get("getRewardList");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("getRewardList", units);
      return null;
   }

   @Override public void unbind(){
      // Throws if ignoredKeys is null; an empty array cancels every unit stored.
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
