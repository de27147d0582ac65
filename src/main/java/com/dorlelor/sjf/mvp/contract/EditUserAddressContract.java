/*
 * Defines the calls between the address edit screen and its data source: the Model adds, updates
 * or deletes an address and the View gets a boolean result for each.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;

import io.reactivex.Observable;

/**
 * Description: 添加/编辑收货地址
 */
public interface EditUserAddressContract {
    interface View extends IView {
        /**
         * 添加或修改地址的结果，true 为成功
         */
        void resolveAddOrUpdateUserAddress(boolean success);

        /**
         * 删除地址的结果，true 为成功
         */
        void resolveDeleteUserAddress(boolean success);
    }

    interface Model extends IModel {
        /**
         * 添加或修改地址：addressId 为 0 时添加，否则修改该地址
         */
        Observable<AppBaseResponse<String>> addOrUpdateUserAddress(UserAreaBean bean);

        /**
         * addressId is text here, while UserAreaBean holds it as an int.
         */
        Observable<AppBaseResponse<String>> deleteUserAddress(String addressId);
    }
}
