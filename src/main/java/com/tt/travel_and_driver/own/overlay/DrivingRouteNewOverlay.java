/*
 * Draws a DrivePath on an AMap map as markers and polylines, and can hide the travelled part in
 * small animated pieces. addToMap clears the map, rebuilds points from the path's steps and draws
 * one line through them. addPolyLine instead adds one polyline per call, and removePolyline works
 * on the list that builds up. removePolyline finds the segment that starts at a reached point.
 * addAdvanceLongPolyLine then hides each passed segment and splits it into roughly one-metre
 * pieces through drawSplitSegments. updatePolylineVisibility hides those pieces one by one on
 * TimeCountUtil callbacks. currentIndex is shared state that marks the first segment not yet
 * hidden.
 */
package com.tt.travel_and_driver.own.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.tt.travel_and_driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线叠加层，支持将已走过的路线分段隐藏。
 */
public class DrivingRouteNewOverlay extends RouteOverlay {

    // 分段隐藏动画的总时长
    public static final int ANIM_DURATION = 4000;
    public static final int ANIM_INTERVAL = 20;

    /**
     * addToMap returns at once while this is null, which is always the case after the two-argument
     * constructor.
     */
    public DrivePath drivePath;
    public List<DriveStep> steps = new ArrayList<DriveStep>();
    /**
     * Set only when the first constructor receives both start and end. addStartEndMarkers,
     * zoomToSpan and buildBoundsFromRoute read these values.
     */
    public LatLng startLatLng;
    public LatLng endLatLng;

    /**
     * Lines in the order they were added. removePolyline and addAdvanceLongPolyLine index into
     * this list starting at currentIndex.
     */
    public List<Polyline> polylines = new ArrayList<>();
    public float routeWidth = 8f;
    public AMap map;
    public Marker startMarker;
    public Marker endMarker;// 终点marker
    /**
     * Holds the marker most recently added by addMarker.
     */
    public Marker passMarker;
    public Context context;
    public int driveColor;

    /**
     * Filled by collectStepPoints with every step's polyline points, in step order. Read by
     * addRoutePolyline and buildBoundsFromRoute.
     */
    public List<LatLonPoint> points = new ArrayList<>(); //所有点的坐标
    /**
     * Index in polylines of the first segment not yet hidden. removePolyline moves it forward and
     * clearRouteData sets it back to 0.
     */
    public int currentIndex = 0; //当前的索引

    /**
     * When true, addRoutePolyline draws with the green texture resource instead of getDriveColor.
     */
    public boolean customTexture = false;

    public DrivingRouteNewOverlay(Context context, AMap amap, DrivePath drivePath,
                                  LatLonPoint start, LatLonPoint end) {
        super(context);
        this.context = context;
        this.map = amap;
        this.drivePath = drivePath;
        // Both points are needed. If either is null, startLatLng and endLatLng stay null and
        // zoomToSpan(boolean, ...) does nothing.
        if (start != null && end != null) {
            startLatLng = convertToLatLng(start);
            endLatLng = convertToLatLng(end);
        }
    }

    public DrivingRouteNewOverlay(Context context, AMap amap) {
        super(context);
        this.context = context;
        this.map = amap;
    }

    /**
     * 将传入的线段拆分成小段，并按时间依次隐藏
     * @param list 每条线段的起终点
     */
    public void addAdvanceLongPolyLine(List<List<LatLng>> list){


        List<Polyline> allList = new ArrayList<>();
        for (int i=0; i< list.size(); i++){
            // The rounded distance in metres between the entry's first two points sets how many
            // pieces the entry is split into. For example, 37.6 m rounds to 38, which gives 38
            // pieces.
            final int distance = Math.round(AMapUtils.calculateLineDistance(list.get(i).get(0), list.get(i).get(1)));

            List<Polyline> polylineList = drawSplitSegments(list.get(i),distance);
            // Entry i maps to polylines[currentIndex + i], so the list must start at currentIndex
            // and keep the same order. The whole original segment is hidden at once, and its
            // pieces stand in for it on the map.
            polylines.get(currentIndex + i).setVisible(false);
            if(CollectionUtils.isNotEmpty(polylineList)){
                allList.addAll(polylineList);
            }

        }

        final List<Polyline> finalList = allList;
        // Spreads ANIM_DURATION over all pieces: 200 pieces give 4000 / 200 = 20 per piece. Above
        // 4000 pieces, integer division gives 0, so 1 is used instead.
        final long timeinterval = ANIM_DURATION / finalList.size() == 0 ? 1 : ANIM_DURATION / finalList.size();
        final TimeCountUtil timeCountUtil = new TimeCountUtil(timeinterval);
        // Each callback index hides that piece. An index equal to the piece count ends the run.
        timeCountUtil.setMyTimeCountListener(index -> updatePolylineVisibility(finalList, timeCountUtil, index));

    }

