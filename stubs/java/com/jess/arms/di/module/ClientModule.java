// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Holder of the OkHttp configuration hook. Not a Dagger module here; the client is built by
 * {@link com.jess.arms.integration.RepositoryManager}.
 */
public final class ClientModule {

    private ClientModule() {
    }

    /**
     * Called once, when the shared OkHttpClient is built, after the default timeouts are set.
     * Registered through {@link GlobalConfigModule.Builder#okhttpConfiguration}.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
