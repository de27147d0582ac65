/*
 * Declares no queries of its own. It only passes the repository manager up to BaseModel and holds
 * the injected Gson and Application fields. onDestroy clears those fields after the base cleanup,
 * so they are null for the rest of the object's life.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.mvp.contract.MessageDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class MessageDetailsModel extends BaseModel implements MessageDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
