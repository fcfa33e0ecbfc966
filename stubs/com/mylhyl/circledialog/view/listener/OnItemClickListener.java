// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

/**
 * A click on one row of an items dialog. Returning true closes the dialog.
 */
public interface OnItemClickListener {

    boolean onItemClick(View view, int position);
}
