/*
 * Assigns Gson and Application to an existing UserDetailsModel. injectMembers reads one value from
 * each provider stored at construction and writes it through a static setter that sets the
 * package-visible field.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserDetailsModel_MembersInjector
    implements MembersInjector<UserDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Each setter works alone, so the order matters only if a
   * provider's get has side effects.
   */
  @Override
  public void injectMembers(UserDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Static so UserDetailsModel_Factory can call it without an injector. A null argument is stored
   * as given.
   */
  public static void injectMApplication(
      UserDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
