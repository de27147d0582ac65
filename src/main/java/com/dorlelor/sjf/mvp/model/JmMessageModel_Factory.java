/*
 * Produces a new JmMessageModel whenever get() is called. It constructs the model with a
 * repository manager from its provider, then assigns Gson and Application using
 * JmMessageModel_MembersInjector's static setters. Construction must precede those assignments
 * since they target the new instance. The static create wraps three providers into a factory, and
 * newInstance performs only the constructor step.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class JmMessageModel_Factory implements Factory<JmMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JmMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JmMessageModel get() {
    // Each provider's get() runs once here per built model, in the order manager, Gson,
    // Application.
    JmMessageModel instance = new JmMessageModel(repositoryManagerProvider.get());
    JmMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JmMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JmMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JmMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application remain null on the returned model.
   */
  public static JmMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new JmMessageModel(repositoryManager);
  }
}
