/*
 * Declares an order-detail lookup, a balance-or-integral query, an order delete and a payment
 * call. Three of them feed view callbacks with the same bean types their AppBaseResponse wraps.
 * orderDelete emits an Object-typed response and has no callback in View.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderDetailsBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;

import io.reactivex.Observable;

public interface ProductOrderDetailsContract {
    interface View extends IView {
        void resolveGetOrderInfo(OrderDetailsBean data);

        void resolveUserAccount(UserAccountBean data);

        void resolvePayOrder(CreateOrderResponseBean data);
    }

    interface Model extends IModel {
        /**
         * The parameter is named orderIds but is declared as a single String.
         */
        Observable<AppBaseResponse<OrderDetailsBean>> getOrderInfo(String orderIds);

        Observable<AppBaseResponse<UserAccountBean>> getBalanceOrIntegral();

        /**
         * Same signature as ProductOrderContract.orderDelete.
         */
        Observable<AppBaseResponse<Object>> orderDelete(String orderId);

        /**
         * Pay mode and pay type are both plain strings, alongside the order id.
         */
        Observable<AppBaseResponse<CreateOrderResponseBean>> payOrder(String orderId, String payMode, String payType);
    }
}
