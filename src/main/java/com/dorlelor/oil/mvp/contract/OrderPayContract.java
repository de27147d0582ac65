/*
 * MVP contract for paying an order: the model sends the order type, order code and services
 * strings, and the view receives the String payload returned.
 */
package com.dorlelor.oil.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

public interface OrderPayContract {

    interface Model extends IModel {
        Observable<AppBaseResponse<String>> order_pay(String ordertype,String ordercode,String services);
    }

    interface View extends IView {

        void resolveOrderPay(String data);
    }
}
