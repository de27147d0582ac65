/*
 * Backs the order confirmation screen with six requests across three Retrofit service interfaces,
 * each obtained from the repository manager: AreaService supplies the default address,
 * JDOrderService the freight quote, and Api the coupons, balance or integral, order creation and
 * payment. Every method returns the service's Observable unchanged, so subscription, threading and
 * error handling are left to the caller. Gson and Application are set by field injection after
 * construction and nulled in onDestroy after the base cleanup.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ConfirmProductOrderContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.api.service.AreaService;
import com.dorlelor.sjf.mvp.model.api.service.JDOrderService;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.coupon.CouponUseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.CreateOrderResponseBean;
import com.dorlelor.sjf.mvp.model.enity.product.order.OrderFreightBean;
import com.dorlelor.sjf.mvp.model.enity.user.UserAccountBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConfirmProductOrderModel extends BaseModel implements ConfirmProductOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmProductOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AppBaseResponse<UserAreaBean>> getUserAddress() {
        // This request goes through AreaService, not Api; it takes no argument, so which address
        // is returned is not decided in this method.
        return mRepositoryManager.obtainRetrofitService(AreaService.class)
                .getDefaultArea();
    }

    @Override
    public Observable<AppBaseResponse<List<CouponUseBean>>> getUserCoupon(String productId) {
        // The product id is forwarded as a string exactly as received.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getUserCoupon(productId);

    }

    @Override
    public Observable<AppBaseResponse<UserAccountBean>> getBalanceOrIntegral() {
        // Sends no parameters; the response is one UserAccountBean rather than a list.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .getBalanceOrIntegral();
    }

    @Override
    public Observable<AppBaseResponse<CreateOrderResponseBean>> createOrder(String skuId, String goodsName, String goodsProperty, float price, String address, String type) {
        // price travels as a float, so a decimal amount such as 19.99 is held at single precision
        // before the service serializes it; the other five values pass through as strings
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(Api.class).createOrder(skuId,goodsName,goodsProperty,price,address,type);
    }

    @Override
    public Observable<AppBaseResponse<CreateOrderResponseBean>> payOrder(String orderId, String type, String payPassword) {
        // The three strings, including payPassword, are passed to the service unchanged and in
        // this order; the response type matches createOrder's.
        return mRepositoryManager.obtainRetrofitService(Api.class).payOrder(orderId,type,payPassword);
    }

    @Override
    public Observable<AppBaseResponse<OrderFreightBean>> orderFreight(String areaId, int productId, int quantity, int skuId, int shippingType) {
        // Uses JDOrderService; areaId is a string while product id, quantity, sku id and shipping
        // type are ints, forwarded in that order.
        return mRepositoryManager.obtainRetrofitService(JDOrderService.class).orderFreight(areaId,productId,quantity,skuId,shippingType);
    }
}
