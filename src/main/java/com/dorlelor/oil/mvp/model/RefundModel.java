/*
 * Model behind a fragment that lists refunds. refund_list asks the repository manager for
 * OilRefundService and returns its Observable of a RefundListBean list. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.dorlelor.oil.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.oil.mvp.contract.RefundContract;
import com.dorlelor.oil.mvp.model.api.service.OilRefundService;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment scope gives one instance per scoped component, unlike the activity-scoped models beside
 * it.
 */
@FragmentScope
public class RefundModel extends BaseModel implements RefundContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the two fields are nulled, and neither field may be used
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<List<RefundListBean>>> refund_list(int refundState, int pageIndex, int pageSize) {
        // refundState, pageIndex and pageSize are forwarded unvalidated; zero or negative values
        // reach the service as given.
        return mRepositoryManager.obtainRetrofitService(OilRefundService.class).refund_list(refundState, pageIndex, pageSize);
    }
}
