// Stand-in for the AMap search SDK's route search (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A driving route is the straight line from the start through the passed-by points to the end:
 * one step a leg, its length the great-circle distance and its time that length at the navigation
 * stand-in's speed. The one path reaches the listener on the main looper.
 */
@Implements(RouteSearch.class)
public class ShadowRouteSearch {

    private RouteSearch.OnRouteSearchListener listener;

    /** Skips the SDK's own set-up, which contacts the vendor's servers. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
        // The query's driving mode and avoid areas are ignored and the listener always receives
        // the success code, whereas the real service plans the route by those settings and reports
        // failures with an error code.
        RouteSearch.OnRouteSearchListener target = listener;
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.getFromAndTo().getFrom());
        if (query.getPassedByPoints() != null) {
            points.addAll(query.getPassedByPoints());
        }
        points.add(query.getFromAndTo().getTo());
        List<DriveStep> steps = new ArrayList<>();
        float length = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint from = points.get(i - 1);
            LatLonPoint to = points.get(i);
            DriveStep step = new DriveStep();
            step.setPolyline(new ArrayList<>(points.subList(i - 1, i + 1)));
            step.setDistance((float) ShadowAMapNavi.distance(from.getLatitude(), from.getLongitude(),
                    to.getLatitude(), to.getLongitude()));
            step.setDuration((float) (step.getDistance() / ShadowAMapNavi.SPEED_M_PER_S));
            steps.add(step);
            length += step.getDistance();
        }
        DrivePath path = new DrivePath();
        path.setSteps(steps);
        path.setPolyline(points);
        path.setDistance(length);
        path.setDuration(Math.round(length / ShadowAMapNavi.SPEED_M_PER_S));
        DriveRouteResult result = new DriveRouteResult();
        result.setDriveQuery(query);
        result.setStartPos(query.getFromAndTo().getFrom());
        result.setTargetPos(query.getFromAndTo().getTo());
        result.setPaths(Collections.singletonList(path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
