/*
 * Abstract base for route overlays on the map: subclasses supply removal, zoom, drive color and
 * line width. This class gives a default node icon, a fixed bus color and straight-line distance,
 * plus empty hooks for markers and lines that drawing overlays override.
 */
package com.tt.travel_and_driver.own.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.tt.travel_and_driver.R;

/**
 * 路线图层基类。子类持有地图和自己画上去的线与点，并决定颜色、线宽、缩放范围。
 */
public abstract class RouteOverlay {

    /**
     * Public so that subclasses can load resources with it; the constructor sets it.
     */
    public Context mContext;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /**
     * 去掉图层画在地图上的内容
     */
    public abstract void removeFromMap();

    /**
     * 缩放地图以显示整条路线
     */
    public abstract void zoomToSpan();

    public abstract int getDriveColor();

    public abstract float getRouteWidth();

    /**
     * 节点图标
     */
    public BitmapDescriptor getNodeIcon() {
        // Builds a new descriptor from the car image on every call; overlays that want another
        // icon override this.
        return BitmapDescriptorFactory.fromResource(R.mipmap.amap_car);
    }

    /**
     * 添加节点 Marker。This base draws no node markers; an overlay that has them adds them to its map.
     */
    public void addNodeMarker(MarkerOptions markerOptions) {
    }

    /**
     * 节点图标是否显示。Without node markers there is nothing to show or hide.
     */
    public void setNodeIconVisibility(boolean visible) {
    }

    /**
     * 添加线段。This base keeps no map; an overlay that draws lines adds them to its own map.
     */
    public void addPolyLine(PolylineOptions options) {
    }

    public int getBusColor() {
        // Parsed again on every call; the string must stay in #RRGGBB form, or parseColor throws.
        return Color.parseColor("#537edc");
    }

    /**
     * 路线范围。This base knows no points and gives null; overlays with points override it.
     */
    public LatLngBounds getLatLngBounds() {
        return null;
    }

    /**
     * 两点间的直线距离，单位米
     */
    public double getDistance(LatLng start, LatLng end) {
        // Gives straight-line distance, not road distance, so a winding route is longer than this
        // value.
        return AMapUtils.calculateLineDistance(start, end);
    }
}
