/*
 * Sends address saves and deletions through the Retrofit Api service obtained from the repository
 * manager. Each call returns the request as an Observable, so nothing is sent until the caller
 * subscribes. addOrUpdateUserAddress flattens a UserAreaBean into the service's positional
 * arguments. onDestroy drops the injected Gson and Application after the base teardown.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.EditUserAddressContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 添加/编辑收货地址
 */
@ActivityScope
public class EditUserAddressModel extends BaseModel implements EditUserAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditUserAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 地址的四级对应接口的 Province / City / Section（区县）/ Street（街道）；页面不填写的
     * Country、PostCode、ICard、Tel 传空串。addressId 为 0 表示新地址。
     */
    @Override
    public Observable<AppBaseResponse<String>> addOrUpdateUserAddress(UserAreaBean bean) {
        // Arguments follow the service's parameter order, so swapping two strings here silently
        // sends a value under the wrong field; the int addressId is turned into text, e.g. 0
        // becomes "0".
        return mRepositoryManager.obtainRetrofitService(Api.class).addOrUpdateUserAddress(
                bean.getAddressId() + "", bean.getUserName(), bean.getCity(),
                bean.getCityCode(), "", bean.getDetails(),
                bean.getMobile(), "", bean.getProvince(),
                bean.getProvinceCode(), bean.getCounty(), bean.getCountyCode(),
                bean.getTown(), bean.getTownCode(), "",
                "", bean.getIsAuto());
    }

    @Override
    public Observable<AppBaseResponse<String>> deleteUserAddress(String addressId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteUserAddress(addressId);
    }
}
