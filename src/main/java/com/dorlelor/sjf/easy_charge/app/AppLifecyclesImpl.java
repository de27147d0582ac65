/*
 * Runs app-wide startup work through the framework's application lifecycle hooks; only the
 * creation hook does anything.
 */
package com.dorlelor.sjf.easy_charge.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // Leak analysis runs in its own process, which needs none of this setup.
        if (LeakCanary.isInAnalyzerProcess(application)) {//泄漏内存的分析进程返回，不初始化 application
            return;
        }
        // Maps a domain key to the API base URL, so requests tagged with that key are sent there.
        RetrofitUrlManager.getInstance().putDomain("easy_charge", "https://api.ec.example/api/v1");
    }

    @Override
    public void onTerminate(Application application) {

    }
}
