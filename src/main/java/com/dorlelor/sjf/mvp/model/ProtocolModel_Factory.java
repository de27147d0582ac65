/*
 * Creates ProtocolModel objects. get() passes the repository manager from its provider into the
 * constructor. It then writes the provided Gson and Application into the model through
 * ProtocolModel_MembersInjector's static setters. Each call returns a newly constructed model
 * built from the providers stored at creation.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolModel_Factory implements Factory<ProtocolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtocolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProtocolModel get() {
    // The fields are set only after this returns, so ProtocolModel's constructor sees mGson and
    // mApplication as null.
    ProtocolModel instance = newInstance(repositoryManagerProvider.get());
    ProtocolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProtocolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProtocolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProtocolModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProtocolModel newInstance(IRepositoryManager repositoryManager) {
    return new ProtocolModel(repositoryManager);
  }
}
