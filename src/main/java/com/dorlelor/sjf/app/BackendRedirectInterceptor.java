package com.dorlelor.sjf.app;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at one backend when the system property {@value #PROPERTY} is set, e.g.
 * {@code -Dsjf.backend=http://127.0.0.1:8089}: {@code https://host/path?query} goes to
 * {@code <sjf.backend>/host/path?query}, so that server tells the hosts apart by the first path
 * segment. Without the property the request keeps the URL the app names.
 * <p>
 * Added last to the OkHttp client, after RetrofitUrlManager has applied the Domain-Name header.
 */
public class BackendRedirectInterceptor implements Interceptor {

    public static final String PROPERTY = "sjf.backend";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so setting or clearing the property takes effect at once.
        String backend = System.getProperty(PROPERTY, "").trim();
        if (backend.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl base = HttpUrl.parse(backend);
        if (base == null) {
            throw new IOException(PROPERTY + " is not an http(s) URL: " + backend);
        }
        HttpUrl url = request.url();
        String basePath = base.encodedPath();
        if (basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }
        HttpUrl target = base.newBuilder()
                .encodedPath(basePath + "/" + url.host() + url.encodedPath())
                .encodedQuery(url.encodedQuery())
                .build();
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
