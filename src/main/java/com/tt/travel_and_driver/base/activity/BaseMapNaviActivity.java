/*
 * Base activity for screens that host an AMap navigation view. initData expects the current layout
 * to contain a view with id navi_gd. It hands that view the saved state, gets the navigation
 * singleton, registers this activity as both the navigation listener and the view listener, and
 * sets the view options. It then takes the view's map once and applies a custom style read from
 * assets. The pause, resume, save-state and destroy callbacks are forwarded to the view, and
 * destroy also ends navigation. Nearly every listener callback is an empty default for subclasses
 * to override; route results are logged, and a cancel from the view closes the activity.
 */
package com.tt.travel_and_driver.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.own.util.gd.AMapUtil;
import com.tt.travel_and_driver.own.widget.FloatingWindow;

/**
 * Subclasses inherit the network-presenter binding from the parent and get working navigation by
 * overriding only the callbacks they need.
 */
public abstract class BaseMapNaviActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V>
        implements AMapNaviListener, AMapNaviViewListener {
    /**
     * The navigation, map and settings objects are public so that subclasses can draw on the map,
     * change settings or start route planning after initData has run.
     */
    public com.amap.api.navi.AMapNaviView naviView;
    public AMap aMap;
    public UiSettings uiSettings;
    public com.amap.api.navi.AMapNavi aMapNavi;
    /**
     * Created in initData with the current activity and not used elsewhere in this class.
     */
    public FloatingWindow floatingWindow;

    @Override
    public V createBinding() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        floatingWindow = new FloatingWindow(activity);
        naviView = findViewById(R.id.navi_gd);
        // The view receives the saved state before any option or listener is set on it, which
        // follows the SDK's map-view lifecycle order.
        naviView.onCreate(savedInstanceState);
        try {
            aMapNavi = com.amap.api.navi.AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.setUseInnerVoice(true, true);
            naviView.setAMapNaviViewListener(this);
            naviView.getViewOptions().setAutoLockCar(true);
            naviView.getViewOptions().setAutoChangeZoom(true);
            naviView.setNaviMode(0);
            naviView.getViewOptions().setAfterRouteAutoGray(true);
            naviView.getViewOptions().setAutoNaviViewNightMode(true);
            naviView.getViewOptions().getRouteOverlayOptions().setLineWidth(100);

        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The map is fetched and styled only while aMap is null, so a second call to initData does
        // not reload the style files.
        if (aMap == null) {
            aMap = naviView.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setLogoBottomMargin(-200);
            uiSettings.setZoomControlsEnabled(false);
            // Both style files are read from assets through AMapUtil and sent together in one
            // options object, with styling switched on.
            CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleData(AMapUtil.getAssetsStyle(activity, "styleMap/style.data"))
                    .setStyleExtraData(AMapUtil.getAssetsStyle(activity, "styleMap/style_extra.data"));
            aMap.setCustomMapStyle(mapStyleOptions);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed first, then navigation is stopped only if the instance was
        // obtained, and then the static destroy frees the shared navigation instance even when
        // getInstance failed.
        naviView.onDestroy();
        if (aMapNavi != null) {
            aMapNavi.stopNavi();
        }
        com.amap.api.navi.AMapNavi.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult arg0) {
        // Only the error code of the failed route is logged; nothing is retried here.
        LogUtils.d("onCalculateRouteFailure", "route fail", arg0.getErrorCode());
    }

    /**
     * Public hook called from onCalculateRouteSuccess; by default it only writes a fixed debug
     * line, so a subclass overrides it to react to a computed route.
     */
    public void logRouteSuccess(AMapCalcRouteResult success) {
        LogUtils.d("calculateRouteSuccess", "route success", "new method");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult arg0) {
        logRouteSuccess(arg0);
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {
        // Closing the activity from the view's cancel action leads to onDestroy, which tears the
        // navigation down.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
}
