/*
 * Runs AMap location fixes for the app through one shared static client. getCurrentLocation, and
 * its alias getLocation, shut down any running client and build a new high-accuracy one that
 * re-locates every five seconds and asks for addresses. Each fix then goes through handleLocation.
 * A successful fix is kept in lastLocation, saved with TravelSpUtils and passed to the caller's
 * listener; a failure passes null to the listener. Because the client is static, a new request
 * replaces the previous caller's listener.
 */
package com.tt.travel_and_driver.own.util.gd;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

public class GDLocationUtil {

    /**
     * One client is shared by every caller; each getCurrentLocation call destroys it and replaces
     * it with a new one.
     */
    @SuppressLint("StaticFieldLeak")
    public static AMapLocationClient locationClient;

    public static AMapLocationClientOption locationOption;

    public static AMapLocation lastLocation;


    public interface MyLocationListener {
        void localRelsult(AMapLocation aMapLocation);
    }

    /**
     * 定位回调
     */
    public static void handleLocation(MyLocationListener listener, AMapLocation aMapLocation) {
        // A null fix and a nonzero error code both reach the listener as null, so listeners must
        // check for null.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // lastLocation is set before the listener runs, so a listener that calls
                // getLastLocation sees this same fix.
                lastLocation = aMapLocation;
                if (listener != null)
                    listener.localRelsult(aMapLocation);
                TravelSpUtils.setLocation(lastLocation);
                LogUtils.d("定位成功" + lastLocation.toStr());
            } else {
                if (listener != null) listener.localRelsult(null);
                LogUtils.e("AmapErrorlocation Error, ErrCode:"
                        + aMapLocation.getErrorCode() + "+\n" + " errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        } else {
            if (listener != null) listener.localRelsult(null);
            LogUtils.e("定位失败");
        }

    }

    public static void getCurrentLocation(Context context,MyLocationListener listener) {
        // stopLocal runs before init overwrites the static field, so the old client is stopped and
        // destroyed rather than left delivering fixes to its listener.
        stopLocal();
        init(context);
        locationClient.setLocationListener(aMapLocation -> handleLocation(listener, aMapLocation));
        locationClient.startLocation();
    }

    public static void init(Context context) {
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取地址描述数据
        locationOption.setNeedAddress(true);
        //更新时间
        locationOption.setInterval(1000 * 5);
        locationClient.setLocationOption(locationOption);

    }

    public static void stopLocal() {
        // The field still points at the destroyed client afterwards; the next getCurrentLocation
        // replaces it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    public static AMapLocation getLastLocation() {
        return lastLocation;
    }

    public static void getLocation(Context context,MyLocationListener listener) {
        getCurrentLocation(context,listener);
    }

}
