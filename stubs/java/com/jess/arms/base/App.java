// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the application. BaseActivity and BaseFragment cast {@code getApplication()} to
 * this type to reach the shared {@link AppComponent}.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
