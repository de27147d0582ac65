/*
 * Builds MessageDetailsModel objects for Dagger. get() constructs one from the repository manager
 * provider, then fills its Gson and Application fields through the static setters of
 * MessageDetailsModel_MembersInjector. The static create method only stores the three providers in
 * a factory, while newInstance runs the constructor alone.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsModel_Factory implements Factory<MessageDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageDetailsModel get() {
    // The constructor must run first, so the constructor body cannot see mGson or mApplication;
    // they are set only after it returns.
    MessageDetailsModel instance = new MessageDetailsModel(repositoryManagerProvider.get());
    MessageDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so this method never assigns mGson or mApplication.
   */
  public static MessageDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageDetailsModel(repositoryManager);
  }
}
