/*
 * Fetches one page of message entries for a token, page number and page size. It passes them to
 * the Api Retrofit service taken from BaseModel's repository manager and returns the Observable
 * unchanged. Gson and Application are injected into fields after construction and nulled when
 * onDestroy runs.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.JmMessageContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.enity.message.MessageInfo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class JmMessageModel extends BaseModel implements JmMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JmMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go through unchecked: a null token or a non-positive page reaches the service
     * exactly as given.
     */
    @Override
    public Observable<AppBaseResponse<List<MessageInfo>>> getMessageList(String token, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getMessageList(token, page, pageSize);
    }
}
