/*
 * Creates MessageModel objects for Dagger. get() runs the constructor with the repository manager
 * from its provider, then sets the Gson and Application fields through
 * MessageModel_MembersInjector. Each get() call builds a new object and reads each provider once.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageModel get() {
    // Field values are fetched and assigned only after construction, so MessageModel's constructor
    // runs while both fields are still null.
    MessageModel instance = new MessageModel(repositoryManagerProvider.get());
    MessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; a model made this way keeps mGson and mApplication null until
   * something injects them.
   */
  public static MessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageModel(repositoryManager);
  }
}
