/*
 * Pairs a view that receives a list of account records with a model that fetches one page of them
 * as an Observable of the wrapped response.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountListBean;

import io.reactivex.Observable;

import java.util.List;

public interface AccountRecordContract {
    interface View extends IView {
        void resolveGetUserAccountList(List<UserAccountListBean> userAccountListBeans);
    }

    interface Model extends IModel {

        /**
         * Takes an integer type followed by the page number and page size.
         */
        Observable<AppBaseResponse<List<UserAccountListBean>>> getUserAccountList(int type, int pageNum, int pageSize);

    }
}
