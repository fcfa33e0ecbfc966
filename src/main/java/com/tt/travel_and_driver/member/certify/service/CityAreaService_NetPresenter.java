/*
 * Wraps both CityAreaService calls. The real observable comes from NetManager, an RxJavaNetUnit
 * pairs it with a BaseObserver, and the unit is filed under the method name. unbind cancels those
 * units unless the name is in keepKeys. Because the view is held as Object, each callback picks a
 * fragment type with instanceof. Failures of either call reach CityAreaFragment or CityFragment,
 * while each success reaches only one of them. Both methods return null.
 */
package com.tt.travel_and_driver.member.certify.service;

import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.fragment.CityAreaFragment;
import com.tt.travel_and_driver.member.certify.fragment.CityFragment;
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

public class CityAreaService_NetPresenter implements CityAreaService, INetBinder {
  /**
   * Either a CityAreaFragment or a CityFragment for callbacks to reach; any other object is
   * accepted but never called back.
   */
  private Object view;
  private String[] keepKeys;
  private INetBuilder netBuilder;
  /**
   * Holds at most two keys, "getArea" and "getCity", each with every unit issued under it.
   */
  private Map<String, List<INetUnit>> netUnits;


  public CityAreaService_NetPresenter(Object view, String[] keepKeys) {
    this.view      = view;
    this.keepKeys  = keepKeys;
    this.netBuilder  = new NetManager();
    this.netUnits    = new LinkedHashMap();
  }


  @Override
  public Observable<BaseDataBean<List<CityAreaBean>>> getArea(String code) {




    // code is passed unchanged to the real service, which places it in the URL path.
    INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CityAreaService.class


    ).getArea(code)).request(new BaseObserver<BaseDataBean<List<CityAreaBean>>>() {



      @Override
      public void onFail(String... args) {

        // Either fragment type gets the failure, tagged "getArea", so a shared handler can tell
        // which of the two lookups failed.
        if(getView() instanceof CityAreaFragment){
          ((CityAreaFragment)getView()).getCityAreaServiceFail("getArea".toString(),args);
        }else if(getView() instanceof CityFragment){
          ((CityFragment)getView()).getCityAreaServiceFail("getArea".toString(),args);
        }

      }


      @Override
      public void onStart() {
      }

      @Override
      public void onSuc(BaseDataBean<List<CityAreaBean>> bean) {
        // Only a CityAreaFragment receives the area list; a CityFragment view sees this call's
        // failures but not its result.
        if(getView() instanceof CityAreaFragment){
          ((CityAreaFragment)getView()).getCityAreaService_getAreaSuc("getArea".toString(),bean);
        }

      }


      @Override
      public void onFinished() {
      }
    });






    List<INetUnit> units = netUnits.get("getArea");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("getArea", units);


    return null;
  }

  @Override
  public Observable<BaseDataBean<List<CityBean>>> getCity() {
    INetUnit netUnit = new RxJavaNetUnit().setObservable(netBuilder.create(CityAreaService.class

    ).getCity()).request(new BaseObserver<BaseDataBean<List<CityBean>>>() {



      @Override
      public void onFail(String... args) {

        if(getView() instanceof CityAreaFragment){
          ((CityAreaFragment)getView()).getCityAreaServiceFail("getCity".toString(),args);
        }else if(getView() instanceof CityFragment){
          ((CityFragment)getView()).getCityAreaServiceFail("getCity".toString(),args);
        }
      }


      @Override
      public void onStart() {
      }

      @Override
      public void onSuc(BaseDataBean<List<CityBean>> bean) {
        // Mirror image of getArea: only a CityFragment receives the CityBean list.
        if(getView() instanceof CityFragment){
          ((CityFragment)getView()).getCityAreaService_getCitySuc("getCity".toString(),bean);
        }

      }


      @Override
      public void onFinished() {
      }
    });






    // Repeated calls add units to the same list, so unbind cancels all of them, not only the
    // latest.
    List<INetUnit> units = netUnits.get("getCity");
    if (units == null) {
      units = new ArrayList<>();
    }
    units.add(netUnit);
    netUnits.put("getCity", units);


    return null;
  }

  private Object getView() {
    return view;
  }

  @Override
  public void unbind() {
    List list = Arrays.asList(keepKeys);
    for (String key : netUnits.keySet()) {
      // A method name in keepKeys keeps all of its units running; for example, keepKeys
      // {"getCity"} cancels only the getArea units.
      if (list.contains(key)) continue;
      for (INetUnit unit : netUnits.get(key)) {
        unit.cancelRequest();
      }
    }
  }
}
