/*
 * The model fetches the details for one string id as an Observable of a wrapped details bean, and
 * the view receives the bean through resolveBannerDetails.
 */
package com.dorlelor.sjf.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorlelor.sjf.commonsdk.http.AppBaseResponse;
import com.dorlelor.sjf.mvp.model.enity.home.BannerDetailsBean;

import io.reactivex.Observable;

public interface BannerDetailsContract {
    interface View extends IView {
        void resolveBannerDetails(BannerDetailsBean bannerDetailsBean);
    }

    interface Model extends IModel {
        Observable<AppBaseResponse<BannerDetailsBean>> getBannerDetails(String id);
    }
}
