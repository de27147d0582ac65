/*
 * Declares a token refresh that takes no arguments, paired with a view callback receiving the
 * JwtTokenBean that the response wraps.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.auth.JwtTokenBean;

import io.reactivex.Observable;

public interface SplashContract {
    interface View extends IView {
        void resolveRefreshToken(JwtTokenBean data);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<JwtTokenBean>> refreshToken();
    }
}
