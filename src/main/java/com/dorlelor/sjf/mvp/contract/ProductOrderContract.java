/*
 * Declares an order delete and a paged order list filtered by a status string. Each model
 * Observable has a matching view callback.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.order.ProductOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductOrderContract {
    interface View extends IView {
        /**
         * Receives only a boolean rather than the response payload.
         */
        void resolveOrderDelete(boolean isSuccess);

        void resolveProductOrderList(List<ProductOrderListBean> data);
    }

    interface Model extends IModel {
        /**
         * The response is typed with Object, so no specific payload type is declared for deletion.
         */
        Observable<AppBaseResponse<Object>> orderDelete(String orderId);

        Observable<AppBaseResponse<List<ProductOrderListBean>>> productOrderList(String status, int pageNum, int pageSize);
    }
}
