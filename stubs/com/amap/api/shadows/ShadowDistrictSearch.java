// Stand-in for the AMap search SDK's district search (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/**
 * Every search fails as with no network. The listener takes only a result, so it gets one with the
 * query, no districts and the network error, on the main looper.
 */
@Implements(DistrictSearch.class)
public class ShadowDistrictSearch {

    private DistrictSearchQuery query;
    private DistrictSearch.OnDistrictSearchListener listener;

    /** Skips the SDK's own set-up, which contacts the vendor's servers. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    @Implementation
    protected void setOnDistrictSearchListener(DistrictSearch.OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchDistrictAnsy() {
        DistrictResult result = new DistrictResult(query, new ArrayList<DistrictItem>());
        result.setAMapException(new AMapException(AMapException.AMAP_CLIENT_NETWORK_EXCEPTION));
        DistrictSearch.OnDistrictSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onDistrictSearched(result);
            }
        });
    }
}
