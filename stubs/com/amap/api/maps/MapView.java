// Stand-in for the AMap SDK's MapView (its native engine cannot load under Robolectric): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.shadows.ShadowAMap;

/**
 * A plain, empty FrameLayout whose map lives in memory (see ShadowAMap). The lifecycle calls have
 * no engine to drive. It replaces the jar's class, which a Robolectric shadow cannot stand in for
 * without the framework's view shadows on the main compile path.
 */
public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = ShadowAMap.newMap();
        }
        return map;
    }

    /**
     * This body is empty, unlike the SDK's MapView, which creates its map here, so a screen that
     * never calls onCreate would still pass.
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
