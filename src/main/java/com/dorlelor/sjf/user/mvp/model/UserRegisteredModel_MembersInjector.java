/*
 * Assigns the Gson and Application fields of a constructed UserRegisteredModel from two held
 * providers. injectMembers sets both fields, and the static setters serve
 * UserRegisteredModel_Factory, so both paths share one assignment.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRegisteredModel_MembersInjector implements MembersInjector<UserRegisteredModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserRegisteredModel_MembersInjector(Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserRegisteredModel> create(Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider) {
        return new UserRegisteredModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(UserRegisteredModel instance) {
        // One value is drawn from each provider per call, and the two assignments do not depend on
        // each other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UserRegisteredModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserRegisteredModel instance, Application mApplication) {
        // Direct assignment works because the target field is package-private and this class
        // shares its package.
        instance.mApplication = mApplication;
    }
}
