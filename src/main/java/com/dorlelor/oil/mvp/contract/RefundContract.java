/*
 * MVP contract for the refund list: the model loads one page of refunds filtered by an int refund
 * state, and the view receives that page as a list.
 */
package com.dorlelor.oil.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.oil.mvp.model.entity.RefundListBean;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface RefundContract {

    interface Model extends IModel {
        /**
         * Here the page index comes before the page size, the reverse of the order list call.
         */
        Observable<AppBaseResponse<List<RefundListBean>>> refund_list(int refundState, int pageIndex, int pageSize);
    }

    interface View extends IView {

        void resolveRefundList(List<RefundListBean> bean);
    }
}
