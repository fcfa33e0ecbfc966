// Stand-in for the AMap SDK's native map engine (it cannot load here): only the members this app calls.
package com.amap.api.shadows;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.interfaces.IAMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The map held in memory: the markers and lines on it, the last camera update, the location style
 * and the custom style. Nothing is drawn.
 */
@Implements(AMap.class)
public class ShadowAMap {

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public CameraUpdate lastCameraUpdate;
    public MyLocationStyle myLocationStyle;
    public boolean myLocationEnabled;
    public CustomMapStyleOptions customMapStyle;
    private UiSettings uiSettings;
    private int nextId;

    /** A new, empty map for the map views, which are stand-ins too. */
    public static AMap newMap() {
        return ReflectionHelpers.callConstructor(AMap.class, ClassParameter.from(IAMap.class, null));
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = new UiSettings(null);
        }
        return uiSettings;
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(null, options, "Marker" + nextId++);
        ShadowMarker shadow = Shadow.extract(marker);
        shadow.map = this;
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(null, options, "Polyline" + nextId++);
        ShadowPolyline shadow = Shadow.extract(polyline);
        shadow.map = this;
        polylines.add(polyline);
        return polyline;
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        // The update is only kept for inspection, and no camera moves; the SDK's map animates to
        // it.
        lastCameraUpdate = update;
    }

    @Implementation
    protected void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        // Only the flag is kept: no location source is started and no location dot is drawn, as
        // the SDK's map would do.
        myLocationEnabled = enabled;
    }

    @Implementation
    protected void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    @Implementation
    protected void clear() {
        markers.clear();
        polylines.clear();
    }
}
