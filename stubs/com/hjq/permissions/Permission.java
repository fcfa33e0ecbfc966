// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

/**
 * Permission names the app refers to through the library.
 */
public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private Permission() {
    }
}
