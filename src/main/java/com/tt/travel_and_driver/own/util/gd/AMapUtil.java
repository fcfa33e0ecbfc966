/*
 * Converts between the AMap search-service point type (LatLonPoint) and the map-drawing point type
 * (LatLng), one point at a time or a whole list. It also builds a LatLngBounds that encloses a
 * list of points, and reads an asset file into a byte array. Every method is static and keeps no
 * state, so they can be called in any order.
 */
package com.tt.travel_and_driver.own.util.gd;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AMapUtil {



	/**
	 * 转换为LatLng的坐标
	 *
	 * @param latLonPoint LatLonPoint的坐标点
	 * @return LatLng的坐标
	 */
	public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
		return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
	}

	/**
	 * 转换LatLng
	 *
	 * @param ll LatLng
	 * @return LatLonPoint
	 */
	public static LatLonPoint convertToLatLngPoint(LatLng ll) {
		return new LatLonPoint(ll.latitude, ll.longitude);
	}

	/**
	 * 把LatLonPoint对象列表转化为LatLng对象列表
	 */
	public static List<LatLng> convertToLatLngs(List<LatLonPoint> shapes) {
		List<LatLng> points = new ArrayList<>();
		// The output keeps the input order, and an empty input list gives an empty output list.
		for (int i = 0; i < shapes.size(); i++) {
			LatLng point = convertToLatLng(shapes.get(i));
			points.add(point);
		}
		return points;
	}

	/**
	 * 读取Assets
	 */
	public static byte[] getAssetsStyle(Context context, String name) {
		InputStream is = null;
		byte[] bytes = null;
		try {
			is = context.getResources().getAssets().open(name);
			// The buffer is sized from available() once the asset is open; if opening the asset
			// throws, bytes is never assigned and the method returns null.
			bytes = new byte[is.available()];
			is.read(bytes);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bytes;
	}

	/**
	 * 将list<LatLonPoint>转化为LatLngBounds为了显示完全list内容的区域
	 */
	public static LatLngBounds getLatLngBounds(List<LatLonPoint> latLonPointList) {
		LatLngBounds.Builder b = LatLngBounds.builder();
		// Each include widens the box just enough to hold that point, so after the loop the bounds
		// cover every point in the list.
		for (int i = 0; i < latLonPointList.size(); i++) {
			b.include(new LatLng(latLonPointList.get(i).getLatitude(), latLonPointList.get(i).getLongitude()));
		}
		return b.build();
	}

}
