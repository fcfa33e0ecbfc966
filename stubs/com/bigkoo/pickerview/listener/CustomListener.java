// Stand-in for the Android-PickerView library (not served): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the inflated custom layout so the app can wire its title and buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
