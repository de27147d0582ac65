/*
 * Covers order confirmation. The model offers six requests, each returning an Observable of a
 * wrapped bean: the user address, usable coupons for a product id string, freight, balance or
 * integral, order creation and order payment. The view has one resolve callback for each result
 * and also exposes its Activity.
 */
package com.dorlelor.sjf.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderFreightBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;

import io.reactivex.Observable;

import java.util.List;

public interface ConfirmProductOrderContract {
    interface View extends IView {
        void resolveUserAddress(UserAreaBean data);

        void resolveUserCoupon(List<CouponUseBean> couponUseBeans);

        void resolveUserAccount(UserAccountBean data);

        void resolveCreateOrder(CreateOrderResponseBean data);

        void resolvePayOrder(CreateOrderResponseBean data);

        void resolveOrderFreight(OrderFreightBean data);

        /**
         * This lets a presenter reach the host Activity through the contract.
         */
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<UserAreaBean>> getUserAddress();

        Observable<AppBaseResponse<List<CouponUseBean>>> getUserCoupon(String productIds);

        /**
         * Freight is requested with an address id string plus integer product id, SKU id, quantity
         * and shipping type.
         */
        Observable<AppBaseResponse<OrderFreightBean>> orderFreight(String addressId, int productId, int productSkuId, int productQuantity, int shippingType);

        Observable<AppBaseResponse<UserAccountBean>> getBalanceOrIntegral();

        /**
         * The order items are passed as one string, and the integral to use is a float.
         */
        Observable<AppBaseResponse<CreateOrderResponseBean>> createOrder(String shippingAddressId, String paySource, String couponId,
                                                                         float useIntegration, String note, String orderItems);

        /**
         * createOrder and payOrder emit the same response bean type, so resolveCreateOrder and
         * resolvePayOrder take the same parameter type.
         */
        Observable<AppBaseResponse<CreateOrderResponseBean>> payOrder(String orderId, String shippingId, String payPasswordMd5);
    }
}
