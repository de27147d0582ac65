/*
 * Fragment-scoped model that turns each cart request into a call on a Retrofit service obtained
 * from the repository manager. The cart list with paging, deleting cart entries and updating them
 * go through Api. The default delivery area goes through AreaService, and product checks go
 * through ProductService. Each method returns the service's Observable untouched, so subscribing
 * and handling failures belong to the caller. Gson and Application are field-injected and nulled
 * on destroy.
 */
package com.dorlelor.sjf.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.contract.ShoppingCartContract;
import com.dorlelor.sjf.mvp.model.api.Api;
import com.dorlelor.sjf.mvp.model.api.service.AreaService;
import com.dorlelor.sjf.mvp.model.api.service.ProductService;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * This model uses FragmentScope rather than ActivityScope, so Dagger can only bind it in a
 * component that carries FragmentScope.
 */
@FragmentScope
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取购物车列表
     *
     * @param page     页码
     * @param pageSize 每页条数
     * @return RxJava
     */
    @Override
    public Observable<AppBaseResponse<List<CartListBean>>> getCartList(int page, int pageSize) {
        // page and pageSize are forwarded unchecked. Zero or negative values reach the Api call as
        // given.
        return mRepositoryManager.obtainRetrofitService(Api.class).getCartList(page, pageSize);
    }

    /**
     * 删除购物车列表中商品
     *
     * @param cartIds 购物车IDS
     * @return RxJava
     */
    @Override
    public Observable<AppBaseResponse<String>> deleteCarts(String cartIds) {
        // All ids travel in one string, so the caller is responsible for joining several ids in
        // whatever form the service expects.
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteCarts(cartIds);
    }

    /**
     * 更新购物车列表商品信息
     *
     * @param cartData 购物车数据
     * @return RxJava
     */
    @Override
    public Observable<AppBaseResponse<String>> updateCarts(String cartData) {
        // cartData is already a string when it arrives, and this method does no serialising even
        // though the model holds a Gson.
        return mRepositoryManager.obtainRetrofitService(Api.class).updateCarts(cartData);
    }

    /**
     * 获取用户设置的默认收货地址信息
     *
     * @return RxJava
     */
    @Override
    public Observable<AppBaseResponse<UserAreaBean>> getDefaultArea() {
        // This call is the only one that goes to AreaService, and it takes no arguments, so any
        // user context must come from the service layer.
        return mRepositoryManager.obtainRetrofitService(AreaService.class).getDefaultArea();
    }

    /**
     * 商品校验服务
     *
     * @param productId 商品ID
     * @param skuId     商品对应规格ID
     * @param areaId    地区ID
     * @param cartId    购物车ID
     * @param quantity  数量
     * @return RxJava
     */
    @Override
    public Observable<AppBaseResponse<List<ProductCheckBean>>> productCheck(
            String productId,
            String skuId,
            String areaId,
            String cartId,
            String quantity
    ) {
        // All five values, including quantity, are strings. The caller has to format numbers
        // before calling, and the values pass through without validation.
        return mRepositoryManager.obtainRetrofitService(ProductService.class)
                .productCheck(productId, skuId, areaId, cartId, quantity);
    }
}
