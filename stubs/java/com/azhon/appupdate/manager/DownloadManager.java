// Stand-in for appupdate (com.azhon.appupdate, LIBS.md group 14): only the members this app calls, written from its call sites.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

/**
 * Collects the description of a new app version through chained setters. {@link #download()} is a
 * plain stand-in: there is no update service here, so it shows no dialog and downloads nothing. It
 * only logs what would have been downloaded and returns.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";

    private static DownloadManager instance;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkSize;
    private String authorities;
    private String apkDescription;

    private DownloadManager() {
    }

    /**
     * The one manager of the process. It keeps the application context of {@code context}, not the
     * activity itself, so the activity is not held after it is gone.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        Context application = context == null ? null : context.getApplicationContext();
        instance.context = application != null ? application : context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Logs the update that was described and returns: nothing is shown and nothing is downloaded.
     */
    public void download() {
        if (TextUtils.isEmpty(apkUrl)) {
            Log.w(TAG, "download: no apk url set, nothing to do");
            return;
        }
        Log.i(TAG, "download: no update service here, not downloading " + apkName
                + " (version " + apkVersionName + ", code " + apkVersionCode + ", size " + apkSize
                + ") from " + apkUrl + "; description: " + apkDescription
                + "; authorities " + authorities + ", icon " + smallIcon
                + ", showNewerToast " + showNewerToast + ", " + configuration
                + (context == null ? ", no context" : ""));
    }
}
