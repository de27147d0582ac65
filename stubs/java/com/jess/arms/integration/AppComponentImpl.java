// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.integration;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;

import okhttp3.OkHttpClient;

/**
 * The hand-written {@link AppComponent} that BaseApplication builds in onCreate. Every method
 * returns the same instance on each call; the client and Retrofit are built on first use.
 */
public final class AppComponentImpl implements AppComponent {

    private final Application application;
    private final Gson gson;
    private final RepositoryManager repositoryManager;

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.application = application;
        this.gson = new Gson();
        this.repositoryManager = new RepositoryManager(application, config, gson);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return repositoryManager.okHttpClient();
    }
}
