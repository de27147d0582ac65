/*
 * Activity-scoped model implementing ProtocolContract.Model with no request methods; it stores the
 * repository manager via BaseModel plus an injected Gson and Application.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.ProtocolContract;

import javax.inject.Inject;

@ActivityScope
public class ProtocolModel extends BaseModel implements ProtocolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProtocolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so both references are null once onDestroy returns.
        this.mGson = null;
        this.mApplication = null;
    }
}