    /**
     * Hides the piece at index. When index equals the size, it instead cancels the timer, removes
     * every piece from the map and empties the list. Exceptions from hiding are only printed.
     */
    public static void updatePolylineVisibility(final List<Polyline> allList, final TimeCountUtil timeCountUtil, final int index) {
        if (index == allList.size()){
            timeCountUtil.cancel();
            for (int i=0; i<allList.size();i++){
                allList.get(i).remove();
            }

            allList.clear();
        }else{
            try {
                allList.get(index).setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public void addMarker(BitmapDescriptor bitmapDescriptor,LatLng position){
        passMarker = map.addMarker(new MarkerOptions()
                .position(position)
                .icon(bitmapDescriptor));
    }

    /**
     * 绘制固定线段
     * @param coordinateList
     */
    public void addPolyLine(List<LatLonPoint> coordinateList) {

        // Without a map nothing is drawn. Each call adds one polyline through all given points, in
        // order. removePolyline and addAdvanceLongPolyLine read only its first two points.
        if (map != null) {
            PolylineOptions options = new PolylineOptions();
            options.color(getDriveColor())//设置direction线段颜色
                    .width(getRouteWidth());
            for (int i = 0; i < coordinateList.size(); i++) {
                LatLonPoint point = coordinateList.get(i);
                options.add(convertToLatLng(point));
            }
            Polyline polyline = map.addPolyline(options);
            if (polyline != null) {
                polylines.add(polyline);
            }

        }
    }


    public void addToMap(BitmapDescriptor startBit,BitmapDescriptor endBit) {
        if (map == null || drivePath == null) {
            return;
        }
        // map.clear() removes everything from the map, including items this overlay does not
        // track, before resetRoute rebuilds the overlay's data.
        map.clear();
        resetRoute();

        // 显示路径规划起始点Marker
        addStartEndMarkers(startBit,endBit);
        //显示具体的路线
        addRoutePolyline();
    }


    /**
     * 重置边线
     */
    public final void resetRoute() {
        // clearRouteData runs first and empties polylines, so removeFromMap then only removes and
        // nulls the start and end markers. collectStepPoints then refills points from drivePath.
        clearRouteData();
        removeFromMap();
        collectStepPoints();
    }

    /**
     * 清空路线数据
     */
    public final void clearRouteData() {
        steps.clear();
        points.clear();
        polylines.clear();
        currentIndex = 0;
    }

    /**
     * 收集所有步骤中的坐标点
     */
    public final void collectStepPoints() {
        // Copies the step list, so clearing steps later does not touch the DrivePath's own list.
        // drivePath must not be null.
        steps = new ArrayList<DriveStep>(drivePath.getSteps());
        for (DriveStep step : steps) {
            points.addAll(step.getPolyline());
        }
    }

    /**
     * 添加起点和终点的 Marker
     * @param startIcon 起点 Marker 的图标，为 null 时不添加起点
     * @param endIcon 终点 Marker 的图标，为 null 时不添加终点
     */
    public final void addStartEndMarkers(BitmapDescriptor startIcon, BitmapDescriptor endIcon) {
        // A null icon leaves any existing marker as it is. A non-null icon replaces the marker at
        // startLatLng, which must already be set.
        if (startIcon != null) {
            if (startMarker != null) {
                startMarker.remove();  // 移除之前的起点 marker
            }
            startMarker = map.addMarker(new MarkerOptions()
                    .position(startLatLng)
                    .infoWindowEnable(false)
                    .icon(startIcon));
        }

        if (endIcon != null) {
            if (endMarker != null) {
                endMarker.remove();  // 移除之前的终点 marker
            }
            endMarker = map.addMarker(new MarkerOptions()
                    .position(endLatLng)
                    .infoWindowEnable(false)
                    .icon(endIcon));
        }
    }

    /**
     * 转换 LatLonPoint 到 LatLng
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 添加路线 polyline
     */
    public final void addRoutePolyline() {
        PolylineOptions options = new PolylineOptions();
        // Texture and colour are exclusive: when customTexture is on, the colour is never set.
        if (customTexture) {
            options.setUseTexture(true);
            options.setCustomTexture(BitmapDescriptorFactory
                    .fromResource(R.mipmap.amap_navi_lbs_custtexture_green));
        } else {
            options.color(getDriveColor());
        }
        options.width(getRouteWidth());

        for (int i = 0; i < points.size(); i++) {
            options.add(convertToLatLng(points.get(i)));
        }

        // Adds a single polyline over every collected point to polylines.
        Polyline polyline = map.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    /**
     * 设置是否使用自定义的驾车路线纹理
     * @param customTexture 是否使用自定义纹理
     */
    public void setCustomTexture(boolean customTexture) {
        this.customTexture = customTexture;
    }

    /**
     * 获取路线车道颜色，未设置时使用默认颜色
     */
    @Override
    public int getDriveColor() {
        // 0 means unset and falls back to the drive_roue_line colour resource, so 0 itself can
        // never be chosen as a colour.
        return driveColor == 0 ? context.getResources().getColor(R.color.drive_roue_line) : driveColor;
    }

    /**
     * 获取路线宽度
     */
    @Override
    public float getRouteWidth() {
        // routeWidth is in dp and is truncated before conversion: 8.7f becomes 8 dp, then pixels
        // for the screen density.
        return ConvertUtils.dp2px((int) routeWidth);
    }

    /**
     * 缩放地图以显示起点和终点
     */
    @Override
    public void zoomToSpan() {
        zoomToSpan(false);
    }

    /**
     * 缩放地图以显示起点和终点
     * @param routeBounds   是否包含路线上面的点
     */
    public void zoomToSpan(boolean routeBounds) {
        zoomToSpan(routeBounds, new LatLng[0]);
    }


    /**
     * Does nothing while startLatLng is unset or there is no map. The bounds cover start, end, the
     * extra points and, when routeBounds is true, every route point. They are padded by 100, 100,
     * 200 and 300 dp, converted to pixels. Any error is only printed.
     */
    public void zoomToSpan(boolean routeBounds, LatLng... points) {
        if (startLatLng != null) {
            if (map == null) {
                return;
            } else {
                try {
                    LatLngBounds bounds = buildBoundsFromRoute(routeBounds, points);
                    map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                            ConvertUtils.dp2px(100), ConvertUtils.dp2px(100),
                            ConvertUtils.dp2px(200), ConvertUtils.dp2px(300)));
                } catch (Throwable thr) {
                    thr.printStackTrace();
                }
            }

        }
    }

    /**
     * 起点marker是否显示
     * @param visible
     */
    public void setStartMarerVisiable(boolean visible) {
        // Only touches the marker when its visibility actually changes.
        if (startMarker != null && startMarker.isVisible() != visible) {
            startMarker.setVisible(visible);
        }
    }


    /**
     * 传进一个点要在playline中找出它包含的坐标
     *
     * @param activePoint
     */
    public void removePolyline(LatLonPoint activePoint) {
        // Example: with currentIndex 2 and activePoint equal to the first point of polylines[5],
        // segments 2 to 4 go to addAdvanceLongPolyLine and currentIndex becomes 5. Matching uses
        // exact LatLng equality.
        try {
            int targetPolylineIndex = -1;
            //查找包含activePoint坐标的line线段
            for (int i = currentIndex; i < polylines.size(); i++) {
                Polyline polyline = polylines.get(i);
                List<LatLng> polylinePoints = polyline.getPoints();
                LatLng firstPoint = polylinePoints.get(0);
                if (firstPoint.equals(convertToLatLng(activePoint))) {
                    targetPolylineIndex = i;
                    break;
                }
            }

            // No remaining segment starts at the point. If the point equals the last segment's
            // second point, the target becomes size, so every remaining segment is hidden. With an
            // empty polylines list this lookup throws, and the catch below prints the exception.
            if (-1 == targetPolylineIndex) {
                int lastPolylineIndex = polylines.size() - 1;
                Polyline lastPolyline = polylines.get(lastPolylineIndex);
                //判断是否是最后一段线段了
                LatLng secondPoint = lastPolyline.getPoints().get(1);
                //比较坐标
                if (secondPoint.equals(convertToLatLng(activePoint))) {
                    targetPolylineIndex = polylines.size();
                }
            }

            List<List<LatLng>> polyLines = new ArrayList<>();
            // When the target is -1 this loop does not run, and currentIndex stays as it was.
            for (int j = currentIndex; j < targetPolylineIndex; j++) {
                Polyline oldPolyline = polylines.get(j);
                polyLines.add(oldPolyline.getPoints());
            }

            if(CollectionUtils.isNotEmpty(polyLines)){
                addAdvanceLongPolyLine(polyLines);
            }


            //记录已经动画的轨迹位置
            if (-1 != targetPolylineIndex) {
                currentIndex = targetPolylineIndex;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }







    /**
     * Interpolates linearly in latitude and longitude to cut the segment into distance equal
     * steps. Each step is drawn as its own two-point polyline in the drive colour and width. The
     * polylines are returned without being added to polylines. Example: distance 3 gives the
     * points p0, p0+d/3, p0+2d/3 and p1, which make three polylines. Distance 0 or 1 gives one
     * polyline.
     */
    public final List<Polyline> drawSplitSegments(List<LatLng> latLngList, int distance){
        List<Polyline> polylineList = new ArrayList<>();
        double lat = latLngList.get(1).latitude - latLngList.get(0).latitude;
        double lng = latLngList.get(1).longitude - latLngList.get(0).longitude;

        List<LatLng> splitLatLngList = new ArrayList<>();
        splitLatLngList.add(latLngList.get(0));
        if(distance!=0){
            for(int i=1; i< distance; i++){
                splitLatLngList.add(new LatLng(latLngList.get(0).latitude + lat/distance*i, latLngList.get(0).longitude + lng/distance*i));
            }
        }
        splitLatLngList.add(latLngList.get(1));

        List<List<LatLng>> newLatLngsList = new ArrayList<>();
        for(int j=1; j< splitLatLngList.size(); j++){
            List<LatLng> list = new ArrayList<>();
            list.add(splitLatLngList.get(j-1));
            list.add(splitLatLngList.get(j));
            newLatLngsList.add(list);
        }



        for (int i = 0; i < newLatLngsList.size(); i++) {
            PolylineOptions options = new PolylineOptions();
            options.color(getDriveColor())//设置direction线段颜色
                    .width(getRouteWidth());
            for (int j = 0; j < newLatLngsList.get(i).size(); j++) {
                LatLng point = newLatLngsList.get(i).get(j);
                options.add(point);
            }
            Polyline polyline = map.addPolyline(options);
            if (polyline != null) {
                polylineList.add(polyline);
            }
        }
        return polylineList;
    }


    public LatLngBounds buildBoundsFromRoute(boolean hasRoute){
        return buildBoundsFromRoute(hasRoute, new LatLng[0]);
    }

    /**
     * startLatLng and endLatLng must not be null. Both are always included, then any extra points
     * and, when routeBounds is true, every collected route point.
     */
    public LatLngBounds buildBoundsFromRoute(boolean routeBounds, LatLng... otherPoints) {

        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        boundsBuilder.include(new LatLng(startLatLng.latitude, startLatLng.longitude));
        boundsBuilder.include(new LatLng(endLatLng.latitude, endLatLng.longitude));
        if (otherPoints != null && otherPoints.length > 0) {
            for (LatLng point : otherPoints) {
                boundsBuilder.include(new LatLng(point.latitude, point.longitude));
            }
        }
        if (routeBounds) {
            for (int i = 0; i < points.size(); i++) {
                LatLonPoint latLonPoint = points.get(i);
                boundsBuilder.include(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            }
        }

        return boundsBuilder.build();
    }


    /**
     * Works like zoomToSpan(boolean, ...) but takes the given bounds, and its third padding is 120
     * dp.
     */
    public void zoomToSpan(LatLngBounds bounds) {
        if (map == null) {
            return;
        } else {
            try {
                map.animateCamera(CameraUpdateFactory
                        .newLatLngBoundsRect(bounds, ConvertUtils.dp2px(100),
                                ConvertUtils.dp2px(100), ConvertUtils.dp2px(120),ConvertUtils.dp2px(300)));

            } catch (Throwable thr) {
                thr.printStackTrace();
            }
        }
    }



    /**
     * Removes and forgets the start and end markers and every stored polyline. passMarker and any
     * split pieces still animating are left on the map.
     */
    @Override
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }

        if (CollectionUtils.isNotEmpty(polylines)) {
            for (int i = 0; i < polylines.size(); i++) {
                polylines.get(i).remove();
            }
            polylines.clear();
        }
    }


    /**
     * 设置车道线宽度
     * @param routeWidth
     */
    public void setRouteWidth(float routeWidth) {
        this.routeWidth = routeWidth;
    }

    /**
     * 设置车道线颜色
     * @param driveColor
     */
    public void setDriveColor(int driveColor) {
        // Passing 0 brings back the default resource colour through getDriveColor.
        this.driveColor = driveColor;
    }

    public interface DrivingMoveEndListenter {
        void onMoveEnd();
    }
}
