// Stand-in for the EasyPhotos library (not served): only the members this app calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point of the picker. Both builders hand the choice to the system's own camera or gallery
 * screen, whose result reaches the calling activity's onActivityResult.
 */
public final class EasyPhotos {

    private EasyPhotos() {
    }

    /**
     * The flag is accepted as the app passes it; the system camera decides what it returns.
     */
    public static AlbumBuilder createCamera(Activity activity, boolean flag) {
        return new AlbumBuilder(activity, true);
    }

    /**
     * The flags and the image engine are accepted as the app passes them; the system gallery shows
     * its own thumbnails and has no such options.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean flag, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }
}
