/*
 * Provides the user address screen's data: getUserAddressList passes the page number and page size
 * to the AreaService Retrofit interface and returns that Observable unchanged. Gson and
 * Application are field-injected after construction and cleared in onDestroy, so they are null
 * both before injection and after destruction.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.UserAddressContract;
import com.dorlelor.sjf.mvp.model.api.service.AreaService;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserAddressModel extends BaseModel implements UserAddressContract.Model {

  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public UserAddressModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Drops the injected references after the base cleanup so a destroyed model keeps no Application
   * alive.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The paging values are not checked, so zero or negative numbers are sent to the service exactly
   * as given. The call runs only when the returned Observable is subscribed to.
   */
  @Override
  public Observable<AppBaseResponse<List<UserAreaBean>>> getUserAddressList(int pageNum ,int pageSize) {
    return mRepositoryManager
        .obtainRetrofitService(AreaService.class)
        .getUserAddressList(pageNum,pageSize);
  }

}
