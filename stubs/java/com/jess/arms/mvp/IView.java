// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The view side of a contract. Every activity and fragment that implements a contract's View
 * overrides all five methods, so none has a default.
 */
public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void killMyself();
}
