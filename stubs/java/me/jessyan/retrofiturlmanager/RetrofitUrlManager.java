// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, LIBS.md group 2): only the members this app calls, written from its call sites.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests that carry a {@code Domain-Name: <name>} header to the URL registered for that
 * name with {@link #putDomain}. Works only on clients given to {@link #with}.
 * <p>
 * Rewrite rule, for a request with a known domain name:
 * <ul>
 * <li>the header is removed;</li>
 * <li>scheme, host and port are taken from the domain URL;</li>
 * <li>the new path is the domain URL's path segments followed by the request's path relative to
 * the global base URL: if the request path starts with the path of the URL given to
 * {@link #setGlobalDomain} (Retrofit's base URL; "/" when none was given), that prefix is cut,
 * otherwise the whole request path is kept;</li>
 * <li>query and fragment are kept.</li>
 * </ul>
 * For example, base "http://a/api/", domain "https://b/x/v1" and request
 * "http://a/api/Foo/Bar?q=1" give "https://b/x/v1/Foo/Bar?q=1". A path that Retrofit resolved
 * from the host root ("@GET("/order/list")") is kept whole: "https://b/x/v1/order/list".
 * A request whose domain name was never registered only loses the header.
 */
public final class RetrofitUrlManager {

    private static final String DOMAIN_NAME_HEADER = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the rewriting interceptor to the builder and returns the builder.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder == null");
        }
        return builder.addInterceptor(interceptor);
    }

    /**
     * Registers (or replaces) the URL for a domain name.
     *
     * @throws IllegalArgumentException if the URL is not an http or https URL
     */
    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null) {
            throw new NullPointerException("domainName == null");
        }
        domains.put(domainName, parse(domainUrl));
    }

    /**
     * Tells the manager the Retrofit base URL, whose path is cut from request paths before the
     * domain path is put in front. Called by MVPArms' RepositoryManager when it builds Retrofit.
     */
    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = parse(globalDomain);
    }

    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME_HEADER);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME_HEADER);
        HttpUrl domain = domains.get(domainName.trim());
        if (domain != null) {
            builder.url(rewrite(request.url(), domain, globalDomain));
        }
        return builder.build();
    }

    static HttpUrl rewrite(HttpUrl url, HttpUrl domain, HttpUrl base) {
        List<String> requestSegments = url.encodedPathSegments();
        List<String> baseSegments = base == null ? new ArrayList<String>() : withoutTrailingEmpty(base.encodedPathSegments());
        List<String> relative = requestSegments;
        if (startsWith(requestSegments, baseSegments)) {
            relative = requestSegments.subList(baseSegments.size(), requestSegments.size());
        }
        List<String> path = new ArrayList<>(withoutTrailingEmpty(domain.encodedPathSegments()));
        path.addAll(relative);

        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath("/");
        for (String segment : path) {
            builder.addEncodedPathSegment(segment);
        }
        return builder.build();
    }

    private static boolean startsWith(List<String> segments, List<String> prefix) {
        if (prefix.size() > segments.size()) {
            return false;
        }
        return segments.subList(0, prefix.size()).equals(prefix);
    }

    private static List<String> withoutTrailingEmpty(List<String> segments) {
        int end = segments.size();
        while (end > 0 && segments.get(end - 1).isEmpty()) {
            end--;
        }
        return segments.subList(0, end);
    }

    private static HttpUrl parse(String url) {
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        HttpUrl parsed = HttpUrl.parse(url.trim());
        if (parsed == null) {
            throw new IllegalArgumentException("Not an http or https URL: " + url);
        }
        return parsed;
    }
}
