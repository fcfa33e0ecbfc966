// Stand-in for the AMap SDK's native navigation engine (it cannot load here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * One engine at a time, as getInstance/destroy say. A route is the straight line through the
 * given points: its length is the sum of the great-circle distances and its time that length at
 * 10 m/s. Results reach the listeners on the main looper.
 */
@Implements(AMapNavi.class)
public class ShadowAMapNavi {

    private static final double EARTH_RADIUS_M = 6371000;
    static final double SPEED_M_PER_S = 10;

    private static AMapNavi instance;
    private static Context instanceApp;

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath path;
    private int nextRouteId = 1;
    public boolean navigating;

    @Implementation
    protected void __constructor__(Context context) {
    }

    /** One engine per application: a new application (as each Robolectric test has) gets a new one. */
    @Implementation
    protected static AMapNavi getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceApp != app) {
            instance = ReflectionHelpers.callConstructor(AMapNavi.class,
                    ClassParameter.from(Context.class, context));
            instanceApp = app;
        }
        return instance;
    }

    /** The engine ends: a screen that still holds it (a delayed start) hears nothing from it any more. */
    @Implementation
    protected static void destroy() {
        if (instance != null) {
            ((ShadowAMapNavi) Shadow.extract(instance)).listeners.clear();
        }
        instance = null;
        instanceApp = null;
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Guidance is reported to the listeners only; there is no voice to switch. */
    @Implementation
    protected void setUseInnerVoice(boolean useInnerVoice, boolean isCallBackText) {
    }

    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                          List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        return calculate(points);
    }

    @Implementation
    protected boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        if (from == null || to == null) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        return calculate(points);
    }

    private boolean calculate(List<NaviLatLng> points) {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += distance(points.get(i - 1), points.get(i));
        }
        // The route is the straight line through the points, and the strategy is never read,
        // whereas the SDK plans a road route by strategy. Only the first start and end points are
        // used.
        int allLength = (int) Math.round(length);
        AMapNaviPath newPath = new AMapNaviPath();
        ReflectionHelpers.callInstanceMethod(newPath, "setList", ClassParameter.from(List.class, points));
        ReflectionHelpers.callInstanceMethod(newPath, "setStartPoint",
                ClassParameter.from(NaviLatLng.class, points.get(0)));
        ReflectionHelpers.callInstanceMethod(newPath, "setEndPoint",
                ClassParameter.from(NaviLatLng.class, points.get(points.size() - 1)));
        ReflectionHelpers.callInstanceMethod(newPath, "setAllLength", ClassParameter.from(int.class, allLength));
        ReflectionHelpers.callInstanceMethod(newPath, "setAllTime",
                ClassParameter.from(int.class, (int) Math.round(allLength / SPEED_M_PER_S)));
        path = newPath;
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setRouteid(new int[] {nextRouteId++});
        // Only success is ever reported: the SDK's engine can also call onCalculateRouteFailure,
        // which never happens here.
        post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return path;
    }

    /** Starts guidance along the calculated route; the car stands at its start, as no GPS moves it. */
    @Implementation
    protected boolean startNavi(int naviType) {
        if (path == null) {
            return false;
        }
        navigating = true;
        NaviInfo info = new NaviInfo();
        info.setPathRetainDistance(path.getAllLength());
        info.setPathRetainTime(path.getAllTime());
        // The listeners hear a single update with the whole length and time. The SDK's engine
        // keeps sending updates as the car moves and reports arrival, and neither happens here.
        post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onStartNavi(naviType);
                listener.onNaviInfoUpdate(info);
            }
        });
        return true;
    }

    @Implementation
    protected void stopNavi() {
        navigating = false;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    /** The great-circle distance in metres. */
    static double distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude2 - longitude1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}
