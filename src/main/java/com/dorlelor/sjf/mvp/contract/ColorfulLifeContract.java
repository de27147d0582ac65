/*
 * The model fetches a list of title beans with no arguments and emits the wrapped response as an
 * Observable. The view receives the plain list.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.colorful.ColorfulTitleBean;

import io.reactivex.Observable;

import java.util.List;

public interface ColorfulLifeContract {
    interface View extends IView {
        void resolveGetNewsTitle(List<ColorfulTitleBean> list);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<List<ColorfulTitleBean>>> getNewsTitle();
    }
}
