/*
 * Declares one paged model query for the user's addresses, with a view callback receiving the
 * UserAreaBean list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserAddressContract {
    interface View extends IView {
        void resolveUserAddressList(List<UserAreaBean> data);
    }

    interface Model extends IModel {
        /**
         * Returns a list of the same UserAreaBean type that getDefaultArea returns singly in other
         * contracts.
         */
        Observable<AppBaseResponse<List<UserAreaBean>>> getUserAddressList(int pageNum, int pageSize);
    }
}
