// Stand-in for RxTool (com.vondear.rxtool.view.RxToast, LIBS.md group 7): only the members this app calls, written from its call sites.
package com.vondear.rxtool.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Method;

/**
 * Short toasts for success, error and information messages, shown with the application context.
 * <p>
 * The app never calls an init method, so the context is taken from the running application
 * ({@code android.app.ActivityThread.currentApplication()}, read reflectively) each time a toast is
 * shown. A call from a background thread is posted to the main thread.
 */
public final class RxToast {

    private static final String TAG = "RxToast";

    /** The last application found, used if the lookup fails later. */
    private static volatile Context lastContext;

    private RxToast() {
    }

    public static void success(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    private static void show(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(message);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showNow(message);
                }
            });
        }
    }

    private static void showNow(String message) {
        Context context = applicationContext();
        if (context == null) {
            Log.w(TAG, "no application context, toast not shown: " + message);
            return;
        }
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }

    private static Context applicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getMethod("currentApplication");
            Context application = (Context) currentApplication.invoke(null);
            if (application != null) {
                lastContext = application;
                return application;
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot read the current application", e);
        }
        return lastContext;
    }
}
