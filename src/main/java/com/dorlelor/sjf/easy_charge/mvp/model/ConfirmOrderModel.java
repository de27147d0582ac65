/*
 * Implements the confirm-order Model by getting EcOrderApiService from the injected repository
 * manager and returning its create_order Observable. Gson and Application arrive by field
 * injection after construction and are cleared in onDestroy.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.contract.ConfirmOrderContract;
import com.dorlelor.sjf.easy_charge.mvp.model.api.service.EcOrderApiService;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * {@link IModel} 的实现类, 此类只能让{@link BasePresenter} 层访问
 *
 */
@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are released after the base class finishes its own teardown, so any use of
        // mGson or mApplication after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<CreateOrderBean>> create_order(int goodsId, String remark, int count) {
        return mRepositoryManager.obtainRetrofitService(EcOrderApiService.class).create_order(goodsId,remark,count);
    }
}
