/*
 * Application-wide lifecycle hook that fills in the shared title bar each time an activity starts;
 * every other callback does nothing.
 */
package com.dorlelor.sjf.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorlelor.sjf.R;

/**
 * 整个应用 Activity 的生命周期代理：布局里有公共标题栏（include_title）的页面，
 * 标题栏显示页面的标题（setTitle），返回键关闭页面。
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityStarted(Activity activity) {
        // Running on every start, not only on create, picks up a title set after creation; pages
        // whose layout lacks these ids get null here and are left as they are.
        TextView title = activity.findViewById(R.id.public_toolbar_title);
        if (title != null) {
            title.setText(activity.getTitle());
        }
        View back = activity.findViewById(R.id.public_toolbar_back);
        if (back != null) {
            // Each start sets a fresh listener, replacing the one set on the previous start.
            back.setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
