package com.dorlelor.sjf.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppTest;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.jess.arms.base.App;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The Application boots from the manifest and each module's lifecycle runs through MVPArms. */
public class DorlelorApplicationTest extends AppTest {

    @Test
    public void applicationStartsWithEveryModuleLifecycle() throws Exception {
        System.clearProperty("sjf.backend"); // the hosts the app names stay as they are
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DorlelorApplication);

        // DorlelorApplication.onCreate opened the "jmfw_001" preferences
        ShareUtils.putStr("Token", "t-1");
        assertEquals("t-1", app.getSharedPreferences("jmfw_001", Context.MODE_PRIVATE).getString("Token", ""));

        // the easy_charge lifecycle registered its domain, and the client follows Domain-Name headers
        OkHttpClient client = ((App) app).getAppComponent().okHttpClient();
        assertNotNull(client);
        assertEquals("https://api.ec.example/api/v1/order/order_list", sent(client, "easy_charge").url().toString());
        // the app's own lifecycle registered the oil domain; every request carries the login token
        Request oil = sent(client, "oil");
        assertEquals("api.oil.example", oil.url().host());
        assertEquals("Bearer t-1", oil.header("Authorization"));
    }

    /** The request as the app's client sends it, after its interceptors, for a Domain-Name. */
    private static Request sent(OkHttpClient client, String domain) throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        client.newBuilder().addInterceptor(chain -> {
            seen.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create(null, "{}")).build();
        }).build().newCall(new Request.Builder().url(Api.APP_DOMAIN + "order/order_list")
                .header("Domain-Name", domain).build()).execute().close();
        return seen.get();
    }
}
