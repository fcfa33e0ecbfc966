/*
 * Turns AMap SDK results into the app's AddressBean: a device location, a POI search page, a
 * reverse-geocode result or a sub-POI. Each conversion sets the display address, coordinates and
 * region codes. None of the methods null-checks its top-level inputs. convertSubPoiToAddress
 * alters the bean it is given rather than building a new one.
 */
package com.tt.travel_and_driver.own.util;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and_driver.member.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种类型转换Util
 */
public class ConvertUtil {


    public static AddressBean convertAMapLocationToAddress(AMapLocation aMapLocation) {
        AddressBean addressBean = new AddressBean();
        String subAddress = null;
        // The display name falls back in order: AOI name, street address, description, then a
        // fixed unknown-location label, so the address is never empty.
        if (!TextUtils.isEmpty(aMapLocation.getAoiName())) {
            subAddress = aMapLocation.getAoiName();
        } else if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
            subAddress = aMapLocation.getAddress();
        } else if (!TextUtils.isEmpty(aMapLocation.getDescription())) {
            subAddress = aMapLocation.getDescription();
        } else {
            subAddress = "未知定位";
        }

        addressBean.setAddress(subAddress);
        addressBean.setAdCode(aMapLocation.getAdCode());
        // The city field receives the province name, as in the other converters here.
        addressBean.setCity(aMapLocation.getProvince());
        addressBean.setLatitude(aMapLocation.getLatitude());
        addressBean.setLongitude(aMapLocation.getLongitude());
        addressBean.setCitycode(aMapLocation.getCityCode());
        // The point is built from the same latitude and longitude just set, keeping the three
        // coordinate fields in agreement.
        addressBean.setLatLonPoint(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        addressBean.setAdCode(aMapLocation.getAdCode());

        return addressBean;
    }

    public static List<AddressBean> convertPoiToAddress(PoiResult poiSearchResult) {
        List<AddressBean> addressList = new ArrayList<>();
        ArrayList<PoiItem> pois = poiSearchResult.getPois();// 取得搜索到的poiitems
        // One bean per POI, in the search result's order.
        for (int i = 0; i < pois.size(); i++) {
            List<SubPoiItem> subPoiList = new ArrayList<>();
            AddressBean addressBean = new AddressBean();
            addressBean.setAddress(pois.get(i).getTitle());
            addressBean.setSubaddress(pois.get(i).getSnippet());
            addressBean.setCity(pois.get(i).getProvinceName());
            addressBean.setLatitude(pois.get(i).getLatLonPoint().getLatitude());
            addressBean.setLongitude(pois.get(i).getLatLonPoint().getLongitude());
            addressBean.setCitycode(pois.get(i).getCityCode());
            addressBean.setLatLonPoint(pois.get(i).getLatLonPoint());
            addressBean.setAdCode(pois.get(i).getAdCode());

            if (CollectionUtils.isNotEmpty(pois.get(i).getSubPois())) {
                // Keeps at most six sub-POIs, e.g. nine become the first six; a POI with none
                // still gets an empty, non-null list.
                for (int j = 0; j < Math.min(pois.get(i).getSubPois().size(), 6); j++) {
                    subPoiList.add(pois.get(i).getSubPois().get(j));
                }
            }
            addressBean.setSubPoiItems(subPoiList);

            addressList.add(addressBean);
        }
        return addressList;
    }

    public static AddressBean convertRegeocodeToAddress(RegeocodeResult result, LatLonPoint point) {
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();

        AddressBean addressBean = new AddressBean();

        PoiItem pi;
        // Uses the first listed POI when there is one; otherwise it builds a POI at the queried
        // point, titled with the formatted address and carrying its region fields.
        if (CollectionUtils.isNotEmpty(regeocodeAddress.getPois())) {
            pi = regeocodeAddress.getPois().get(0);
        } else {
            pi = new PoiItem("", point, regeocodeAddress.getFormatAddress(), "");
            pi.setCityName(regeocodeAddress.getCity());
            pi.setProvinceName(regeocodeAddress.getProvince());
            pi.setCityCode(regeocodeAddress.getCityCode());
            pi.setAdCode(regeocodeAddress.getAdCode());
        }

        // The first AOI name, when present, wins over the POI title as the display address.
        if (CollectionUtils.isNotEmpty(regeocodeAddress.getAois())){
            addressBean.setAddress(regeocodeAddress.getAois().get(0).getAoiName());
        }else{
            addressBean.setAddress(pi.getTitle());
        }
        addressBean.setLatLonPoint(pi.getLatLonPoint());
        addressBean.setSubaddress(pi.getSnippet());
        addressBean.setCity(pi.getProvinceName());
        // Coordinates come from the chosen POI, so when POIs exist they are the POI's position,
        // not the queried point.
        addressBean.setLatitude(pi.getLatLonPoint().getLatitude());
        addressBean.setLongitude(pi.getLatLonPoint().getLongitude());
        // City and ad codes are taken from the geocode address itself rather than from the POI.
        addressBean.setCitycode(regeocodeAddress.getCityCode());
        addressBean.setAdCode(regeocodeAddress.getAdCode());

        return addressBean;
    }


    public static AddressBean convertSubPoiToAddress(AddressBean addressBean, SubPoiItem subPoiItem) {
        // Example: address Park with sub-POI North Gate becomes Park(North Gate); calling twice on
        // the same bean appends twice.
        addressBean.setAddress(addressBean.getAddress() + "(" + subPoiItem.getSubName() + ")");
        addressBean.setLatitude(subPoiItem.getLatLonPoint().getLatitude());
        addressBean.setLongitude(subPoiItem.getLatLonPoint().getLongitude());
        addressBean.setLatLonPoint(subPoiItem.getLatLonPoint());
        // The bean is marked as history and its sub-POI list set to null; since it is the caller's
        // own object, the caller sees these changes.
        addressBean.setHistory(true);
        addressBean.setSubPoiItems(null);

        return addressBean;
    }
}
