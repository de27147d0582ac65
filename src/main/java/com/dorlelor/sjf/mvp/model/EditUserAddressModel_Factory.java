/*
 * Creates EditUserAddressModel instances. get() calls the constructor with the repository manager
 * from its provider, then sets Gson and Application through EditUserAddressModel_MembersInjector's
 * static setters. create() collects the three providers into a new factory. newInstance() only
 * runs the constructor, leaving both injected fields unset.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserAddressModel_Factory implements Factory<EditUserAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The providers are held unresolved; their values are fetched only inside get().
   */
  public EditUserAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Produces a new model per call. The constructor runs before the two setters, since those
   * setters write into the already built instance.
   */
  @Override
  public EditUserAddressModel get() {
    EditUserAddressModel instance =
        new EditUserAddressModel(repositoryManagerProvider.get());
    EditUserAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditUserAddressModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EditUserAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditUserAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null until set elsewhere.
   */
  public static EditUserAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new EditUserAddressModel(repositoryManager);
  }
}
