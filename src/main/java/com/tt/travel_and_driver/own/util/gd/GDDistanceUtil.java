/*
 * Starts an asynchronous route-distance query through AMap's DistanceSearch, from one or more
 * origin points to a single destination, and delivers results only through the listener passed in.
 * The single-point overload wraps its origin in a list, and the list overload fills in the
 * application context. Both end in the context version, which creates a fresh search and query on
 * every call and stores them in the public fields.
 */
package com.tt.travel_and_driver.own.util.gd;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.tt.travel_and_driver.MyApplication;

import java.util.Collections;
import java.util.List;

public class GDDistanceUtil{

    public DistanceSearch distanceSearch;
    public DistanceSearch.DistanceQuery distanceQuery;

    public void getDistance(LatLonPoint latLonPoint, LatLonPoint destinationPoint, DistanceSearch.OnDistanceSearchListener onDistanceSearchListener){
        // singletonList turns the one origin into a single-element list, so the request is built
        // exactly as a multi-origin one.
        getDistance(Collections.singletonList(latLonPoint),destinationPoint, onDistanceSearchListener);
    }

    public void getDistance(List<LatLonPoint> latLonPoints, LatLonPoint destinationPoint,  DistanceSearch.OnDistanceSearchListener onDistanceSearchListener){

        getDistance(MyApplication.getInstance(), latLonPoints, destinationPoint, onDistanceSearchListener);

    }

    public void getDistance(Context context, List<LatLonPoint> latLonPoints, LatLonPoint destinationPoint,  DistanceSearch.OnDistanceSearchListener onDistanceSearchListener){
        try {
            // A new DistanceSearch is created for each call, so each listener is tied to its own
            // request; the fields only ever hold the most recent search and query.
            distanceSearch = new DistanceSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        //设置距离查询监听
        distanceSearch.setDistanceSearchListener(onDistanceSearchListener);
        distanceQuery = new DistanceSearch.DistanceQuery();
        //传入起点经纬度
        distanceQuery.setOrigins(latLonPoints);
        //传入终点经纬度
        distanceQuery.setDestination(destinationPoint);
        //设置返回结果类型
        distanceQuery.setType(1);
        //执行异步距离查询
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }


}
