/*
 * The model offers three requests, each an Observable of a wrapped response: home data by client
 * type and an int, a page of menu items, and a page of products sorted by a string. The view
 * receives each result through a matching callback.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.home.HomeBean;
import com.dorlelor.sjf.mvp.model.enity.home.HomeMenuItemBean;
import com.dorlelor.sjf.mvp.model.enity.home.ProductListBean;

import io.reactivex.Observable;

import java.util.List;

public interface Home0Contract {
    interface View extends IView {

        /**
         * These view methods receive results rather than fetching anything, even though their
         * names start with get.
         */
        void getHomeList(HomeBean data);

        void getMenuList(List<HomeMenuItemBean> data);

        void getProductList(List<ProductListBean> data);
    }

    interface Model extends IModel {

        Observable<AppBaseResponse<HomeBean>> getHomeList(String clientType, int foodOrder);

        Observable<AppBaseResponse<List<HomeMenuItemBean>>> getHomeItemList(int pageNum, int pageSize);

        /**
         * The sort string comes first, followed by the page number and page size.
         */
        Observable<AppBaseResponse<List<ProductListBean>>> getProductList(String productSortStr, int pageNum, int pageSize);

    }
}
