// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog.callback;

/**
 * Lets a caller change one part's params (title, text, items, buttons, dialog) before showing.
 */
public interface ConfigParams<P> {

    void onConfig(P params);
}
