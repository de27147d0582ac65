// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.mvp;

/**
 * The presenter side of a contract. BaseActivity and BaseFragment call {@link #onDestroy()} when
 * they are destroyed.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
