package com.dorlelor.sjf.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Config module the framework calls into. applyOptions sets the network options; the app-lifecycle
 * hook registers AppLifecyclesImpl.
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Sets the main base URL and joins the OkHttp client to RetrofitUrlManager (Domain-Name
     * headers), then sends the login token with each request and, last, lets the "sjf.backend"
     * system property point every host at one backend.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN).okhttpConfiguration((appContext, okhttpBuilder) -> {
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
            okhttpBuilder.addInterceptor(chain -> {
                String token = ShareUtils.getStr("Token", "");
                return chain.proceed(TextUtils.isEmpty(token) ? chain.request()
                        : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
            });
            okhttpBuilder.addInterceptor(new BackendRedirectInterceptor());
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());//添加AppDelegate(App的生命周期代理)
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里添加整个应用Activity的生命周期代理回掉
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //这里添加整个应用Fragment的生命周期代理回掉
    }
}
