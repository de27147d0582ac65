/*
 * The model checks for an app update by sending version code and app id strings and emits a
 * wrapped update bean, which the view receives.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.AppUpdateBean;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends IView {
        void resolveAppUpdate(AppUpdateBean data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<AppUpdateBean>> appUpdate(String versionCode, String appId);
    }
}
