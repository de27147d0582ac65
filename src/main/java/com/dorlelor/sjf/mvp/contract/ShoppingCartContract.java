/*
 * Declares cart requests: a paged list, delete, update, the default area and a product check. Each
 * has a view callback taking the payload type its AppBaseResponse wraps.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.cart.CartListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;

import io.reactivex.Observable;

import java.util.List;

public interface ShoppingCartContract {
    interface View extends IView {
        /**
         * Named cartListResult rather than with the resolve prefix the other callbacks use.
         */
        void cartListResult(List<CartListBean> data);

        void resolveDeleteCarts(String data);

        void resolveUpdateCarts(String data);

        void resolveUserArea(UserAreaBean data);

        void resolveProductCheck(List<ProductCheckBean> data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<CartListBean>>> getCartList(int pageNum, int pageSize);

        /**
         * Delete and update each take one String argument and emit a String response.
         */
        Observable<AppBaseResponse<String>> deleteCarts(String data);

        Observable<AppBaseResponse<String>> updateCarts(String data);

        Observable<AppBaseResponse<UserAreaBean>> getDefaultArea();

        /**
         * Same parameter list and return type as ProductDetailsContract.productCheck.
         */
        Observable<AppBaseResponse<List<ProductCheckBean>>> productCheck(String productId, String skuId, String regionId, String quantity, String freightType);
    }
}
