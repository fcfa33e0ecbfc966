// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.view.View;

/**
 * Gives a caller the views of a shown dialog, including its custom body.
 */
public class CircleViewHolder {

    private final View dialogView;

    CircleViewHolder(View dialogView) {
        this.dialogView = dialogView;
    }

    public View getDialogView() {
        return dialogView;
    }

    public <T extends View> T findViewById(int id) {
        return dialogView.findViewById(id);
    }
}
