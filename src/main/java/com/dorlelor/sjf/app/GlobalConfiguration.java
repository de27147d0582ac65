package com.dorlelor.sjf.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * Config module the framework calls into. Only the app-lifecycle hook adds anything, registering
 * AppLifecyclesImpl.
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * No global options are set, so the builder keeps its defaults.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());//添加AppDelegate(App的生命周期代理)
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里添加整个应用Activity的生命周期代理回掉
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //这里添加整个应用Fragment的生命周期代理回掉
    }
}
