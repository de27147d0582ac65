/*
 * Produces ModifyPassModel instances from three providers. get() runs the constructor with the
 * repository manager, then assigns Gson and Application through ModifyPassModel_MembersInjector's
 * static setters. create wraps the providers, and newInstance runs the constructor only.
 */
package com.dorlelor.sjf.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPassModel_Factory implements Factory<ModifyPassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPassModel get() {
    // Construction precedes the setters because they write into this object. Each get() makes a
    // new ModifyPassModel and draws one value from every provider.
    ModifyPassModel instance = new ModifyPassModel(repositoryManagerProvider.get());
    ModifyPassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field assignment follows, so mGson and mApplication stay null on the model returned here.
   */
  public static ModifyPassModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPassModel(repositoryManager);
  }
}
