/*
 * Groups the product-detail requests: product info, property list, paged evaluations, the default
 * area, promise tips and a product check. Each of these has a view callback taking the payload
 * type its model Observable wraps in AppBaseResponse. addToShoppingCart and productCollect also
 * emit string responses but have no callback of their own in View.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.UserAreaBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductCheckBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.property.PropertyBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductDetailsContract {
    interface View extends IView {
        void resolveGetProductInfo(ProductInfoBean data);

        void resolvePropertyList(List<PropertyBean> data);

        void resolveGetProductEvaluateList(List<EvaluateInfoBean> data);

        void resolveUserArea(UserAreaBean data);

        void resolveProductCheck(List<ProductCheckBean> data);

        void resolvePromiseTips(String data);
    }

    interface Model extends IModel {
        /**
         * Product info and the property list are both looked up by a single id string.
         */
        Observable<AppBaseResponse<ProductInfoBean>> getProductInfo(String id);

        Observable<AppBaseResponse<List<PropertyBean>>> getProductPropertyList(String id);

        /**
         * Same signature as ProductEvaluateContract.getProductEvaluateList, paging with int page
         * number and size.
         */
        Observable<AppBaseResponse<List<EvaluateInfoBean>>> getProductEvaluateList(String productId, int pageNum, int pageSize);

        /**
         * The product number is passed as a String, not an int.
         */
        Observable<AppBaseResponse<String>> addToShoppingCart(String productId, String skuId, String productNumber);

        Observable<AppBaseResponse<UserAreaBean>> getDefaultArea();

        /**
         * Takes two paging pairs, loadingIndex/loadingSize and pageNum/pageSize, alongside the
         * kind and product ids.
         */
        Observable<AppBaseResponse<String>> promiseTips(String kindId, String productId, int loadingIndex, int loadingSize, int pageNum, int pageSize);

        /**
         * Same parameter list and return type as ShoppingCartContract.productCheck, with quantity
         * passed as a String.
         */
        Observable<AppBaseResponse<List<ProductCheckBean>>> productCheck(String productId, String skuId, String regionId, String quantity, String freightType);

        Observable<AppBaseResponse<String>> productCollect(String productId);
    }
}
