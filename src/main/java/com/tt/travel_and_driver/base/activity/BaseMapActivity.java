/*
 * Hosts an AMap map view: initData finds the map in the layout, applies UI settings and a custom
 * style loaded from assets, and each lifecycle callback forwards to the MapView. Helpers turn on
 * the location marker and animate the camera to a point. initData must run before any lifecycle
 * forwarding or helper call, because mapView and aMap are assigned only there.
 */
package com.tt.travel_and_driver.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.own.util.gd.AMapUtil;

public abstract class BaseMapActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {

  public MapView mapView;
  public AMap aMap;
  public UiSettings uiSettings;

  @Override
  public void initData(Bundle savedInstanceState) {
    // The layout must contain a MapView with id mv_gd; otherwise mapView stays null and the later
    // lifecycle calls throw.
    mapView = findViewById(R.id.mv_gd);
    mapView.onCreate(savedInstanceState);
    // aMap is fetched only when it is still null, so a map that was already set is kept.
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    uiSettings = aMap.getUiSettings();
    uiSettings.setScaleControlsEnabled(true);
    uiSettings.setLogoBottomMargin(-200);
    uiSettings.setZoomControlsEnabled(false);

    //加载个性化地图样式
    CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
    // Both style files are read from the app's assets under styleMap, and setEnable(true) turns
    // the custom style on.
    customMapStyleOptions.setEnable(true)
        .setStyleData(AMapUtil.getAssetsStyle(activity,"styleMap/style.data"))
        .setStyleExtraData(AMapUtil.getAssetsStyle(activity,"styleMap/style_extra.data"));
    aMap.setCustomMapStyle(customMapStyleOptions);
  }

  public void enableMyLocation() {
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    //设置连续定位模式下的定位蓝点展现模式
    myLocationStyle.myLocationType(5);
    // Alpha 0 makes the border and fill of the accuracy circle fully transparent, so only the
    // custom icon stays visible.
    myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
    myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_local));
    //连续定位间隔(毫秒)
    myLocationStyle.interval(2000);
    aMap.setMyLocationStyle(myLocationStyle);
    //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    aMap.setMyLocationEnabled(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
    mapView.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
    mapView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
    mapView.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState
    // (outState)，保存地图当前的状态
    mapView.onSaveInstanceState(outState);
  }

  @Override
  public V createBinding() {
    return null;
  }

  @Override
  public void handleIntent(Intent intent) {
  }

  public void moveCameraTo(LatLng latLng) {
    // A null point is ignored rather than passed to the camera update.
    if (latLng == null)
      return;
    // changeLatLng moves the centre of the map and keeps the current zoom level.
    aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
  }

  public void moveCameraToZoomed(LatLng latLng) {
    if (latLng == null)
      return;
    //设置地图缩放到 17 级
    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,17));
  }
}
