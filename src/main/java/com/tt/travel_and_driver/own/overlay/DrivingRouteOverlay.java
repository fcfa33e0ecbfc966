/*
 * Draws a planned DrivePath on an AMap map: start and end markers, a marker at the first point of
 * each step, optional through-point markers, and the route line. addToMap rebuilds all of these
 * from scratch each time. The line is either one base-coloured polyline through start, every step
 * point and end, or a polyline whose segments are coloured by traffic status. The coloured form is
 * used when colorfulLine is on and the steps carry TMC data. zoomToSpan frames the start, end and
 * through points.
 */
package com.tt.travel_and_driver.own.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.own.util.gd.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线规划图层类。
 */

public class DrivingRouteOverlay extends RouteOverlay {

    public DrivePath drivePath;
    /**
     * Converted in the constructor. The markers, both ends of each line and getLatLngBounds all
     * rely on these values.
     */
    public LatLng startLatLng;
    public LatLng endLatLng;
    public Context context;

    // 线宽
    public float routeWidth = 25;

    /**
     * 扎点集合
     */
    public List<Marker> nodeMarkers = new ArrayList<Marker>();

    /**
     * Holds every polyline added through addPolyLine. They are removed at the start of each
     * addToMap.
     */
    public List<Polyline> polylines = new ArrayList<Polyline>();
    // 扎点icon可见性，默认为true
    public boolean nodeIconVisible = true;

    // 路况分色图层
    public PolylineOptions colorfulLineOptions;
    // 路线基础颜色图层
    public PolylineOptions baseLineOptions;
    // 路线规划点集合
    public List<LatLng> routePoints;
    // 保存当前交通状况集合
    public List<TMC> tmcs;
    // 指定交通状况索引
    public int colorIndex;
    // 是否按路况分色绘制，默认为true
    public boolean colorfulLine = true;

    // 绘制轨迹颜色
    public int driveColor;

    public Marker startMarker;
    public Marker endMarker;// 终点marker

