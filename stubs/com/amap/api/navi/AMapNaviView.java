// Stand-in for the AMap SDK's AMapNaviView (its native engine cannot load under Robolectric): only the members this app calls.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.shadows.ShadowAMap;

/**
 * A plain, empty FrameLayout whose map lives in memory (see ShadowAMap). The lifecycle calls have
 * no engine to drive, and getViewOptions gives one options object that keeps what is set on it.
 * It replaces the jar's class, which a Robolectric shadow cannot stand in for without the
 * framework's view shadows on the main compile path.
 */
public class AMapNaviView extends FrameLayout {

    private AMap map;
    private AMapNaviViewOptions viewOptions;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = ShadowAMap.newMap();
        }
        return map;
    }

    public AMapNaviViewOptions getViewOptions() {
        if (viewOptions == null) {
            viewOptions = new AMapNaviViewOptions();
            if (viewOptions.getRouteOverlayOptions() == null) {
                viewOptions.setRouteOverlayOptions(new RouteOverlayOptions());
            }
        }
        return viewOptions;
    }

    /** The view draws no buttons, so it has nothing to report to the listener. */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
    }

    /** Nothing is drawn, so there is no view angle to set. */
    public void setNaviMode(int mode) {
    }

    /** Nothing is drawn, so there is no panel to show or hide. */
    public void setShowMode(int mode) {
    }

    /**
     * The lifecycle calls do nothing here, whereas the SDK's view needs them passed on from the
     * activity to create, run, pause and free its map engine.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }

    public final void onDestroy() {
    }
}
