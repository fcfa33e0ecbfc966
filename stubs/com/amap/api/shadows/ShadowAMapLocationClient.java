// Stand-in for the AMap SDK's location client (GPS and its online locating are not here): only the members this app calls.
package com.amap.api.shadows;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A started client delivers a fix to its listener on the main looper, then again at the option's
 * interval unless the option asks for one fix (a phone standing still). The fix is at the centre of
 * Tianjin's Heping district, or at the system property "amap.location" ("lat,lng"). It carries the
 * province, city, district, codes and, as its address, the region of the nearest place in the place
 * list (Places).
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {

    private static final String LOCATION_PROPERTY = "amap.location";

    private AMapLocationListener listener;
    private boolean started;
    private long interval;
    /** Counts the starts, so that the repeats of an earlier start end with it. */
    private int run;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        interval = option.isOnceLocation() ? 0 : option.getInterval();
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        started = true;
        report(++run, 0);
    }

    private void report(int start, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (started && start == run && listener != null) {
                listener.onLocationChanged(currentLocation());
                if (interval > 0) {
                    report(start, interval);
                }
            }
        }, delay);
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }

    /** The fix this machine reports: see the class comment. */
    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setTime(System.currentTimeMillis());
        String configured = System.getProperty(LOCATION_PROPERTY);
        if (configured != null && !configured.trim().isEmpty()) {
            String[] parts = configured.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } else {
            location.setLatitude(39.117196);
            location.setLongitude(117.195907);
        }
        Places.Area place = Places.nearest(location.getLatitude(), location.getLongitude());
        location.setCountry("中国");
        location.setProvince(place.at(0).name);
        location.setCity(place.at(1).name);
        location.setDistrict(place.at(2).name);
        location.setCityCode(place.citycode());
        location.setAdCode(place.at(2).adcode);
        location.setAddress(place.region());
        return location;
    }
}
