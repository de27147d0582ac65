package com.dorlelor.sjf.app;

import com.dorlelor.sjf.host.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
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
        AtomicReference<Request> seen = new AtomicReference<>();
        client.newBuilder().addInterceptor(chain -> {
            seen.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create(null, "{}")).build();
        }).build().newCall(new Request.Builder().url("https://api.sjf.example/order/order_list")
                .header("Domain-Name", "easy_charge").build()).execute().close();
        assertEquals("api.ec.example", seen.get().url().host());
        assertEquals("Bearer t-1", seen.get().header("Authorization"));
    }
}
