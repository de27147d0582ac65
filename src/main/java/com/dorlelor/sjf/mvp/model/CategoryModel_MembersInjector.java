/*
 * Writes the injected fields of an already constructed CategoryModel. injectMembers takes one
 * value from each provider and sets both fields; the static setters let the factory write a field
 * with a value it already holds, without building an injector.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryModel_MembersInjector implements MembersInjector<CategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CategoryModel instance, Gson mGson) {
    // A direct field write works because the field has package access and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
