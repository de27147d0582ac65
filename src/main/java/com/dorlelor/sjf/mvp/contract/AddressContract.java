/*
 * The model fetches area records for a level and a long parent id as an Observable of a wrapped
 * list, and the view receives the resulting list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.area.AreaBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    interface View extends IView {
        void resolveAreaList(List<AreaBean> list);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<AreaBean>>> getAreaList(int level, long parentId);
    }
}
