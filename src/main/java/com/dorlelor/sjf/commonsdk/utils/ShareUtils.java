package com.dorlelor.sjf.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: one SharedPreferences file, opened once by the Application
 * (initSharedPreferences) and shared by every screen ("Token", "UserNum", "isAgree", ...).
 * Writes are applied at once in memory and saved to disk in the background.
 */
public class ShareUtils {

    private static volatile ShareUtils INSTANCE;

    private SharedPreferences sharedPreferences;

    private ShareUtils() {
    }

    public static ShareUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (ShareUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Opens (or creates) the private preferences file called name. Must run before any read or
     * write; the Application does it in onCreate.
     */
    public void initSharedPreferences(Context context, String name) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        SharedPreferences sp = getInstance().sharedPreferences;
        if (sp == null) {
            throw new IllegalStateException("ShareUtils.getInstance().initSharedPreferences(...) has not been called");
        }
        return sp;
    }

    public static String getStr(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putStr(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
