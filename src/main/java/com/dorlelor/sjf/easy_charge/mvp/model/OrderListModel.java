/*
 * Fetches order lists by getting EcOrderApiService from the repository manager and returning its
 * order_list Observable without transformation. Gson and Application are set by field injection
 * and cleared in onDestroy after the base class tears down.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.contract.OrderListContract;
import com.dorlelor.sjf.easy_charge.mvp.model.api.service.EcOrderApiService;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.OrderListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * {@link IModel} 的实现类, 此类只能让{@link BasePresenter} 层访问
 *
 */
@ActivityScope
public class OrderListModel extends BaseModel implements OrderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<OrderListBean>>> order_list(int page, int pageSize, int status) {
        return mRepositoryManager.obtainRetrofitService(EcOrderApiService.class).order_list(page,pageSize,status);
    }
}
