/*
 * Builds PhoneLoginModel instances for Dagger. get calls the constructor with a repository manager
 * taken from its provider. It then fills the two injected fields through
 * PhoneLoginModel_MembersInjector's static setters and returns the object. create wraps three
 * providers into a factory, while newInstance only runs the constructor and leaves mGson and
 * mApplication null.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // The constructor must run first because the field setters need an existing instance. Nothing
    // here caches the object, so each get call builds a new model.
    PhoneLoginModel instance = new PhoneLoginModel(repositoryManagerProvider.get());
    PhoneLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PhoneLoginModel#PhoneLoginModel(IRepositoryManager)}. */
  public static PhoneLoginModel newInstance(IRepositoryManager repositoryManager) {
    // No field injection happens here, so a caller must set mGson and mApplication if the model is
    // to use them.
    return new PhoneLoginModel(repositoryManager);
  }
}
