/*
 * Declares one paged model query returning evaluations for a product id, and a view callback that
 * receives the resulting EvaluateInfoBean list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.evaluate.EvaluateInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductEvaluateContract {
    interface View extends IView {
        void resolveGetProductEvaluateList(List<EvaluateInfoBean> data);
    }

    interface Model extends IModel {
        /**
         * Matches ProductDetailsContract.getProductEvaluateList exactly, taking int page number
         * and page size.
         */
        Observable<AppBaseResponse<List<EvaluateInfoBean>>> getProductEvaluateList(String productId, int pageNum, int pageSize);
    }
}
