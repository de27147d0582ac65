/*
 * Provides the splash screen's data: refreshToken gets the Api Retrofit service from the
 * repository manager and returns its token-refresh call as an Observable without subscribing to
 * it. Gson and Application are set by field injection after the constructor runs, and onDestroy
 * clears them.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.SplashContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.auth.JwtTokenBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public SplashModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Runs the base cleanup first, then drops the injected references so the destroyed model no
   * longer holds the Application.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * obtainRetrofitService is called on every invocation, and the caller decides when to subscribe.
   */
  @Override public Observable<AppBaseResponse<JwtTokenBean>> refreshToken() {
    return mRepositoryManager.obtainRetrofitService(Api.class).refreshToken();
  }
}
