// Stand-in for the AMap search SDK's geocoding (the vendor's web service is not reachable here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding over the place list (Places): a name gives the places in the query's city whose name
 * is it or whose full address holds it; a position gives the address of the nearest place. The
 * answers reach the listener on the main looper.
 */
@Implements(GeocodeSearch.class)
public class ShadowGeocodeSearch {

    private GeocodeSearch.OnGeocodeSearchListener listener;

    /** Skips the SDK's own set-up, which contacts the vendor's servers. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeSearch.OnGeocodeSearchListener target = listener;
        String name = query.getLocationName();
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (Places.Area place : Places.places()) {
            if (place.inArea(query.getCity()) && (place.name.equals(name) || place.fullAddress().contains(name))) {
                GeocodeAddress address = new GeocodeAddress();
                address.setFormatAddress(place.fullAddress());
                address.setProvince(place.at(0).name);
                address.setCity(place.at(1).name);
                address.setDistrict(place.at(2).name);
                address.setAdcode(place.at(2).adcode);
                address.setLatLonPoint(new LatLonPoint(place.lat, place.lng));
                addresses.add(address);
            }
        }
        GeocodeResult result = new GeocodeResult(query, addresses);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    @Implementation
    protected void getFromLocationAsyn(RegeocodeQuery query) {
        GeocodeSearch.OnGeocodeSearchListener target = listener;
        // The query's radius is never read and only the nearest place answers; the result carries
        // no POIs, roads or street number, which the SDK's result can include.
        Places.Area place = Places.nearest(query.getPoint().getLatitude(), query.getPoint().getLongitude());
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress(place.fullAddress());
        address.setProvince(place.at(0).name);
        address.setCity(place.at(1).name);
        address.setCityCode(place.citycode());
        address.setDistrict(place.at(2).name);
        address.setAdCode(place.at(2).adcode);
        RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
