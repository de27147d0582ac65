package com.dorlelor.sjf.host;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the tests that boot the app under Robolectric: each test starts as a new process would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetProcess() throws Exception {
        AppHost.resetProcess();
    }
}
