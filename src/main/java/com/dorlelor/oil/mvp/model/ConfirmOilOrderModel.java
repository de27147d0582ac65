/*
 * Supplies the confirm-order screen's data by forwarding three requests to the OilOrderService
 * interface obtained from the repository manager, each returning an Observable of an
 * AppBaseResponse. The constructor takes the repository manager, and Gson and Application are then
 * set on the fields; onDestroy clears both fields.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.ConfirmOilOrderContract;
import com.dorlelor.oil.mvp.model.api.service.OilOrderService;
import com.dorlelor.oil.mvp.model.entity.CreateOrderBean;
import com.dorlelor.oil.mvp.model.entity.DepreciateAmountBean;
import com.dorlelor.oil.mvp.model.entity.GasInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ConfirmOilOrderModel extends BaseModel implements ConfirmOilOrderContract.Model {
    /**
     * Package-private rather than private so that the members injector in this package can assign
     * it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmOilOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseResponse<GasInfoBean>> gas_info(String gas_id) {
        return mRepositoryManager.obtainRetrofitService(OilOrderService.class).gas_info(gas_id);
    }

    @Override
    public Observable<AppBaseResponse<DepreciateAmountBean>> gas_depreciate_amount(String gas_id, String oil_no, double volume) {
        return mRepositoryManager.obtainRetrofitService(OilOrderService.class).gas_depreciate_amount(gas_id, oil_no, volume);
    }

    @Override
    public Observable<AppBaseResponse<CreateOrderBean>> create_order(String gas_id, String oil_no, int oil_card_id, double volume, int pay_type) {
        return mRepositoryManager.obtainRetrofitService(OilOrderService.class).create_order(gas_id, oil_no, oil_card_id, volume, pay_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
