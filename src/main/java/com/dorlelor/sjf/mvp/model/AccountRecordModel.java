/*
 * Fragment-scoped model for the account record list. It holds the repository manager from its
 * constructor plus field-injected Gson and Application, and turns list requests into calls on the
 * Api service.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.AccountRecordContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AccountRecordModel extends BaseModel implements AccountRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the model keeps no reference to the Application once
        // torn down.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<AppBaseResponse<List<UserAccountListBean>>> getUserAccountList(int page, int pageSize, int typeId) {
        // Arguments pass through unchanged, and page and pageSize are not checked here.
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserAccountList(page,pageSize,typeId);
    }
}
