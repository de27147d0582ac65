// Stand-in for appupdate (com.azhon.appupdate, LIBS.md group 14): only the members this app calls, written from its call sites.
package com.azhon.appupdate.config;

/**
 * Options of an app update. Each setter stores its value and returns this configuration, so the
 * calls can be chained.
 */
public class UpdateConfiguration {

    /**
     * Every option starts at false or 0 here, unlike the appupdate library, where several options
     * default to on: logging, showing the notification, opening the install page and breakpoint
     * download. So an option the app never sets reads differently in this stub.
     */
    private boolean enableLog;
    private boolean jumpInstallPage;
    private int dialogButtonColor;
    private int dialogButtonTextColor;
    private boolean showNotification;
    private boolean breakpointDownload;
    private boolean showBgdToast;
    private boolean forcedUpgrade;

    public UpdateConfiguration() {
    }

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonColor(int dialogButtonColor) {
        this.dialogButtonColor = dialogButtonColor;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setBreakpointDownload(boolean breakpointDownload) {
        this.breakpointDownload = breakpointDownload;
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

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isBreakpointDownload() {
        return breakpointDownload;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    @Override
    public String toString() {
        return "UpdateConfiguration{enableLog=" + enableLog
                + ", jumpInstallPage=" + jumpInstallPage
                + ", dialogButtonColor=#" + Integer.toHexString(dialogButtonColor)
                + ", dialogButtonTextColor=#" + Integer.toHexString(dialogButtonTextColor)
                + ", showNotification=" + showNotification
                + ", breakpointDownload=" + breakpointDownload
                + ", showBgdToast=" + showBgdToast
                + ", forcedUpgrade=" + forcedUpgrade + '}';
    }
}
