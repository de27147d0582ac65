/*
 * MVP contract for confirming a fuel order: the model exposes three network calls, each an
 * Observable of the shared response envelope, and the view has one resolve callback per call that
 * takes the bean from the matching response.
 */
package com.dorlelor.oil.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.oil.mvp.model.entity.CreateOrderBean;
import com.dorlelor.oil.mvp.model.entity.DepreciateAmountBean;
import com.dorlelor.oil.mvp.model.entity.GasInfoBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface ConfirmOilOrderContract {

    interface Model extends IModel {

        Observable<AppBaseResponse<GasInfoBean>> gas_info(String gasId);

        Observable<AppBaseResponse<DepreciateAmountBean>> gas_depreciate_amount(String gasId, String oilNo, double amount);

        Observable<AppBaseResponse<CreateOrderBean>> create_order(String gasId,String lupId,int paytype, double sublupprice, int discounttype);
    }

    interface View extends IView {

        /**
         * The module uses this activity to build the progress dialog.
         */
        Activity getActivity();

        void resolveGasInfo(GasInfoBean data);

        void resolveGasDepreciateAmount(DepreciateAmountBean depreciateAmountBean);

        void resolveCreateOrder(CreateOrderBean data);
    }
}
