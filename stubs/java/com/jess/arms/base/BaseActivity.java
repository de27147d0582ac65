// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's MVP activities.
 * <p>
 * onCreate: registers on the org.simple EventBus if {@link #useEventBus()}, calls
 * {@link #setupActivityComponent} (whose Dagger component injects {@link #mPresenter}), then sets
 * the layout returned by {@link #initView} unless it is 0.
 * <p>
 * {@link #initData} is not called from onCreate: every subclass calls ButterKnife.bind(this) in
 * its own onCreate after super.onCreate returns, and many initData bodies use bound views (for
 * example EditUserAddressActivity, OilOrderListActivity, CouponRuleActivity). So initData runs
 * once, at the start of the first onStart, before super.onStart(): after the subclass onCreate
 * has bound its views, before fragments are started and before the saved view state is restored
 * (onRestoreInstanceState), as it would from the end of onCreate. It gets the Bundle that was
 * passed to onCreate.
 * <p>
 * onDestroy unregisters from the EventBus and destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    private Bundle createdState;
    private boolean dataInitialized;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupActivityComponent(appComponentOf(getApplication()));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        createdState = savedInstanceState;
    }

    @Override
    protected void onStart() {
        if (!dataInitialized) {
            dataInitialized = true;
            Bundle state = createdState;
            createdState = null;
            initData(state);
        }
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds this activity's Dagger component on the given AppComponent and injects this
     * activity.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Returns the layout resource to set as content view, or 0 to set none.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Fills the screen. Called once, from the first onStart (see the class comment).
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether this activity is registered on the org.simple EventBus from onCreate to onDestroy.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Whether the FragmentLifecycleCallbacks collected by BaseApplication are registered on this
     * activity's supportFragmentManager.
     */
    public boolean useFragment() {
        return true;
    }

    static AppComponent appComponentOf(Application application) {
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement "
                    + App.class.getName() + ": " + application);
        }
        return ((App) application).getAppComponent();
    }
}
