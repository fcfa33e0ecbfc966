// Stand-in for the AMap SDK's native map marker (the engine cannot load here): only the members this app calls.
package com.amap.api.shadows;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** A marker keeps its options; remove takes it off the map that added it. */
@Implements(Marker.class)
public class ShadowMarker {

    @RealObject
    private Marker realMarker;
    ShadowAMap map;
    public MarkerOptions options;
    private LatLng position;
    private boolean visible;

    @Implementation
    protected void __constructor__(IGlOverlayLayer layer, MarkerOptions options, String id) {
        this.options = options;
        position = options.getPosition();
        visible = options.isVisible();
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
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
        if (map != null) {
            map.markers.remove(realMarker);
        }
    }

    @Implementation
    @Override
    public boolean equals(Object other) {
        return other == realMarker;
    }

    @Implementation
    @Override
    public int hashCode() {
        return System.identityHashCode(realMarker);
    }
}
