// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Global options collected from every ConfigModule's applyOptions. BaseApplication creates one
 * {@link Builder}, passes it to all ConfigModules in turn and then calls {@link Builder#build()}.
 * The result is read by {@link com.jess.arms.integration.RepositoryManager}.
 */
public final class GlobalConfigModule {

    @Nullable
    private final String baseUrl;
    private final List<ClientModule.OkhttpConfiguration> okhttpConfigurations;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.okhttpConfigurations = Collections.unmodifiableList(
                new ArrayList<>(builder.okhttpConfigurations));
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The base URL given to {@link Builder#baseurl}, or null if no ConfigModule set one.
     */
    @Nullable
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Every configuration given to {@link Builder#okhttpConfiguration}, in call order.
     */
    @NonNull
    public List<ClientModule.OkhttpConfiguration> getOkhttpConfigurations() {
        return okhttpConfigurations;
    }

    public static class Builder {
        private String baseUrl;
        private final List<ClientModule.OkhttpConfiguration> okhttpConfigurations = new ArrayList<>();

        Builder() {
        }

        /**
         * Sets the Retrofit base URL. If several ConfigModules set it, the last call wins.
         */
        public Builder baseurl(@NonNull String baseUrl) {
            if (baseUrl == null) {
                throw new NullPointerException("baseUrl == null");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Adds a hook that can change the OkHttpClient.Builder. Hooks from several calls all run,
         * in call order.
         */
        public Builder okhttpConfiguration(@NonNull ClientModule.OkhttpConfiguration configuration) {
            if (configuration == null) {
                throw new NullPointerException("configuration == null");
            }
            okhttpConfigurations.add(configuration);
            return this;
        }

        @NonNull
        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
