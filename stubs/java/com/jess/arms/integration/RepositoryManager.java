// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.integration;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared OkHttpClient and Retrofit on first use and caches one service per interface.
 * <p>
 * The client starts with {@value #TIMEOUT_SECONDS}-second connect, read and write timeouts, then
 * each {@link ClientModule.OkhttpConfiguration} from the GlobalConfigModule is applied in order
 * (that is where RetrofitUrlManager's interceptor is added, if the app wants it). Retrofit uses
 * the configured base URL, or {@value #PLACEHOLDER_BASE_URL} if none was set; a base URL without
 * a trailing "/" gets one, as Retrofit requires it. Responses are converted by Gson (the shared
 * instance) and calls are adapted to RxJava 2 types.
 */
public class RepositoryManager implements IRepositoryManager {

    static final int TIMEOUT_SECONDS = 10;
    static final String PLACEHOLDER_BASE_URL = "http://localhost/";

    private final Application application;
    private final GlobalConfigModule config;
    private final Gson gson;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    public RepositoryManager(@NonNull Application application, @NonNull GlobalConfigModule config, @NonNull Gson gson) {
        this.application = application;
        this.config = config;
        this.gson = gson;
    }

    /**
     * The shared client, built on the first call.
     */
    @NonNull
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            for (ClientModule.OkhttpConfiguration configuration : config.getOkhttpConfigurations()) {
                configuration.configOkhttp(application, builder);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * The shared Retrofit, built on the first call. Its base URL is also handed to
     * RetrofitUrlManager, which needs the base path to rewrite Domain-Name requests.
     */
    @NonNull
    public synchronized Retrofit retrofit() {
        if (retrofit == null) {
            String baseUrl = config.getBaseUrl();
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                baseUrl = PLACEHOLDER_BASE_URL;
            } else if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl);
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        if (service == null) {
            throw new NullPointerException("service == null");
        }
        Object cached = services.get(service);
        if (cached == null) {
            cached = retrofit().create(service);
            services.put(service, cached);
        }
        return service.cast(cached);
    }
}
