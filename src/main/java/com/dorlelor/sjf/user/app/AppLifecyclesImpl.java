/*
 * Hooks into the framework's application lifecycle contract. attachBaseContext and onTerminate do
 * nothing. onCreate only checks whether LeakCanary is running its analyzer in this process, and
 * returns if it is.
 */
package com.dorlelor.sjf.user.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * ================================================
 * 展示 {@link AppLifecycles} 的用法
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        if (LeakCanary.isInAnalyzerProcess(application))
            //这里不需要注入就啥都不用做了
            return;



    }

    @Override
    public void onTerminate(Application application) {

    }
}
