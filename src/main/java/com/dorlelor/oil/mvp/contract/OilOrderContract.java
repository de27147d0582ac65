/*
 * MVP contract for the fuel order list: the model loads one page of orders filtered by a status
 * string and can cancel an order by its code, and the view gets one callback for each result.
 */
package com.dorlelor.oil.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.oil.mvp.model.entity.OilOrderListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface OilOrderContract {

    interface Model extends IModel {
        Observable<AppBaseResponse<List<OilOrderListBean>>> oil_order_list(String order_status, int pagesize, int pagenum);

        Observable<AppBaseResponse<String>> cancel_order(String orderCode);
    }

    interface View extends IView {

        void resolveOrderList(List<OilOrderListBean> obj);

        void resolveCancelOrder(String obj);
    }
}
