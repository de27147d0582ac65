/*
 * The model fetches logistics entries using order id, order code, user id and order type strings,
 * and emits the wrapped list for the view's callback.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.order.LogisticsBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderLogisticsContract {
    interface View extends IView {
        void resolveOrderLogistics(List<LogisticsBean> data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<LogisticsBean>>> orderLogistics(String orderId, String orderCode, String userId, String orderType);
    }
}
