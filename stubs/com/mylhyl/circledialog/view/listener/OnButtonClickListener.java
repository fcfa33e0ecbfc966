// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/**
 * A dialog button's click. Returning true closes the dialog; false leaves it open.
 */
public interface OnButtonClickListener {

    boolean onClick(View v);
}
