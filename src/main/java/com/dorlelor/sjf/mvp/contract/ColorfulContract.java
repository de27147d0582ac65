/*
 * The model fetches a page of detail entries for a news id, with sort type and sort value strings,
 * as an Observable of a wrapped list. The view receives the list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulDetailsBean;

import io.reactivex.Observable;

import java.util.List;

public interface ColorfulContract {
    interface View extends IView {
        void resolveGetNewsDetails(List<ColorfulDetailsBean> list);
    }

    interface Model extends IModel {

        Observable<AppBaseResponse<List<ColorfulDetailsBean>>> getNewsDetails(String newsId, int pageNum, int pageSize, String sortType,
                String sortValue);
    }
}
