/*
 * Declares one model query for areas and a view callback that receives the resulting AreaBean
 * list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectAddressContract {
    interface View extends IView {
        void resolveAreaList(List<AreaBean> data);
    }

    interface Model extends IModel {
        /**
         * The parent key is a long and paging uses a single int loadingIndex, not a page number
         * and size pair.
         */
        Observable<AppBaseResponse<List<AreaBean>>> getAreaList(int loadingIndex, long keyParentId);
    }
}
