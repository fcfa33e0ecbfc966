// Stand-in for the AMap search SDK's distance search (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The distance from each origin to the destination, straight-line (the route would need the vendor's
 * web service), at the navigation stand-in's speed, on the main looper.
 */
@Implements(DistanceSearch.class)
public class ShadowDistanceSearch {

    private DistanceSearch.OnDistanceSearchListener listener;

    /** Skips the SDK's own set-up, which contacts the vendor's servers. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void calculateRouteDistanceAsyn(DistanceSearch.DistanceQuery query) {
        DistanceSearch.OnDistanceSearchListener target = listener;
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint destination = query.getDestination();
        if (destination == null || query.getOrigins() == null || query.getOrigins().contains(null)) {
            // a query without its points is refused, as the SDK refuses an invalid parameter
            new Handler(Looper.getMainLooper()).post(() -> {
                if (target != null) {
                    target.onDistanceSearched(new DistanceResult(), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                }
            });
            return;
        }
        for (int i = 0; i < query.getOrigins().size(); i++) {
            LatLonPoint origin = query.getOrigins().get(i);
            DistanceItem item = new DistanceItem();
            item.setOriginId(i + 1);
            item.setDestId(1);
            // The query's type is never read, so every answer is the straight-line distance, where
            // the SDK can also measure along roads.
            item.setDistance((float) ShadowAMapNavi.distance(origin.getLatitude(), origin.getLongitude(),
                    destination.getLatitude(), destination.getLongitude()));
            item.setDuration((float) (item.getDistance() / ShadowAMapNavi.SPEED_M_PER_S));
            items.add(item);
        }
        DistanceResult result = new DistanceResult();
        result.setDistanceQuery(query);
        result.setDistanceResults(items);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
