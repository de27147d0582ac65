// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.OkHttpClient;

/**
 * Application-wide objects. A plain interface (not a Dagger component): BaseApplication creates
 * the implementation, and the app's Dagger components list it in {@code dependencies}, so these
 * provision methods are what their models and presenters can inject.
 */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    OkHttpClient okHttpClient();
}
