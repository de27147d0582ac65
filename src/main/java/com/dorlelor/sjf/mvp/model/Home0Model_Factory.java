/*
 * Builds a new Home0Model on each get() call. It first runs the constructor with a repository
 * manager from its provider, then sets the Gson and Application fields through
 * Home0Model_MembersInjector's static setters. The constructor has to come first because fields
 * can only be written on an existing object. create and newInstance are static entry points;
 * newInstance skips field injection entirely.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class Home0Model_Factory implements Factory<Home0Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Home0Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Home0Model get() {
    // Each provider is asked once per get(), so every new model gets whatever that provider
    // currently returns.
    Home0Model instance = new Home0Model(repositoryManagerProvider.get());
    Home0Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Home0Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Home0Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Home0Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static Home0Model newInstance(IRepositoryManager repositoryManager) {
    return new Home0Model(repositoryManager);
  }
}
