/*
 * The model fetches home data by client type and an int and emits a wrapped bean. The view
 * receives it through getHomeList, which is a callback despite its name.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.home.HomeBean;

import io.reactivex.Observable;

public interface HomeContract {
    interface View extends IView {
        void getHomeList(HomeBean bean);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<HomeBean>> getHomeList(String clientType, int foodOrder);
    }
}
