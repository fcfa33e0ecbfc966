// Stand-in for the AppUpdate library (not served): only the members this app calls.
package com.azhon.appupdate.config;

/**
 * How the update is presented: log output, toast while downloading in the background, forced
 * upgrade, notification and the dialog button's colours.
 */
public class UpdateConfiguration {

    private boolean enableLog = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade;
    private boolean showNotification = true;
    private int dialogButtonTextColor = -1;
    private int dialogButtonColor = -1;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int color) {
        this.dialogButtonColor = color;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }
}
