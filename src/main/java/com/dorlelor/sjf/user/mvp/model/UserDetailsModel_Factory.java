/*
 * Makes UserDetailsModel objects. get constructs the model with a repository manager from its
 * provider, then sets mGson and mApplication through UserDetailsModel_MembersInjector's static
 * setters and returns it. create wraps the three providers in a factory, and newInstance runs just
 * the constructor.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserDetailsModel_Factory implements Factory<UserDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDetailsModel get() {
    // The constructor runs first because field injection needs the object. No instance is cached,
    // so each get call makes a new model.
    UserDetailsModel instance = new UserDetailsModel(repositoryManagerProvider.get());
    // Gson is set before Application, the same order injectMembers uses.
    UserDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link UserDetailsModel#UserDetailsModel(IRepositoryManager)}. */
  public static UserDetailsModel newInstance(IRepositoryManager repositoryManager) {
    // The injected fields remain null on the returned model.
    return new UserDetailsModel(repositoryManager);
  }
}
