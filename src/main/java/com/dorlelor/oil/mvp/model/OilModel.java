/*
 * Provides data for the oil list contract. Each of the four methods fetches the OilListService
 * interface from the repository manager and returns its Observable of an AppBaseResponse wrapping
 * a list, adding no scheduling or error handling. Gson and Application are set by field injection
 * after construction and cleared in onDestroy.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.OilContract;
import com.dorlelor.oil.mvp.model.api.service.OilListService;
import com.dorlelor.oil.mvp.model.entity.GasBrandBean;
import com.dorlelor.oil.mvp.model.entity.GasDistanceFilterListBean;
import com.dorlelor.oil.mvp.model.entity.GasOilNoListBean;
import com.dorlelor.oil.mvp.model.entity.OilListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OilModel extends BaseModel implements OilContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AppBaseResponse<List<OilListBean>>> gas_info_list(double longitude, double latitude, double distance, int is_brand, String oil_no, int orderBy, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(OilListService.class).gas_info_list(longitude, latitude, distance, is_brand, oil_no, orderBy, pageSize);
    }

    @Override
    public Observable<AppBaseResponse<List<GasBrandBean>>> get_gas_brand() {
        return mRepositoryManager.obtainRetrofitService(OilListService.class).get_gas_brand();
    }

    @Override
    public Observable<AppBaseResponse<List<GasDistanceFilterListBean>>> get_gas_distance_filter_list(int is_brand) {
        return mRepositoryManager.obtainRetrofitService(OilListService.class).get_gas_distance_filter_list(is_brand);
    }

    @Override
    public Observable<AppBaseResponse<List<GasOilNoListBean>>> get_gas_oilNo_filter_list(int is_brand) {
        return mRepositoryManager.obtainRetrofitService(OilListService.class).get_gas_oilNo_filter_list(is_brand);
    }

    /**
     * super.onDestroy() runs before the fields are nulled. After this call, mGson and mApplication
     * read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
