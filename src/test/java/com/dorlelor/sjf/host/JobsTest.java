package com.dorlelor.sjf.host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dorlelor.sjf.commonsdk.utils.ShareUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

/**
 * Base of the jobs' tests: each starts against the backend stand-in with the privacy agreement
 * accepted and nobody logged in; the screens it opens are destroyed after it, before the process
 * is reset (AppTest).
 */
public abstract class JobsTest extends AppTest {

    protected BackendServer server;
    /** The screens opened: they stay on the app's event buses until destroyed, as they would after this process. */
    protected final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void agreedAndLoggedOut() throws Exception {
        server = AppHost.server();
        ShareUtils.getInstance().putBoolean("isAgree", true);
        ShareUtils.remove("Token");
        ShareUtils.remove("UserNum");
    }

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        ShareUtils.remove("UserNum");
    }

    /** Sets the activity up with the intent (which must name it), as Android would, and keeps it to destroy. */
    protected <T extends Activity> ActivityController<T> controller(Class<T> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        opened.add(controller);
        return controller;
    }

    protected <T extends Activity> T open(Class<T> activity, Intent intent) {
        return controller(activity, intent).get();
    }

    /** Opens the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static Intent intent(Class<? extends Activity> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }
}
