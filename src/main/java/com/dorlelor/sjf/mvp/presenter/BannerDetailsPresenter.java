/*
 * Fetches one banner's details by id and hands them to the view. The request runs on the IO
 * scheduler and the result is delivered on the main thread. onDestroy cancels it through the
 * shared CompositeDisposable.
 */
package com.dorlelor.sjf.mvp.presenter;

import com.dorlelor.sjf.mvp.contract.BannerDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 横幅页详情
 */
@ActivityScope
public class BannerDetailsPresenter extends BasePresenter<BannerDetailsContract.Model, BannerDetailsContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public BannerDetailsPresenter(BannerDetailsContract.Model model, BannerDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取横幅详情
     *
     * @param id 横幅Id
     */
    public void getBannerDetails(String id) {
        // The id goes to the model as given; nothing here checks it for null or emptiness.
        mCompositeDisposable.add(mModel.getBannerDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        mRootView.resolveBannerDetails(response.getData());
                    } else {
                        // A server rejection or a thrown error only shows a message;
                        // resolveBannerDetails is not called for either.
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> mRootView.showMessage("网络异常")));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
