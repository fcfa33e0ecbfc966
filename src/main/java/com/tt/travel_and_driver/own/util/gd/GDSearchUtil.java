/*
 * Runs keyword POI searches through AMap's PoiSearch and passes the results, converted to
 * AddressBean lists by ConvertUtil, to a GDSearchListener along with the caller's tag and
 * keywords. The shorter overloads default the POI type to "", the tag to 0 and the point to null.
 * All of them end in the six-argument version, which builds a query (first page of 20, sorted
 * nearest first, sub-POIs included, limited to the given city), creates a new PoiSearch and starts
 * it asynchronously. The query and the search live in instance fields that each call replaces.
 */
package com.tt.travel_and_driver.own.util.gd;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.own.util.ConvertUtil;

import java.util.List;

public class GDSearchUtil {

    // 第一个参数表示搜索字符串，
    // 第二个参数表示 POI搜索类型，一般传 ""，
    // 第三个参数表示 POI搜索区域（空字符串代表全国）
    public PoiSearch.Query query;

    public PoiSearch poiSearch;

    /**
     * The tag passed to doSearchQuery is returned in both callbacks, so one listener can tell
     * several searches apart.
     */
    public interface GDSearchListener {
        void onSearchResult(List<AddressBean> addressBeans, int tag, String keyWords);

        void onSearchError(int tag);
    }

    public void doSearchQuery(String keyWords, String area, int tag, LatLonPoint latLonPoint, GDSearchListener listener) {
        doSearchQuery(keyWords, "", area, tag, latLonPoint, listener);
    }

    public void doSearchQuery(String keyWords, String area, int tag, GDSearchListener listener) {
        doSearchQuery(keyWords, "", area, tag, null, listener);
    }

    public void doSearchQuery(String keyWords, String area, GDSearchListener listener) {
        doSearchQuery(keyWords, "", area, 0, null, listener);

    }

    public void doSearchQuery(String keyWords, String type, String area, int tag, LatLonPoint latLonPoint, GDSearchListener listener) {

        try {
            // With a null point, getLongitude throws here; the catch lets the search carry on
            // without the log line.
            LogUtils.e("搜索的信息是:" + keyWords + "\ntype:" + type + "\narea:" + area + "\ntag:" + tag + "\n经度:" + latLonPoint.getLongitude() + " 纬度:" + latLonPoint.getLatitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

        query = new PoiSearch.Query(keyWords, type, area);

        // Only page 1 is requested, so at most 20 results come back per search.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        query.setLocation(latLonPoint);
        // 设置查询类型为详细信息
        query.setExtensions("all");

        // 排序 设置是否将距离排序，true返回排好序的列表，false返回默认排序的列表
        query.setDistanceSort(true);


        // 是否返回子节点数据
        query.requireSubPois(true);

        //是否是精确的城市限制
        query.setCityLimit(true);

        try {
            poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            /**
             * 返回poi搜索的结果
             * @param result   搜索得到的结果
             * @param errorCode
             */
            @Override
            public void onPoiSearched(PoiResult result, int errorCode) {


                // A null result reaches the listener as onSearchError with the caller's tag.
                if (result != null && poiSearch.getQuery() != null) {// 搜索poi的结果
                    // This compares against the query field, which the next doSearchQuery call on
                    // the same instance overwrites. A result from an earlier call then no longer
                    // matches and is dropped without calling either listener method.
                    if (query.queryEquals(result.getQuery())) {// 是否是同一条
                        // 将搜索结果转换为地址列表
                        List<AddressBean> addressBeans = ConvertUtil.convertPoiToAddress(result);
                        if (listener != null)
                            listener.onSearchResult(addressBeans, tag, keyWords);
                    }
                } else {
                    if (listener != null)
                        listener.onSearchError(tag);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        // Returns at once; onPoiSearched runs later, when the service answers.
        poiSearch.searchPOIAsyn();// 异步搜索
    }


}
