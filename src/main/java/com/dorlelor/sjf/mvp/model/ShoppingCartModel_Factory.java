/*
 * Builds ShoppingCartModel objects. get() constructs the model with a repository manager from its
 * provider, then writes the Gson and Application fields through ShoppingCartModel_MembersInjector,
 * so the returned object is ready to use. A new instance is made on every call, and each provider
 * is asked once. create() wraps three providers in a factory, and newInstance() returns an
 * instance without field injection.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShoppingCartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShoppingCartModel get() {
    // The instance must exist before the field setters can run. If a provider throws, get() ends
    // without returning anything.
    ShoppingCartModel instance = new ShoppingCartModel(repositoryManagerProvider.get());
    ShoppingCartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShoppingCartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShoppingCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShoppingCartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication are not set on the returned model.
   */
  public static ShoppingCartModel newInstance(IRepositoryManager repositoryManager) {
    return new ShoppingCartModel(repositoryManager);
  }
}
