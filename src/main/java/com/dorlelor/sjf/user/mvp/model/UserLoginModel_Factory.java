/*
 * Produces injected UserLoginModel objects for Dagger. get() runs the constructor with the
 * repository manager, then sets the Gson and Application fields through the static setters of
 * UserLoginModel_MembersInjector. create bundles the three providers into a factory, and
 * newInstance performs only the constructor step.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginModel_Factory implements Factory<UserLoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                  Provider<Gson> mGsonProvider,
                                  Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserLoginModel get() {
        // The setters need an existing instance, so construction must come first. Each get() call
        // reads every provider once and returns a new object.
        UserLoginModel instance = newInstance(repositoryManagerProvider.get());
        UserLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserLoginModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * A model returned from here has null mGson and mApplication until the injector's setters run.
     */
    public static UserLoginModel newInstance(IRepositoryManager repositoryManager) {
        return new UserLoginModel(repositoryManager);
    }
}
