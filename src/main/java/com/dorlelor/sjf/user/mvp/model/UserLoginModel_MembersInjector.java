/*
 * Fills the two injected fields of an already constructed UserLoginModel, taking the Gson and
 * Application values from providers the injector holds. Its static setters let
 * UserLoginModel_Factory reuse the same assignments without an injector object.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginModel_MembersInjector implements MembersInjector<UserLoginModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserLoginModel> create(Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider) {
        return new UserLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(UserLoginModel instance) {
        // Gson is set before Application, but the two writes are independent, so their order does
        // not change the result.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(UserLoginModel instance, Gson mGson) {
        // Direct assignment works because the target field is package-private and this class
        // shares its package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserLoginModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
