/*
 * The model offers two requests: category info with no arguments, and one page of market product
 * entries. The view has one callback for each result.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.category.CategoryInfoBean;
import com.dorlelor.sjf.mvp.model.enity.product.MarketsListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CategoryContract {
    interface View extends IView {
        void resolveGetCategory(CategoryInfoBean data);

        void resolveGetMarketsProductList(List<MarketsListBean> list);
    }

    interface Model extends IModel {

        Observable<AppBaseResponse<CategoryInfoBean>> getMarketsKind();

        /**
         * Takes the category id, brand id, sort field, sort order and keyword as strings, followed
         * by the page number and page size.
         */
        Observable<AppBaseResponse<List<MarketsListBean>>> getMarketsProductList(String categoryId, String oneBrandId,
                                                                                 String sortField, String sortOrder, String keyWord,
                                                                                 int pageNum, int pageSize);
    }
}
