// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.view.listener;

import com.mylhyl.circledialog.CircleViewHolder;

/**
 * Called once the custom body layout is inflated, so the caller can bind its views.
 */
public interface OnCreateBodyViewListener {

    void onCreateBodyView(CircleViewHolder holder);
}
