// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the running application and its live activities, for ArmsUtils (which has no context
 * argument in snackbarText and startActivity). Not an MVPArms type: BaseApplication installs one
 * in onCreate.
 * <p>
 * Activities are kept in creation order, and an activity moves to the end when it resumes, so
 * the last one that is not finishing is the one on top.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityTracker current;

    private final Application application;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityTracker(Application application) {
        this.application = application;
    }

    /**
     * Creates the tracker for this application, registers it for the activity callbacks and
     * makes it the one {@link #get()} returns.
     */
    @NonNull
    public static ActivityTracker install(@NonNull Application application) {
        ActivityTracker tracker = new ActivityTracker(application);
        application.registerActivityLifecycleCallbacks(tracker);
        current = tracker;
        return tracker;
    }

    /**
     * The tracker of the running BaseApplication, or null before its onCreate.
     */
    @Nullable
    public static ActivityTracker get() {
        return current;
    }

    @NonNull
    public Application getApplication() {
        return application;
    }

    /**
     * The most recently resumed (or else created) activity that is not finishing, or null.
     */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(@NonNull Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }
}
