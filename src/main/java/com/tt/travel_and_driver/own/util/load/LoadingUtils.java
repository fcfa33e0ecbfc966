/*
 * Keeps one loading Dialog in a static field shared across the app.
 */
package com.tt.travel_and_driver.own.util.load;

import android.app.Dialog;

public class LoadingUtils {

    public static Dialog loadingDialog;

}
