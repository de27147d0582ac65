/*
 * Produces RestPayPassModel objects. get constructs one with the repository manager from its
 * provider, then injects Gson and Application through RestPayPassModel_MembersInjector's static
 * setters before handing it back. create builds the factory from three providers, and newInstance
 * calls the constructor alone without touching the injected fields.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RestPayPassModel_Factory implements Factory<RestPayPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RestPayPassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RestPayPassModel get() {
    // Nothing here caches the model, so each get call constructs a new one.
    RestPayPassModel instance = new RestPayPassModel(repositoryManagerProvider.get());
    RestPayPassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both setters need the instance created above, so they must follow the constructor call.
    RestPayPassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RestPayPassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RestPayPassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link RestPayPassModel#RestPayPassModel(IRepositoryManager)}. */
  public static RestPayPassModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication at their default null.
    return new RestPayPassModel(repositoryManager);
  }
}
