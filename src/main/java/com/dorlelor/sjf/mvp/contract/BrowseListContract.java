/*
 * The model pages through a browse list by page number and page size and emits the wrapped list as
 * an Observable. The view receives each resulting list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.product.BrowseListBean;

import io.reactivex.Observable;

import java.util.List;

public interface BrowseListContract {
    interface View extends IView {
        void resolveBrowseProductList(List<BrowseListBean> browseListBeans);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<BrowseListBean>>> browseProductList(int pageNum, int pageSize);
    }
}
