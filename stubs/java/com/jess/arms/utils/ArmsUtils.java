// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.integration.ActivityTracker;

/**
 * Toasts and activity starts for views. Calls from a background thread are posted to the main
 * thread.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Shows a short toast. A null context (a detached fragment's getContext()) shows nothing.
     */
    public static void makeText(final Context context, final String string) {
        if (context == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the message over the top activity. The app has no Material Components, so this is a
     * short toast rather than a Snackbar. With no live activity, nothing is shown.
     */
    public static void snackbarText(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                ActivityTracker tracker = ActivityTracker.get();
                Activity top = tracker == null ? null : tracker.getTopActivity();
                if (top != null) {
                    Toast.makeText(top, text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Starts the activity from the top activity. With none, it is started from the application
     * context with FLAG_ACTIVITY_NEW_TASK.
     *
     * @throws IllegalStateException if no BaseApplication has been created
     */
    public static void startActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityTracker tracker = ActivityTracker.get();
        if (tracker == null) {
            throw new IllegalStateException("startActivity needs a running BaseApplication");
        }
        Activity top = tracker.getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tracker.getApplication().startActivity(intent);
        }
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
