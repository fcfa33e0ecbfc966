/*
 * Implements the notice-category Retrofit interface by firing the request immediately and passing
 * its outcome to NoticeTypeActivity callbacks. Every started request is kept as a net unit, keyed
 * by its method name in netUnits. That lets unbind cancel all of them except those whose names
 * appear in ignoredKeys. Entries are never removed, so the map reflects every call made.
 */
package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.notice.NoticeTypeActivity;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;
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

/**
 * Sends NoticeTypeService calls through NetManager and hands each result to the bound NoticeTypeActivity.
 */
public class NoticeTypeService_NetPresenter implements NoticeTypeService,INetBinder{
   /**
    * Typed as Object; only a NoticeTypeActivity receives the success and failure callbacks, and
    * any other target gets nothing.
    */
   private Object target;
   private INetBuilder netBuilder;
   /**
    * Must be non-null, because unbind wraps it with Arrays.asList.
    */
   private String[] ignoredKeys;
   /**
    * Keyed by method name and holding every unit started for it, in the order in which names were
    * first seen.
    */
   private Map<String, List<INetUnit>> netUnits;
   public NoticeTypeService_NetPresenter(Object target, String[] ignoredKeys){
      this.target = target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * The request starts at once and its result reaches the target only through the callbacks. This
    * method returns null, so callers must not use the return value.
    */
   @Override public Observable<BaseDataBean<List<NoticeTypeBean>>> getNoticeType(){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(NoticeTypeService.class).getNoticeType())
            .request(new BaseObserver<BaseDataBean<List<NoticeTypeBean>>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<List<NoticeTypeBean>> result){
                  // The getNoticeType tag tells the activity which request this result belongs to.
                  if(target instanceof NoticeTypeActivity){
                     ((NoticeTypeActivity)target).getNoticeTypeServiceSuc("getNoticeType".toString(),result);
                  }
               }

               @Override public void onFail(String... reason){
                  if(target instanceof NoticeTypeActivity){
                     ((NoticeTypeActivity)target).getNoticeTypeServiceFail("getNoticeType".toString(),reason);
                  }
               }

               @Override public void onFinished(){

               }
            });
      // Creates the list on the first call; the put is needed then, and is harmless afterwards
      // because it stores the same list.
      List<INetUnit> units = netUnits.get("getNoticeType");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("getNoticeType", units);
      return null;
   }

   /**
    * Each call to unbind again asks every non-ignored unit to cancel, including units that have
    * already finished.
    */
   @Override public void unbind(){
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
