/*
 * Framework configuration module that adds nothing to the global config builder and registers one
 * application lifecycle handler, AppLifecyclesImpl. It leaves the activity and fragment lifecycle
 * lists untouched.
 */
package com.dorlelor.sjf.user.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 展示 {@link ConfigModule} 的用法
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Leaves the builder at its defaults, since no option is set here.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    /**
     * The list comes from the caller, so appending keeps any handlers already in it and adds this
     * one after them.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
    }
}
