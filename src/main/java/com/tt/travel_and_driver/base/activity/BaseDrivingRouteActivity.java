/*
 * Gives map screens a shared base for planning and drawing a driving route between a start and an
 * end marker. searchDriveRoute creates the RouteSearch on first use, registers this activity as
 * its listener and starts an asynchronous query. The driving result comes back through
 * onDriveRouteSearched to the overridable onDriveRouteResult, while bus, ride and walk results are
 * ignored. Marker clicks are sorted into start, end or other hooks by comparing positions with the
 * stored markers. The marker view builders inflate layouts and keep their bindings in fields so
 * subclasses can update them.
 */
package com.tt.travel_and_driver.base.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.tt.travel_and_driver.databinding.ItemAmapEndMarkerBinding;
import com.tt.travel_and_driver.databinding.ItemAmapStartMarkerBinding;
import com.tt.travel_and_driver.own.overlay.DrivingRouteNewOverlay;

/**
 * 基本的地图+路径展示页面
 */
public abstract class BaseDrivingRouteActivity<V extends ViewBinding> extends BaseMapActivity<V>
        implements RouteSearch.OnRouteSearchListener, AMap.OnMarkerClickListener {

    public ItemAmapStartMarkerBinding startMarkerBinding;
    public ItemAmapEndMarkerBinding endMarkerBinding;
    public Marker startMarker, endMarker;
    public RouteSearch routeSearch;//路径规划搜索接口
    public DrivingRouteNewOverlay drivingRouteOverlay;//路线覆盖物

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers are matched by position, not identity, so any marker at the start's coordinates
        // counts as the start; because start is tested first, it wins when start and end coincide.
        if (startMarker != null
                && marker.getPosition().equals(startMarker.getPosition())) {
            //点击了起点
            onStartMarkerClick(marker);
        } else if (endMarker != null
                && marker.getPosition().equals(endMarker.getPosition())) {
            //点击了终点标记
            onEndMarkerClick(marker);
        } else {
            //点击了其他标记
            onOtherMarkerClick(marker);
        }

        // Returning false reports the click as not consumed, so the map's default marker handling
        // still runs after the hook.
        return false;
    }

    /**
     * 点击起点
     */
    public void onStartMarkerClick(Marker marker) {

    }

    /**
     * 点击终点
     */
    public void onEndMarkerClick(Marker marker) {

    }

    /**
     * 点击了其他标记
     */
    public void onOtherMarkerClick(Marker marker) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int code) {
        onDriveRouteResult(driveRouteResult, code);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * 规划驾车线路 -> 接口回调
     */
    public void onDriveRouteResult(DriveRouteResult result, int code) {

    }

    /**
     * 规划驾车线路
     */
    public void searchDriveRoute(LatLonPoint start, LatLonPoint end) {
        try {
            // Created lazily and then reused, so repeated searches share one RouteSearch instance.
            if (routeSearch == null) {
                routeSearch = new RouteSearch(activity);
            }
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
            // The query is built from the start and end points only, with no further route
            // constraints supplied.
            final RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            routeSearch.setRouteSearchListener(this);
            //异步请求
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        } catch (AMapException e) {
            // An AMapException is only printed, so onDriveRouteResult is never called for a search
            // that fails to start.
            e.printStackTrace();
        }
    }

    /**
     * 创建终点标记视图
     */
    public View createEndMarkerView() {
        // Each call inflates a new view and replaces endMarkerBinding, so the field always refers
        // to the most recently created end-marker view.
        endMarkerBinding = ItemAmapEndMarkerBinding.inflate(LayoutInflater.from(activity));
        return endMarkerBinding.getRoot();
    }

    /**
     * 创建起点标记视图
     */
    public View createStartMarkerView() {
        // Each call replaces startMarkerBinding in the same way, so the field refers to the latest
        // start-marker view.
        startMarkerBinding = ItemAmapStartMarkerBinding.inflate(LayoutInflater.from(activity));
        return startMarkerBinding.getRoot();
    }

}
