// Stand-in for MVPArms (com.jess.arms, LIBS.md group 1): only the members this app calls, written from its call sites.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Base of the app's MVP fragments.
 * <p>
 * onCreate: registers on the org.simple EventBus if {@link #useEventBus()} and calls
 * {@link #setupFragmentComponent} (whose Dagger component injects {@link #mPresenter}).
 * onCreateView returns {@link #initView}; subclasses call super.onCreateView and then
 * ButterKnife.bind(this, view), so {@link #initData} runs later, from onActivityCreated, once per
 * created view. onDestroy unregisters from the EventBus and destroys the presenter.
 * <p>
 * EventBus registration is idempotent, so a subclass that also registers itself (AddressFragment,
 * in onResume/onPause) keeps working; unregistering an object that is not registered does nothing.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupFragmentComponent(BaseActivity.appComponentOf(requireActivity().getApplication()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds this fragment's Dagger component on the given AppComponent and injects this
     * fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * Inflates and returns this fragment's view.
     */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Fills the view. Called from onActivityCreated, after onCreateView has returned.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Passes data to the fragment from outside. Does nothing unless overridden.
     */
    public void setData(@Nullable Object data) {
    }

    /**
     * Whether this fragment is registered on the org.simple EventBus from onCreate to onDestroy.
     */
    public boolean useEventBus() {
        return true;
    }
}
