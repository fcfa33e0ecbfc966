// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

/**
 * A positive button that reads the custom body. Returning true closes the dialog.
 */
public interface OnBodyButtonClickListener {

    boolean onClick(CircleViewHolder holder);
}
