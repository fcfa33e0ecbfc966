// Stand-in for the AMap SDK's native map line (the engine cannot load here): only the members this app calls.
package com.amap.api.shadows;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/** A line keeps its options; remove takes it off the map that added it. */
@Implements(Polyline.class)
public class ShadowPolyline {

    @RealObject
    private Polyline realPolyline;
    ShadowAMap map;
    public PolylineOptions options;
    private boolean visible;

    @Implementation
    protected void __constructor__(IGlOverlayLayer layer, PolylineOptions options, String id) {
        this.options = options;
        visible = options.isVisible();
    }

    @Implementation
    protected List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    @Implementation
    protected void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Implementation
    protected boolean isVisible() {
        return visible;
    }

    @Implementation
    protected void remove() {
        // Only drops the line from the shadow map's list, since nothing was drawn; the real line
        // is also taken off the rendered map.
        if (map != null) {
            map.polylines.remove(realPolyline);
        }
    }

    @Implementation
    @Override
    public boolean equals(Object other) {
        return other == realPolyline;
    }

    @Implementation
    @Override
    public int hashCode() {
        return System.identityHashCode(realPolyline);
    }
}
