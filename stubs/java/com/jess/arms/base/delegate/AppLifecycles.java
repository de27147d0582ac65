// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Application lifecycle hooks. The instances that the ConfigModules add in injectAppLifecycle
 * receive these calls from BaseApplication.
 */
public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
