// Stand-in for the AMap search SDK's distance search (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DistanceSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Every search fails as with no network: no result and the network error code, on the main looper. */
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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onDistanceSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }
}
