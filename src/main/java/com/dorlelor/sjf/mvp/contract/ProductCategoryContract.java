/*
 * Declares two model queries, a paged product list for a kind and a lookup keyed by service id and
 * mode. Each has a view callback that takes exactly the payload type wrapped by its
 * AppBaseResponse.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindListBean;
import com.dorlelor.sjf.mvp.model.enity.product.ProductKindOrOrderByBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductCategoryContract {
    interface View extends IView {
        void resolveGetKindProductList(List<ProductKindListBean> data);

        void resolveGetProductKindOrOrderBy(ProductKindOrOrderByBean data);
    }

    interface Model extends IModel {
        /**
         * Price bounds and the sort field and direction are all passed as strings, while only the
         * page number and page size are ints.
         */
        Observable<AppBaseResponse<List<ProductKindListBean>>> getKindProductList(String kindId, String sortField, String sortType, String priceStart, String priceEnd, int pageNum, int pageSize);

        /**
         * Takes two strings and returns a single ProductKindOrOrderByBean rather than a list,
         * matching resolveGetProductKindOrOrderBy.
         */
        Observable<AppBaseResponse<ProductKindOrOrderByBean>> getProductKindOrOrderBy(String serviceId, String serviceMode);
    }
}
