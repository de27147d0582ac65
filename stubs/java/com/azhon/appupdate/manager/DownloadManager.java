// Stand-in for appupdate (com.azhon.appupdate, LIBS.md group 14): only the members this app calls, written from its call sites.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Collects the description of a new app version through chained setters; {@link #download()} asks
 * the user in a dialog and, when accepted, downloads the apk from its URL into the app's cache.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";

    private static DownloadManager instance;

    private Context context;
    private Context activity;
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
     * The one manager of the process: the application context saves the file, the context given
     * (an activity) shows the dialog.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        Context application = context == null ? null : context.getApplicationContext();
        instance.context = application != null ? application : context;
        instance.activity = context;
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
     * Shows the new version in a dialog on the current activity; "立即更新" downloads the apk in the
     * background into the cache folder ({@link #getApkFile()}). A forced upgrade has no "以后再说".
     */
    public void download() {
        if (TextUtils.isEmpty(apkUrl) || !(activity instanceof Activity)) {
            Log.w(TAG, "download: no apk url or no activity, nothing to do");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (apkVersionName == null ? "" : apkVersionName))
                .setMessage((apkSize == null ? "" : "大小：" + apkSize + "\n") + (apkDescription == null ? "" : apkDescription))
                .setPositiveButton("立即更新", (d, which) -> new Thread(this::fetch, "apk-download").start());
        boolean forced = configuration != null && configuration.isForcedUpgrade();
        if (!forced) {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.setCancelable(!forced).show();
    }

    /** Where the apk is saved. */
    public File getApkFile() {
        return new File(context.getCacheDir(), apkName == null ? "update.apk" : apkName);
    }

    private void fetch() {
        File file = getApkFile();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            Log.i(TAG, "downloaded " + apkUrl + " to " + file);
        } catch (IOException e) {
            Log.w(TAG, "download failed: " + apkUrl, e);
            file.delete();
        }
    }
}
