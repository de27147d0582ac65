/*
 * Backs the EasyCharge Model with two Retrofit services from the repository manager:
 * EcProductApiService for sort lists and sort details, and EcOrderApiService for order creation.
 * Every method returns the service's Observable unchanged, with no scheduling or error handling
 * applied here. Gson and Application are field-injected after construction and nulled in
 * onDestroy.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.contract.EasyChargeContract;
import com.dorlelor.sjf.easy_charge.mvp.model.api.service.EcOrderApiService;
import com.dorlelor.sjf.easy_charge.mvp.model.api.service.EcProductApiService;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.CreateOrderBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortBean;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.SortInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * {@link IModel} 的实现类, 此类只能让{@link BasePresenter} 层访问
 *
 */
@ActivityScope
public class EasyChargeModel extends BaseModel implements EasyChargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EasyChargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so they must not be read once the
        // model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<SortBean>>> get_sort_list(int parentId) {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field, and parentId passes straight through.
        return mRepositoryManager.obtainRetrofitService(EcProductApiService.class).get_sort_list(parentId);
    }

    @Override
    public Observable<AppBaseResponse<CreateOrderBean>> create_order(int goodsId, String remark, int count) {
        // The third int, named count here, fills the contract's payType position unchanged.
        return mRepositoryManager.obtainRetrofitService(EcOrderApiService.class).create_order(goodsId,remark,count);
    }

    @Override
    public Observable<AppBaseResponse<SortInfoBean>> get_sort_info(int id) {
        return mRepositoryManager.obtainRetrofitService(EcProductApiService.class).get_sort_info(id);
    }
}
