/*
 * Produces injected UserRegisteredModel objects for Dagger. get() runs the constructor with the
 * repository manager, then sets Gson and Application through the static setters of
 * UserRegisteredModel_MembersInjector. create bundles the providers into a factory, and
 * newInstance covers only the constructor step.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRegisteredModel_Factory implements Factory<UserRegisteredModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserRegisteredModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserRegisteredModel get() {
        // The object must exist before its fields can be assigned, so construction precedes both
        // setters. Every get() yields a new instance and reads each provider once.
        UserRegisteredModel instance = newInstance(repositoryManagerProvider.get());
        UserRegisteredModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserRegisteredModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserRegisteredModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserRegisteredModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model still has null mGson and mApplication until a setter or injectMembers
     * runs.
     */
    public static UserRegisteredModel newInstance(IRepositoryManager repositoryManager) {
        return new UserRegisteredModel(repositoryManager);
    }

}
