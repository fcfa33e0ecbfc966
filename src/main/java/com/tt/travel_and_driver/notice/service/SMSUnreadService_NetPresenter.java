/*
 * Implements the unread-notice Retrofit interface: each call starts the request immediately and
 * forwards the result to MainActivity. Each request is recorded as a net unit under its method
 * name, so that unbind can cancel every request not named in ignoredKeys. The recorded units
 * accumulate for the life of this object.
 */
package com.tt.travel_and_driver.notice.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.notice.bean.SMSUnreadBean;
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
 * Sends SMSUnreadService calls through NetManager and hands each result to the bound MainActivity.
 */
public class SMSUnreadService_NetPresenter implements SMSUnreadService,INetBinder{
   /**
    * Only a MainActivity target receives results; with any other type the callbacks do nothing.
    */
   private Object target;
   private INetBuilder netBuilder;
   /**
    * A null array makes unbind throw inside Arrays.asList.
    */
   private String[] ignoredKeys;
   /**
    * Insertion-ordered, so cancellation follows the order of the first call for each method name.
    */
   private Map<String, List<INetUnit>> netUnits;
   public SMSUnreadService_NetPresenter(Object target, String[] ignoredKeys){
      this.target = target;
      this.ignoredKeys = ignoredKeys;
      netBuilder = new NetManager();
      netUnits = new LinkedHashMap<>();
   }

   /**
    * The request starts at once and its result reaches the target only through the callbacks. This
    * method returns null, so callers must not use the return value.
    */
   @Override public Observable<BaseDataBean<SMSUnreadBean>> getSMSUnread(){
      INetUnit unit = new RxJavaNetUnit()
            .setObservable(netBuilder.create(SMSUnreadService.class).getSMSUnread())
            .request(new BaseObserver<BaseDataBean<SMSUnreadBean>>() {
               @Override public void onStart(){

               }

               @Override public void onSuc(BaseDataBean<SMSUnreadBean> result){
                  // Passes the getSMSUnread tag with the result, so the activity can tell this
                  // call apart from others.
                  if(target instanceof MainActivity){
                     ((MainActivity)target).getSMSUnreadServiceSuc("getSMSUnread".toString(),result);
                  }
               }

               @Override public void onFail(String... reason){
                  if(target instanceof MainActivity){
                     ((MainActivity)target).getSMSUnreadServiceFail("getSMSUnread".toString(),reason);
                  }
               }

               @Override public void onFinished(){

               }
            });
      // Fetch-or-create, then append: repeated calls pile up units under the same key until unbind
      // cancels them.
      List<INetUnit> units = netUnits.get("getSMSUnread");
      if (units == null){
         units = new ArrayList<>();
      }
      units.add(unit);
      netUnits.put("getSMSUnread", units);
      return null;
   }

   @Override public void unbind(){
      // If getSMSUnread is listed as ignored, its requests keep running after unbind.
      List<String > ignored = Arrays.asList(ignoredKeys);
      for (String key : netUnits.keySet()) {
         if (ignored.contains(key)) continue;

         for (INetUnit unit : netUnits.get(key))
            unit.cancelRequest();
      }
   }
}
