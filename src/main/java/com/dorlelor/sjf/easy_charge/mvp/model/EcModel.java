/*
 * Supplies the product list for a fragment-scoped screen by getting EcProductApiService from the
 * repository manager and returning its get_product_list Observable unchanged. Gson and Application
 * are field-injected and released in onDestroy.
 */
package com.dorlelor.sjf.easy_charge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.easy_charge.mvp.contract.EcContract;
import com.dorlelor.sjf.easy_charge.mvp.model.api.service.EcProductApiService;
import com.dorlelor.sjf.easy_charge.mvp.model.entity.ProductListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * {@link IModel} 的实现类, 此类只能让{@link BasePresenter} 层访问
 *
 */
@FragmentScope
public class EcModel extends BaseModel implements EcContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EcModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown, so later reads of these fields see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<ProductListBean>>> get_product_list(int sortId) {
        return mRepositoryManager.obtainRetrofitService(EcProductApiService.class).get_product_list(sortId);
    }
}
