// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.mvp;

/**
 * The model side of a contract. {@link BasePresenter#onDestroy()} calls {@link #onDestroy()}.
 */
public interface IModel {
    void onDestroy();
}
