/*
 * The model pages through collected products by page number and page size and emits the wrapped
 * list as an Observable. The view receives the resulting list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.CollectListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CollectProductListContract {
    interface View extends IView {
        void resolveCollectProductList(List<CollectListBean> collectListBeans);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<CollectListBean>>> collectProductList(int pageNum, int pageSize);
    }
}
