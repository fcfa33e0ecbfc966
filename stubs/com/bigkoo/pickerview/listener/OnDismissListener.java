// Stand-in for the Android-PickerView library (not served): only the members this app calls.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
