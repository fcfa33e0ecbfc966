// Stand-in for the AMap search SDK's POI search (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Searches the place list (Places): the places in the query's city (a name, adcode or citycode;
 * empty for all) whose name or address holds the keyword, the query's page of them, on the main
 * looper.
 */
@Implements(PoiSearch.class)
public class ShadowPoiSearch {

    private PoiSearch.Query query;
    private PoiSearch.OnPoiSearchListener listener;

    /** Skips the SDK's own set-up, which contacts the vendor's servers. */
    @Implementation
    protected void __constructor__(Context context, PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected PoiSearch.Query getQuery() {
        return query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchPOIAsyn() {
        // No match and no lookup failure change the outcome here: every search reports the success
        // code after filtering the built-in place list, while the real SDK queries the vendor's
        // web service and passes an error code to the listener when that query fails.
        PoiSearch.OnPoiSearchListener target = listener;
        String keyword = query.getQueryString();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Places.Area place : Places.places()) {
            if (place.inArea(query.getCity()) && (place.name.contains(keyword) || place.fullAddress().contains(keyword))) {
                found.add(poiItem(place));
            }
        }
        int size = Math.max(query.getPageSize(), 1);
        int from = Math.min(Math.max(query.getPageNum() - 1, 0) * size, found.size());
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(from + size, found.size())));
        PoiResult result = PoiResult.createPagedResult(query, null, Collections.<String>emptyList(),
                Collections.emptyList(), size, (found.size() + size - 1) / size, page);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** A place as the SDK gives it: name as title, street address as snippet, its region's names and codes. */
    private static PoiItem poiItem(Places.Area place) {
        PoiItem item = new PoiItem(place.name, new LatLonPoint(place.lat, place.lng), place.name, place.address);
        item.setProvinceName(place.at(0).name);
        item.setCityName(place.at(1).name);
        item.setAdName(place.at(2).name);
        item.setCityCode(place.citycode());
        item.setAdCode(place.at(2).adcode);
        return item;
    }
}