    /**
     * A null list or null entries are skipped when adding markers.
     */
    public List<LatLonPoint> throughPoints;
    public List<Marker> throughMarkers = new ArrayList<Marker>();
    public boolean throughPointVisible = true;// 途经点图标是否显示
    public AMap map;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                               LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        super(context);
        this.context = context;
        this.map = amap;
        this.drivePath = drivePath;
        startLatLng = AMapUtil.convertToLatLng(start);
        endLatLng = AMapUtil.convertToLatLng(end);
        throughPoints = throughPointList;
    }

    /**
     * initBaseOptions runs before the guards, so baseLineOptions is fresh even when the method
     * returns early. A null map, a zero routeWidth or a null path draws nothing.
     */
    public void addToMap(BitmapDescriptor startBit, BitmapDescriptor endBit) {
        initBaseOptions();
        try {
            if (map == null) {
                return;
            }
            if (routeWidth == 0) {
                return;
            }
            if (drivePath == null) {
                return;
            }
            // New point and TMC lists on each call, so earlier routes do not build up.
            // removeRouteOverlays clears the previous markers and lines first.
            routePoints = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            removeRouteOverlays();

            List<DriveStep> drivePaths = drivePath.getSteps();
            // The base line runs start, every step point, then end. routePoints gets only the step
            // points.
            baseLineOptions.add(startLatLng);
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmCs = step.getTMCs();
                tmcs.addAll(tmCs);
                // Each step's node marker sits at the first point of its polyline.
                LatLng latLng = convertToLatLng(latlonPoints.get(0));
                addStepNodeMarker(step, latLng);
                for (LatLonPoint latlon : latlonPoints) {
                    baseLineOptions.add(convertToLatLng(latlon));
                    routePoints.add(convertToLatLng(latlon));
                }
            }
            baseLineOptions.add(endLatLng);

            // removeRouteOverlays does not cover the start and end markers, so they are dropped
            // here before being added again.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }

            addStartEndMarkers(startBit,endBit);
            addThroughPointMarkers();
            // The coloured line needs at least one TMC. Otherwise the single base-colour line is
            // drawn.
            if (colorfulLine && tmcs.size() > 0) {
                buildColorfulLine(tmcs);
                addColorfulLine();
            } else {
                addBaseLine();
            }
        } catch (Throwable t) {
            // Any failure is only printed. Whatever was added to the map before the failure stays
            // there.
            t.printStackTrace();
        }
    }

    /**
     * The marker is centred on the point. Its title shows the action and road, its snippet shows
     * the instruction, and it starts hidden when nodeIconVisible is false.
     */
    public final void addStepNodeMarker(DriveStep driveStep, LatLng latlon) {
        addNodeMarker(new MarkerOptions()
                .position(latlon)
                .title("方向:" + driveStep.getAction()
                        + "\n道路:" + driveStep.getRoad())
                .snippet(driveStep.getInstruction())
                .visible(nodeIconVisible)
                .anchor(0.5f, 0.5f)
                .icon(getNodeIcon()));
    }


    /**
     * Adds both markers unconditionally. The icons pass through getStartIcon and getEndIcon, which
     * return them unchanged and which a subclass can override.
     */
    public void addStartEndMarkers(BitmapDescriptor startBit,BitmapDescriptor endBit) {
        startMarker = map.addMarker(new MarkerOptions()
                .position(startLatLng)
                .icon(getStartIcon(startBit)).title("起点"));
        endMarker = map.addMarker(new MarkerOptions()
                .position(endLatLng)
                .icon(getEndIcon(endBit)).title("终点"));
    }

    /**
     * Clears node markers, through-point markers and polylines, but not the start and end markers.
     */
    private void removeRouteOverlays() {
        for (Marker marker : nodeMarkers) {
            marker.remove();
        }
        nodeMarkers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        for (Marker marker : throughMarkers) {
            marker.remove();
        }
        throughMarkers.clear();
    }

    public BitmapDescriptor getStartIcon(BitmapDescriptor inputBit) {
        return inputBit;
    }

    public BitmapDescriptor getEndIcon(BitmapDescriptor inputBit) {
        return inputBit;
    }

    /**
     * Each marker takes throughPointVisible at the moment it is created.
     */
    public final void addThroughPointMarkers() {
        if (throughPoints != null && throughPoints.size() > 0) {
            for (int i = 0; i < throughPoints.size(); i++) {
                LatLonPoint item = throughPoints.get(i);
                if (item != null) {
                    Marker marker = map.addMarker(new MarkerOptions()
                            .position(
                                    new LatLng(item.getLatitude(), item
                                            .getLongitude()))
                            .visible(throughPointVisible)
                            .icon(getThroughPointIcon()).title("途经点"));
                    throughMarkers.add(marker);
                }
            }
        }

    }

    public final BitmapDescriptor getThroughPointIcon() {
        return BitmapDescriptorFactory
                .fromResource(R.mipmap.amap_through);
    }

    /**
     * 移除途经点图标
     */
    @Override
    public void removeFromMap() {
        // Only through-point markers are removed. Node, start and end markers and polylines stay
        // on the map.
        try {
            if (throughMarkers != null && throughMarkers.size() > 0) {
                for (int i = 0; i < throughMarkers.size(); i++) {
                    throughMarkers.get(i).remove();

                }
                throughMarkers.clear();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * 节点导航图标
     */
    @Override
    public BitmapDescriptor getNodeIcon() {
        return BitmapDescriptorFactory
                .fromResource(R.mipmap.amap_car);
    }

    @Override
    public void addNodeMarker(MarkerOptions markerOptions) {
        if (markerOptions == null) {
            return;
        }
        Marker marker = map.addMarker(markerOptions);
        if (marker != null) {
            nodeMarkers.add(marker);
        }

    }

    /**
     * Stores the flag for node markers added later and applies it to the existing ones.
     */
    @Override
    public void setNodeIconVisibility(boolean visible) {
        try {
            nodeIconVisible = visible;
            if (this.nodeMarkers != null && this.nodeMarkers.size() > 0) {
                for (int i = 0; i < nodeMarkers.size(); i++) {
                    Marker marker = nodeMarkers.get(i);
                    marker.setVisible(visible);

                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Read by addToMap, so a change takes effect on the next addToMap call.
     */
    public void setIsColorfulline(boolean iscolorfulline) {
        this.colorfulLine = iscolorfulline;
    }


    public void setThroughPointIconVisibility(boolean visible) {
        try {
            throughPointVisible = visible;
            if (throughMarkers != null && throughMarkers.size() > 0) {
                for (int i = 0; i < throughMarkers.size(); i++) {
                    Marker marker = throughMarkers.get(i);
                    marker.setVisible(visible);

                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Moves needDistance along the straight line from beginPoint toward endPoint. If getDistance
     * gives 200 and needDistance is 50, per is 0.25 and the result lies a quarter of the way
     * along. A needDistance larger than the distance gives a point past endPoint.
     */
    public LatLng getPointForDis(LatLng beginPoint, LatLng endPoint, double needDistance) {
        LatLng tempPoint;
        double dis = getDistance(beginPoint, endPoint);
        double per = needDistance / dis;
        double lat = (endPoint.latitude - beginPoint.latitude) * per + beginPoint.latitude;
        double lon = (endPoint.longitude - beginPoint.longitude) * per + beginPoint.longitude;
        tempPoint = new LatLng(lat, lon);
        return tempPoint;
    }


    /**
     * Creates fresh options on each call, so points from an earlier addToMap are not kept. Colour
     * and width are read at the moment of the call.
     */
    public final void initBaseOptions() {
        baseLineOptions = null;
        baseLineOptions = new PolylineOptions();
        baseLineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    /**
     * 绘制基础颜色图层
     */
    public final void addBaseLine() {
        addPolyLine(baseLineOptions);
    }

    /**
     * 绘制路况分色图层
     */
    public final void addColorfulLine() {
        addPolyLine(colorfulLineOptions);
    }

    /**
     * 添加颜色图层
     */
    @Override
    public void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * 构造颜色图层
     */
    public final void buildColorfulLine(List<TMC> tmcs) {
        // Without a map or TMCs, the previous colorfulLineOptions is left as it was.
        if (map == null){
            return;
        }
        if (tmcs == null || tmcs.size() <= 0) {
            return;
        }
        colorfulLineOptions = null;
        colorfulLineOptions = new PolylineOptions();
        colorfulLineOptions.width(getRouteWidth());
        // colorValues takes one colour per segment, so colorList stays one entry shorter than the
        // point list. Example: TMCs with 3 and 2 points give the points start, a0, a1, a2, b1, end
        // and the colours drive, A, A, B, drive.
        List<Integer> colorList = new ArrayList<Integer>();

        colorfulLineOptions.add(startLatLng);
        LatLonPoint tempLatLonPoint = tmcs.get(0).getPolyline().get(0);
        colorfulLineOptions.add(AMapUtil.convertToLatLng(tempLatLonPoint));
        colorList.add(getDriveColor());


        for (int j = 0; j < tmcs.size(); j++) {
            TMC segmentTrafficStatus = tmcs.get(j);
            int color = getTrafficColor(segmentTrafficStatus.getStatus());
            List<LatLonPoint> linelatlonPoints = segmentTrafficStatus
                    .getPolyline();
            // k starts at 1 to skip each TMC's first point. For the first TMC, that point was
            // already added above.
            for (int k = 1; k < linelatlonPoints.size(); k++) {
                LatLonPoint latlonpoint = linelatlonPoints.get(k);
                colorfulLineOptions.add(AMapUtil.convertToLatLng(latlonpoint));
                colorList.add(color);
            }
        }
        colorfulLineOptions.add(endLatLng);
        colorList.add(getDriveColor());
        colorfulLineOptions.colorValues(colorList);
    }

    /**
     * 根据道路拥挤程度获得道路颜色
     *
     * @param status
     * @return
     */
    public final int getTrafficColor(String status) {

        // Maps the status strings for clear, slow, congested and severely congested traffic to
        // opaque green, yellow, red and a dark red. Any other status gets the fallback blue.
        int color;
        if (status.equals("畅通")) {
            color = 0xff00ff00;

        } else if (status.equals("缓行")) {
            color = 0xffffff00;
        } else if (status.equals("拥堵")) {
            color = 0xffff0000;
        } else if (status.equals("严重拥堵")) {
            color = Color.parseColor("#990033");
        } else {
            color = Color.parseColor("#537edc");
        }
        return color;
    }


    /**
     * 转换起点、终点
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 设置路线颜色
     */
    public void setView(int mapWidth) {
        // Stores the argument as driveColor, which getDriveColor returns as it is, with no
        // fallback.
        driveColor = mapWidth;
    }

    /**
     * 获取路线车道颜色
     */
    @Override
    public int getDriveColor() {
        return driveColor;
    }

    @Override
    public int getBusColor() {
        // The same colour as the fallback in getTrafficColor.
        return Color.parseColor("#537edc");
    }

    /**
     * 获取路线宽度
     */
    @Override
    public float getRouteWidth() {
        // Used as raw pixels, with no dp conversion.
        return routeWidth;
    }

    /**
     * 设置路线宽度
     * @param routeWidth
     */
    public void setRouteWidth(float routeWidth) {
        this.routeWidth = routeWidth;
    }

    /**
     * 缩放地图使其适应路线规划
     */
    @Override
    public void zoomToSpan() {
        // Frames getLatLngBounds with 50 px of padding. Nothing happens while startLatLng is unset
        // or there is no map, and errors are only printed.
        if (startLatLng != null) {
            if (map == null) {
                return;
            } else {
                try {
                    LatLngBounds bounds = getLatLngBounds();
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public LatLngBounds getLatLngBounds(){
        // Covers the start, end and through points only, not routePoints.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        boundsBuilder.include(new LatLng(startLatLng.latitude,
                startLatLng.longitude));
        boundsBuilder.include(new LatLng(endLatLng.latitude,
                endLatLng.longitude));
        if (throughPoints != null && throughPoints.size() > 0) {
            for (int i = 0; i < throughPoints.size(); i++) {
                boundsBuilder.include(new LatLng(throughPoints.get(i)
                        .getLatitude(), throughPoints.get(i).getLongitude()));

            }
        }
        return boundsBuilder.build();
    }

}
