// Stand-in for the AMap search SDK's district search (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/**
 * The provinces, cities and districts of the place list (Places) whose name or adcode is the
 * query's keyword, provinces first, each with the query's number of levels below it, on the main
 * looper. A region's centre is given as its first place's position.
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
        ArrayList<DistrictItem> items = new ArrayList<>();
        for (int depth = 0; depth < Places.LEVELS.size(); depth++) {
            for (Places.Area region : Places.atDepth(depth)) {
                if (query.getKeywords().equals(region.name) || query.getKeywords().equals(region.adcode)) {
                    items.add(item(region, query.getSubDistrict()));
                }
            }
        }
        DistrictResult result = new DistrictResult(query, items);
        // the SDK's exception without an error: code 1000, success
        result.setAMapException(new AMapException());
        DistrictSearch.OnDistrictSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onDistrictSearched(result);
            }
        });
    }

    /** A region with the given number of levels of regions below it (places are no districts). */
    private static DistrictItem item(Places.Area region, int levelsBelow) {
        Places.Area centre = region.firstPlace();
        DistrictItem item = new DistrictItem();
        item.setCitycode(region.citycode());
        item.setAdcode(region.adcode);
        item.setName(region.name);
        // No boundary is set, even when the query asks for one as the SDK allows, and the centre
        // is a place's position rather than the region's own centre.
        item.setCenter(new LatLonPoint(centre.lat, centre.lng));
        item.setLevel(region.level());
        ArrayList<DistrictItem> below = new ArrayList<>();
        if (levelsBelow > 0 && region.depth + 1 < Places.LEVELS.size()) {
            for (Places.Area child : region.areas) {
                below.add(item(child, levelsBelow - 1));
            }
        }
        item.setSubDistrict(below);
        return item;
    }
}
