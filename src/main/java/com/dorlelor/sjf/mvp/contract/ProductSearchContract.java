/*
 * Declares one paged search query and its view callback. The callback receives the
 * ProductSearchBean list that the model's AppBaseResponse wraps.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.ProductSearchBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductSearchContract {
    interface View extends IView {
        void resolveProductBySearch(List<ProductSearchBean> data);
    }

    interface Model extends IModel {
        /**
         * The name and price bounds are strings, paging uses ints, and a trailing from string is
         * passed last.
         */
        Observable<AppBaseResponse<List<ProductSearchBean>>> productBySearch(String productName, String priceStart, String priceEnd, int pageNum, int pageSize, String from);
    }
}
