/*
 * The model requests a signature bean with no arguments and returns it as an Observable of the
 * wrapped response. The view receives it through resolveSig.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.common.TLSSigBean;

import io.reactivex.Observable;

public interface CustomerContract {
    interface View extends IView {

        void resolveSig(TLSSigBean tlsSigBean);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<TLSSigBean>> getTLSSig();
    }
}
