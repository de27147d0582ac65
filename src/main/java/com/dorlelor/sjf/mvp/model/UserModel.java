/*
 * Provides the user screen's data: getUserInfo gets the Api Retrofit service and returns its
 * user-info call as an Observable. Gson and Application are field-injected after construction and
 * set to null in onDestroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonres.enity.UserInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.UserContract;
import com.dorlelor.sjf.mvp.model.api.Api;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Bound to a fragment scope, whereas the neighbouring models use an activity scope.
 */
@FragmentScope
public class UserModel extends BaseModel implements UserContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public UserModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Base cleanup runs before the injected references are dropped.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Returns the call without subscribing, so no request is made until a caller subscribes.
   */
  @Override
  public Observable<AppBaseResponse<UserInfoBean>> getUserInfo() {
    return mRepositoryManager
        .obtainRetrofitService(Api.class)
        .getUserInfo();
  }

}
