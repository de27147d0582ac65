/*
 * Declares a model call with no arguments that emits a ShakeGetIntegralBean inside
 * AppBaseResponse. It is paired with a view callback that takes that same bean.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.promotion.ShakeGetIntegralBean;

import io.reactivex.Observable;

public interface RaffleContract {
    interface View extends IView {
        void resolveShakeGetIntegral(ShakeGetIntegralBean data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<ShakeGetIntegralBean>> shakeGetIntegral();
    }
}
