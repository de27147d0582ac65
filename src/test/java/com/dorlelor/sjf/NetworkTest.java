/*
 * Sends real model calls through the app's repository setup to a BackendServer and compares the
 * blocking replies with what the server recorded. The server's URL goes into the sjf.backend
 * property before any model is built. The SMS login then yields a token, which is stored where the
 * app reads it, so the later order call runs as that user.
 */
package com.dorlelor.sjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorlelor.oil.mvp.model.ConfirmOilOrderModel;
import com.dorlelor.oil.mvp.model.entity.CreateOrderBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.commonsdk.utils.ShareUtils;
import com.dorlelor.sjf.host.AppTest;
import com.dorlelor.sjf.user.mvp.model.PhoneLoginModel;
import com.dorlelor.sjf.user.mvp.model.entity.UserLoginBean;
import com.jess.arms.base.App;
import com.jess.arms.integration.IRepositoryManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.server.BackendServer;

/**
 * The app's own network setup (base URL, RetrofitUrlManager, token, "sjf.backend") takes model
 * calls to the backend stand-in, and their computed replies come back.
 */
public class NetworkTest extends AppTest {

    /**
     * Static because one server serves the whole class: it starts before all tests and stops after
     * them.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set right after the server starts, so every model call in this class
        // goes to that server's URL.
        server = BackendServer.start(0);
        System.setProperty("sjf.backend", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property before stopping the server keeps later test classes from aiming at
        // a server that is gone.
        System.clearProperty("sjf.backend");
        server.stop();
    }

    @Test
    public void modelCallsReachTheServerAndGetItsReplies() {
        IRepositoryManager repository = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();

        // main API: the server issues an SMS code, and logs in with it once
        PhoneLoginModel login = new PhoneLoginModel(repository);
        String mobile = "13600003333";
        // The code the server issues is not in the reply, so it is read back from the server with
        // lastCode.
        assertEquals(200, login.getMobileCode(mobile, "3").blockingFirst().getCode());
        String code = server.lastCode(mobile);
        assertNotNull(code);
        AppBaseResponse<UserLoginBean> reply = login.smsLogin(mobile, code).blockingFirst();
        assertEquals(200, reply.getCode());
        assertEquals(server.userNumOf(mobile), reply.getData().getUserNum());
        // A second login with the same code gets 400, so a code works only once.
        assertEquals(400, login.smsLogin(mobile, code).blockingFirst().getCode());

        // "oil" Domain-Name service, with the login token the app stores
        ShareUtils.putStr("Token", reply.getData().getToken());
        // This call goes to a different Domain-Name service and succeeds only if the stored token
        // reaches the server with it.
        AppBaseResponse<CreateOrderBean> order = new ConfirmOilOrderModel(repository)
                .create_order("G001", "92", 1, 200.0, -1).blockingFirst();
        // The reply's message is the assertion text, so a rejection shows the server's reason.
        assertEquals(order.getMsg(), 200, order.getCode());
        assertTrue(order.getData().getOrderId().startsWith("O"));
    }
}
