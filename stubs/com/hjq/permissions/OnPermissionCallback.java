// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a permission request. onGranted gets the granted permissions and whether that is all
 * of them; onDenied gets the denied ones and whether they are denied for good.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
