// Stand-in for the AMap SDK's native map controls (the engine cannot load here): only the members this app calls.
package com.amap.api.shadows;

import com.amap.api.maps.UiSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Keeps the control settings; the logo margin has nothing to move, since nothing is drawn. */
@Implements(UiSettings.class)
public class ShadowUiSettings {

    private boolean scaleControlsEnabled;
    private boolean zoomControlsEnabled = true;

    @Implementation
    protected void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    @Implementation
    protected boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    @Implementation
    protected void setLogoBottomMargin(int margin) {
    }

    @Implementation
    protected void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    @Implementation
    protected boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
