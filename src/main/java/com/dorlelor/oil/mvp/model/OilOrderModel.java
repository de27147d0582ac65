/*
 * Supplies order data for a fragment. Both request methods take the OilOrderService interface from
 * the repository manager and return its Observable as is. This model is scoped with FragmentScope,
 * where the other models here use ActivityScope.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.OilOrderContract;
import com.dorlelor.oil.mvp.model.api.service.OilOrderService;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OilOrderModel extends BaseModel implements OilOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OilOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseResponse<String>> cancel_order(String order_sn) {
        return mRepositoryManager.obtainRetrofitService(OilOrderService.class).cancel_order(order_sn);
    }

    @Override
    public Observable<AppBaseResponse<List<OilOrderListBean>>> oil_order_list(String order_state, int orderBy, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OilOrderService.class).oil_order_list(order_state, orderBy, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
