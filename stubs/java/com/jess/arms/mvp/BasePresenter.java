// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's presenters. Every constructor ends by calling {@link #onStart()}, which
 * registers the presenter on the org.simple EventBus when {@link #useEventBus()} returns true.
 * {@link #onDestroy()} undoes that, destroys the model and drops both references.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        if (model == null) {
            throw new NullPointerException("model cannot be null");
        }
        if (rootView == null) {
            throw new NullPointerException("rootView cannot be null");
        }
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView cannot be null");
        }
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * Whether this presenter receives org.simple EventBus events through its @Subscriber
     * methods. False unless a subclass overrides it.
     */
    public boolean useEventBus() {
        return false;
    }
}
