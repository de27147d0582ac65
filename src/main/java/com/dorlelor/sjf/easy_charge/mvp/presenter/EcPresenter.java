/*
 * Loads the products of one sort id per call through the model, on the io scheduler with results
 * delivered on the main thread, wrapped in the view's loading indicator. Its subscriptions are
 * held in a CompositeDisposable that onDestroy disposes.
 */
package com.dorlelor.sjf.easy_charge.mvp.presenter;

import com.dorlelor.sjf.easy_charge.mvp.contract.EcContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值面额列表（每个档位一页）
 */
@FragmentScope
public class EcPresenter extends BasePresenter<EcContract.Model, EcContract.View> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    public EcPresenter(EcContract.Model model, EcContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取档位下的充值面额
     */
    public void get_product_list(int sortId) {
        // The indicator is shown before subscribing, and both callbacks hide it, so a success, a
        // server error or a network failure all clear it.
        mRootView.showLoading();
        mCompositeDisposable.add(mModel.get_product_list(sortId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mRootView.hideLoading();
                    // Only a successful reply passes its data to resolveProductList; otherwise the
                    // server's message is shown.
                    if (response.isSuccess()) {
                        mRootView.resolveProductList(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.hideLoading();
                    mRootView.showMessage("网络异常");
                }));
    }

    @Override
    public void onDestroy() {
        // 先取消请求，再由父类释放 mModel 和 mRootView
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
